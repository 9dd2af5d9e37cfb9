package app.core;

import android.view.View;

/**
 * A pooled job that moves the chart's viewport to a value point: it holds the point, the
 * transformer that turns it into pixels, the viewport and the chart view.
 */
public abstract class BaseTransformAnimation extends ObjectPool2.Poolable implements Runnable {
    public final float[] pointBuffer = new float[2];
    public ChartViewport viewportHandler;
    public float xValue;
    public float yValue;
    public Transformer transformer;
    public View view;

    public BaseTransformAnimation(ChartViewport viewportHandler, float xValue, float yValue, Transformer transformer,
            View view) {
        this.viewportHandler = viewportHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        this.transformer = transformer;
        this.view = view;
    }
}
