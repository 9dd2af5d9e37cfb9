package app.core;

import android.graphics.Bitmap;

import com.jaldavik.smob.android.charting.mesh.TextureManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A mesh of triangles that forms a textured 3D object.
 * A mesh holds the vertex, index and texture coordinate buffers,
 * its color and its own transformation values for translation and scale.
 */
public class Mesh {

  /** The vertex buffer. */
  public FloatBuffer vertexBuffer = null;

  /** The index buffer. */
  public ShortBuffer indexBuffer = null;

  /** The number of indices. */
  public int indexCount = -1;

  /** The id of the loaded texture, or -1 while no texture has been loaded. */
  public int textureId = -1;

  /**
   * The texture coordinates buffer
   */
  public FloatBuffer texCoordBuffer;

  /**
   * The array holding the color RGBA values
   */
  public final float[] color = {1.0f,
                                1.0f,
                                1.0f,
                                1.0f};

  public boolean visible = false;

  /** Transformation values **/
  public float translateX = 0;
  public float translateY = 0;
  public float translateZ = 0;
  public float scaleX    = 1;
  public float scaleY    = 1;
  public float scaleZ = 1;
  public TextureManager.Texture texture        = null;

  public Bitmap bitmap;

  /**
   * Draws the mesh to the GL library.
   *
   * @param gl The GL interface
   */
  public void draw(GL10 gl) {

    // Saves the matrix so the translate and scale below affect only this mesh. It is popped at the
    // end of draw.
    gl.glPushMatrix();
    // Triangles must be wound counter-clockwise to face the viewer, because back faces are culled
    // and not drawn.
    gl.glFrontFace(GL10.GL_CCW);
    gl.glEnable(GL10.GL_CULL_FACE);
    gl.glCullFace(GL10.GL_BACK);

    /* Set the face rotation and point to the position buffer */
    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    // texture blending
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV,
                 GL10.GL_TEXTURE_ENV_MODE,
                 GL10.GL_REPLACE);

