package app.core;

import android.graphics.Matrix;

/**
 * Maps chart values to pixels and back: the value matrix scales and moves the values into the
 * content area, the viewport's matrix applies zoom and scroll, the offset matrix the content
 * offsets.
 */
public class Transformer {

    public Matrix valueMatrix = new Matrix();
    public Matrix offsetMatrix = new Matrix();
    public ChartViewport viewPortHandler;
    public ChartViewport viewport;
    public final Matrix pixelToValueMatrix = new Matrix();
    public final float[] pointBuffer = new float[2];

    public Transformer(ChartViewport viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
        this.viewport = viewPortHandler;
    }

    /** Transforms the x,y pairs in place from values to pixels. */
    public void pointValuesToPixel(float[] pts) {
        valueMatrix.mapPoints(pts);
        viewPortHandler.valueMatrix.mapPoints(pts);
        offsetMatrix.mapPoints(pts);
    }

    public void valuesToPixels(float[] pts) {
        pointValuesToPixel(pts);
    }

    /** Transforms the x,y pairs in place from pixels to values. */
    public void pixelsToValue(float[] pixels) {
        Matrix tmp = pixelToValueMatrix;
        tmp.reset();
        offsetMatrix.invert(tmp);
        tmp.mapPoints(pixels);
        viewPortHandler.valueMatrix.invert(tmp);
        tmp.mapPoints(pixels);
        valueMatrix.invert(tmp);
        tmp.mapPoints(pixels);
    }

    public ChartPoint getValuesByTouchPoint(float x, float y) {
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        pixelsToValue(pointBuffer);
        return ChartPoint.getInstance(pointBuffer[0], pointBuffer[1]);
    }

    public ChartPoint pixelToValue(float x, float y) {
        return getValuesByTouchPoint(x, y);
    }

    public ChartPoint valueToPixel(float x, float y) {
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        pointValuesToPixel(pointBuffer);
        return ChartPoint.getInstance(pointBuffer[0], pointBuffer[1]);
    }
}
