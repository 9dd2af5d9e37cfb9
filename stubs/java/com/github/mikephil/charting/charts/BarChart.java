package com.github.mikephil.charting.charts;

import android.content.Context;

import app.core.AxisConfig;
import app.core.ScaledList;

/**
 * Stand-in for MPAndroidChart's BarChart: the bar chart view the project creates, with its
 * category axis below the bars, its data, and the visible window the project sets.
 */
public class BarChart extends Chart {

    public final AxisConfig xAxis = new AxisConfig();
    public float zoomX = 1f;
    public float zoomY = 1f;
    public float visibleFromX;

    public BarChart(Context context) {
        super(context);
    }

    public AxisConfig getXAxis() {
        return xAxis;
    }

    public void setData(ScaledList data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public ScaledList getBarData() {
        return (ScaledList) data;
    }

    /** The data changed: its range is computed again. */
    public void f() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** The axes changed. */
    public void i() {
        invalidate();
    }

    /** Zooms by the factors around the point. */
    public void a(float scaleX, float scaleY, float x, float y) {
        zoomX *= scaleX;
        zoomY *= scaleY;
        invalidate();
    }

    /** Scrolls so that the window starts at the x value. */
    public void a(float x) {
        visibleFromX = x;
        invalidate();
    }

    /** Shows the bars at full height after the given animation time. */
    public void a(int durationMillis) {
        animator.scaleY = 1f;
        invalidate();
    }
}
