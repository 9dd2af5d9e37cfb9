/*
 * Builds and draws a bar mesh for the balance history chart. buildMesh turns an array of values
 * into one bar per value, with x spread over parts of equal total width. It then hands vertices,
 * indices, texture coordinates and a grey color to the Mesh base. draw renders the mesh only while
 * the shared chart state is BalanceHistory, and it loads the texture on first use. Two static
 * fields add a vertical scale and offset, shared by every instance, on top of each mesh's own
 * scaleY and translateY.
 */
package app.core;

import com.jaldavik.smob.android.charting.ChartingState;
import com.jaldavik.smob.android.charting.mesh.TextureManager;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class BalanceHistoryMesh extends Mesh {

    /**
     * Static, so one value scales the Y axis of every instance at once; getScaleY multiplies it
     * into each mesh's own scaleY.
     */
    public static float scaleX2 = 1.0f;
    /**
     * Shared by every instance and added to translateY in getTranslateY, so all bars shift
     * vertically together.
     */
    public static float offsetYStatic;
    /**
     * buildMesh sets this to the raw values array it was given, not to the built vertex data.
     */
    public float[] vertices;

    /*
     * (non-Javadoc)
     *
     * @see app.core.Mesh#draw(javax.microedition.khronos.opengles.GL10)
     */
    @Override
    public void draw(GL10 gl) {

        // Nothing is drawn and no GL state is touched unless the chart is in balance history mode.
        if (ChartRenderer.chartingState.chartState != ChartingState.ChartState.BalanceHistory) {
            return;
        }

        // The matrix is pushed here and popped at the end, so the translate and scale below do not
        // carry over to later draws.
        gl.glPushMatrix();

        gl.glFrontFace(GL10.GL_CCW);
        // With counter-clockwise front faces and back faces culled, a triangle shows only if its
        // vertices run counter-clockwise on screen, and buildMesh orders the indices to match.
        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glCullFace(GL10.GL_BACK);

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        // REPLACE makes texels replace the flat color whenever a texture is bound.
        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

        // Point to our buffers
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);

        // Set the flat mesh color.
        gl.glColor4f(color[0], color[1], color[2], color[3]);
        // If we have a texture to draw
        if (texture != null && textureId < 0) {
            // Load it
            textureId = TextureManager.loadTexture(gl, texture);
        }
        // Texturing needs both a loaded id and texture coordinates; otherwise the bars are drawn
        // in the flat color.
        if (textureId != -1 && texCoordBuffer != null) {

            // We enable the Texture generation
            gl.glEnable(GL10.GL_TEXTURE_2D);
            // Set the blend mode
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            // Enable the texture state
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

            // Point to the buffers
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

        } else {
            // Disable the texture generation
            gl.glDisable(GL10.GL_TEXTURE_2D);
        }

        // Translate comes before scale, so scaling acts on mesh coordinates first; the Y values
        // include the static offset and factor.
        gl.glTranslatef(getTranslateX(), getTranslateY(), translateZ);
        gl.glScalef(getScaleX(), getScaleY(), scaleZ);

        // Draw all the passed elements

        gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, indexCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        // Disable the vertices buffer.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

        // If we have texture coordinates
        if (textureId != -1 && texCoordBuffer != null) {
            // Disable the client state before leaving
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        }

        // Culling was turned on only for this mesh and is turned off again before the matrix is
        // restored.
        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glPopMatrix();
    }

    /*
     * (non-Javadoc)
     * @see app.core.Mesh#getScaleY()
     */
    @Override
    public float getScaleY() {
        // Example: scaleX2 of 2 and scaleY of 0.5 give 1, so the bars keep their built height.
        return scaleX2 * scaleY;
    }

    /*
     * (non-Javadoc)
     * @see app.core.Mesh#getTranslateY()
     */
    @Override
    public float getTranslateY() {
        // Example: translateY of 10 and offsetYStatic of -3 place the mesh at 7.
        return translateY + offsetYStatic;
    }

    /**
     * segmentLengths[i] is the number of points in part i, and each bar in that part is unitWidth
     * / segmentLengths[i] wide. Example: width 300 with 30 points gives bars 10 wide. The lengths
     * must cover every point, and dIndex is not reset, so parts follow one another along x.
     */
    public void buildMesh(float[] points, int[] segmentLengths) {

        // Both start at the opposite extreme, so the first value sets both; afterwards they hold
        // the largest and smallest value, which scale the texture coordinates below.
        float maxi = -Float.MAX_VALUE;
        float mini = Float.MAX_VALUE;

        Vector<Short> arraydIndices = new Vector<Short>();
        Vector<Float> arraydVertices = new Vector<Float>();
        Vector<Float> arraydTexcoords = new Vector<Float>();

        vertices = points;
        float dIndex = 0;
        short iIndex = 0;
        int partIndex = 0;
        int numPoints = 0;
        // Length of the first part, so segmentLengths needs at least one entry.
        int maxParts = segmentLengths[0];

        for (float rawValue : points) {

            if (rawValue > maxi) {
                maxi = rawValue;
            }
            if (rawValue < mini) {
                mini = rawValue;
            }
        }

        // Each value becomes four vertices: two at the value's height and two on the y 0 line, at
        // the bar's left and right x.
        for (int index = 0; index < points.length; index++) {
            float rawValue = points[index];

            // new part
            if (numPoints == maxParts) {
                // Once the current part has taken its full count of points, the next length
                // applies and the bar width changes from here on. Example: lengths {2, 4} with
                // unit width 8 give two bars 4 wide, then four bars 2 wide.
                partIndex++;
                maxParts = segmentLengths[partIndex];
                numPoints = 0;
            }
            // front
            arraydVertices.add(dIndex);
            arraydVertices.add(rawValue);
            arraydVertices.add(0f);

            // The bar's right edge uses the same width that is added to dIndex at the end of the
            // loop, so bars touch without gaps.
            arraydVertices.add(dIndex + BiometricSupport.unitWidth / (float) maxParts);
            arraydVertices.add(rawValue);
            arraydVertices.add(0f);

            arraydVertices.add(dIndex);
            arraydVertices.add(0f);
            arraydVertices.add(0f);

            arraydVertices.add(dIndex + BiometricSupport.unitWidth / (float) maxParts);
            arraydVertices.add(0f);
            arraydVertices.add(0f);

            // winding order depends on the sign of the value

            if (rawValue < 0) {
                // Negative bar: the value row lies below the y 0 row, so the order 0, 1, 2 runs
                // counter-clockwise and survives back-face culling.
                arraydIndices.add(iIndex);
                arraydIndices.add((short) (iIndex + 1));
                arraydIndices.add((short) (iIndex + 2));
                arraydIndices.add((short) (iIndex + 3));
            } else {
                // Positive bar: the value row lies above the y 0 row, so swapping 1 and 2 keeps
                // the first triangle counter-clockwise.
                arraydIndices.add(iIndex);
                arraydIndices.add((short) (iIndex + 2));
                arraydIndices.add((short) (iIndex + 1));
                arraydIndices.add((short) (iIndex + 3));
            }
            iIndex += 4;

            float correct;

            // Values within 0.001 of zero get texture height 0; other values get their share of
            // the extreme on their side of zero. Example: points {-2, 4, 1} give 1 for -2, 1 for 4
            // and 0.25 for 1.
            if (!BalanceChart.withinTolerance(rawValue, 0f, 0.001f)) {
                if (rawValue < 0) {
                    correct = Math.abs(rawValue / mini);
                } else {
                    correct = Math.abs(rawValue / maxi);
                }
            } else {
                correct = 0;
            }

            // The value edge samples the texture at height correct and the baseline at 0, so a bar
            // at the extreme shows the full texture height.
            if (rawValue < 0) {
                arraydTexcoords.add(0.0f);
                arraydTexcoords.add(correct);

                arraydTexcoords.add(1f);
                arraydTexcoords.add(correct);

                arraydTexcoords.add(0.0f);
                arraydTexcoords.add(0f);

                arraydTexcoords.add(1f);
                arraydTexcoords.add(0f);
            } else {
                arraydTexcoords.add(0.0f);
                arraydTexcoords.add(correct);

                arraydTexcoords.add(1f);
                arraydTexcoords.add(correct);

                arraydTexcoords.add(0.0f);
                arraydTexcoords.add(0f);

                arraydTexcoords.add(1f);
                arraydTexcoords.add(0f);
            }
            // Moves x on by this part's bar width.
            dIndex += BiometricSupport.unitWidth / (float) maxParts;
            numPoints++;
        }

        // This local shadows the field set above and holds the interleaved x, y, z data, three
        // floats per vertex.
        float[] vertices = new float[arraydVertices.size()];
        for (int i = 0; i < arraydVertices.size(); i++) {
            vertices[i] = arraydVertices.get(i);
        }

        float[] texCoords = new float[arraydTexcoords.size()];
        for (int i = 0; i < arraydTexcoords.size(); i++) {
            texCoords[i] = arraydTexcoords.get(i);
        }

        short[] indices = new short[arraydIndices.size()];
        for (int i = 0; i < arraydIndices.size(); i++) {
            indices[i] = (short) arraydIndices.get(i);
        }

        // The arrays go to the Mesh base; the grey color is what draw uses when no texture is
        // bound.
        setVertices(vertices);
        setIndices(indices);
        setColor(0.5f, 0.5f, 0.5f, 1f);
        setTexCoords(texCoords);

    }

}
