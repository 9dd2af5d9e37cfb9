package com.github.mikephil.charting.charts;

import android.content.Context;

import app.core.AxisConfig;

/**
 * Stand-in for MPAndroidChart's BarChart: the bar chart view the project creates, with its
 * category axis below the bars.
 */
public class BarChart extends Chart {

    public final AxisConfig xAxis = new AxisConfig();

    public BarChart(Context context) {
        super(context);
    }

    public AxisConfig getXAxis() {
        return xAxis;
    }
}