    // Clamp the texture coordinates to the edge
    gl.glTexParameterx(GL10.GL_TEXTURE_2D,
                       GL10.GL_TEXTURE_WRAP_S,
                       GL10.GL_CLAMP_TO_EDGE);
    gl.glTexParameterx(GL10.GL_TEXTURE_2D,
                       GL10.GL_TEXTURE_WRAP_T,
                       GL10.GL_CLAMP_TO_EDGE);
    // Three floats per vertex, tightly packed. setVertices must have been called before draw.
    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);

    // Set the vertex color
    gl.glColor4f(getColor()[0],
                 getColor()[1],
                 getColor()[2],
                 getColor()[3]);

    // Check if this Mesh has a texture attached to it
    if (texture != null && textureId < 0) {

      // Load the texture only once; later draws reuse its id.
      textureId = TextureManager.loadTexture(gl,
                                             texture);
    }

    // Texturing needs both a loaded texture id and coordinates, otherwise the mesh is drawn in its
    // plain color. A texture is loaded only while textureId is negative, so assigning a new
    // texture later has no effect unless textureId is reset to -1. With GL_REPLACE the texture
    // color replaces the vertex color.
    if (textureId != -1 && texCoordBuffer != null) {

        // Enable texturing
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // Premultiplied-alpha blend factors.
        gl.glBlendFunc(GL10.GL_ONE,
                GL10.GL_ONE_MINUS_SRC_ALPHA);

      gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
      // Two floats per vertex.
      gl.glTexCoordPointer(2,
                           GL10.GL_FLOAT,
                           0,
                           texCoordBuffer);
      gl.glBindTexture(GL10.GL_TEXTURE_2D,
                       textureId);
    } else {
      // No texturing
      gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    // Translation comes before scaling in matrix order, so vertices are scaled in object space and
    // the translation itself is not scaled.
    gl.glTranslatef(getTranslateX(),
                    getTranslateY(),
                    translateZ);
    gl.glScalef(getScaleX(),
                getScaleY(),
                scaleZ);

    /* Draw the vertices as triangles, based on the Index Buffer information */
    gl.glDrawElements(GL10.GL_TRIANGLES,
                      indexCount,
                      GL10.GL_UNSIGNED_SHORT,
                      indexBuffer);

    /* Disable the vertices buffer */
    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

    /* Disable the texture buffer */
    if (textureId != -1 && texCoordBuffer != null) {
      // Mirrors the enable condition, so the client state is turned off only when this draw turned
      // it on.
      gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }

    // Only culling is reset here. GL_TEXTURE_2D keeps whatever state this draw left.
    gl.glDisable(GL10.GL_CULL_FACE);
    gl.glPopMatrix();

  }

  /**
   * Sets the internal vertices array of the Mesh
   *
   * @param vertices The array of Mesh vertices
   */
  public void setVertices(float[] vertices) {
    // Direct buffer in native byte order, 4 bytes per float, so 4 vertices of 3 floats take 48
    // bytes. The position is reset to 0 so GL reads from the first value.
    final ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
    vbb.order(ByteOrder.nativeOrder());
    vertexBuffer = vbb.asFloatBuffer();
    vertexBuffer.put(vertices);
    ((Buffer) vertexBuffer).position(0);
  }

  /**
   * Returns the scale applied on the Y axis.
   *
   * @return The Y scale
   */
  public float getScaleY() {
    return scaleY;
  }

  /**
   * Returns the position of the Mesh in 3D space on the X axis.
   *
   * @return The X position/translation in 3D space.
   */
  public float getTranslateX() {
    return translateX;
  }

  /**
   * Returns the position of the Mesh in 3D space on the Y axis.
   *
   * @return The Y position/translation in 3D space.
   */
  public float getTranslateY() {
    return translateY;
  }

  /**
   * Returns the scale applied on the X axis.
   *
   * @return The X scale
   */
  public float getScaleX() {
    return scaleX;
  }

  /**
   * Returns the color array. This is a reference to the internal
   * color of the mesh.
   *
   * @return The color RGBA array
   */
  public float[] getColor() {
    return color;
  }

  /**
   * Sets the indices for the drawing of the mesh.
   *
   * @param indices The array of indices
   */
  public void setIndices(short[] indices) {
    // 2 bytes per index, and GL_UNSIGNED_SHORT limits vertex indices to 0..65535. indexCount stays
    // -1 until this is called.
    final ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2);
    ibb.order(ByteOrder.nativeOrder());
    indexBuffer = ibb.asShortBuffer();
    indexBuffer.put(indices);
    ((Buffer) indexBuffer).position(0);
    indexCount = indices.length;
  }

  /**
   * Sets the texture coordinates per vertex of the texture plane to map
   * the texture to the polygon.
   *
   * @param textureCoordinates the texture coordinates
   */
  public void setTextureCoordinates(float textureCoordinates[]) {
    // float has 4 bytes.
    final ByteBuffer tbb = ByteBuffer.allocateDirect(textureCoordinates.length * 4);
    tbb.order(ByteOrder.nativeOrder());
    texCoordBuffer = tbb.asFloatBuffer();
    texCoordBuffer.put(textureCoordinates);
    ((Buffer) texCoordBuffer).position(0);
  }

  public void setTexCoords(float[] textureCoordinates) {
    setTextureCoordinates(textureCoordinates);
  }

  /**
   * Sets the color for this Mesh
   *
   * @param red   red Value
   * @param green green Value
   * @param blue  blue Value
   * @param alpha alpha Value
   */
  public void setColor(float red,
                       float green,
                       float blue,
                       float alpha) {
    // glColor4f clamps each component to 0..1 when drawing.
    this.color[0] = red;
    this.color[1] = green;
    this.color[2] = blue;
    this.color[3] = alpha;
  }
}
