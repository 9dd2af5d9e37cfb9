package app.core;

import javax.microedition.khronos.opengles.GL10;

/**
 * A flat quad of the legacy chart, one unit wide and high around its centre, placed by its
 * translation and sized by its scale.
 */
public class ChartElement extends Mesh {

    public float offsetY;
    public float barOffset;

    public ChartElement() {
        setVertices(new float[] {-0.5f, -0.5f, 0f, 0.5f, -0.5f, 0f, -0.5f, 0.5f, 0f, 0.5f, 0.5f, 0f});
        setIndices(new short[] {0, 1, 2, 1, 3, 2});
        setTextureCoordinates(new float[] {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f});
    }

    public float getHeight() {
        return scaleY;
    }

    public float getWidth() {
        return scaleX;
    }

    public float getY() {
        return translateY;
    }

    public float getOffset() {
        return barOffset;
    }

    @Override
    public float getScaleY() {
        return getHeight();
    }

    @Override
    public float getScaleX() {
        return getWidth();
    }

    @Override
    public float getTranslateY() {
        return getY();
    }

    @Override
    public float getTranslateX() {
        return translateX + getOffset();
    }

    @Override
    public void draw(GL10 gl) {
        drawWhenEnabled(gl);
    }

    public void drawWhenEnabled(GL10 gl) {
        super.draw(gl);
    }
}
