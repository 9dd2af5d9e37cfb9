package com.github.mikephil.charting.charts;

import android.content.Context;

/**
 * Stand-in for MPAndroidChart's RadarChart: the radar chart view the project creates.
 */
public class RadarChart extends PieRadarChartBase {

    public RadarChart(Context context) {
        super(context);
    }
}
