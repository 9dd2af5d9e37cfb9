package com.github.mikephil.charting.charts;

import android.content.Context;

/**
 * Stand-in for MPAndroidChart's PieChart: the pie chart view the project creates.
 */
public class PieChart extends PieRadarChartBase {

    public PieChart(Context context) {
        super(context);
    }
}
