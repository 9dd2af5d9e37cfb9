package com.github.mikephil.charting.charts;

import android.content.Context;

import app.core.BaseParcelable;
import app.core.ChartDataSet2;
import app.core.PieSeries;

/**
 * Stand-in for MPAndroidChart's PieChart: the pie chart view; each entry's slice is its share of
 * the total.
 */
public class PieChart extends PieRadarChartBase {

    public PieChart(Context context) {
        super(context);
    }

    @Override
    public PieSeries getData() {
        return (PieSeries) data;
    }

    /** The slice at the angle: slices follow one another clockwise from the rotation angle. */
    @Override
    public int a(float angle) {
        PieSeries pie = getData();
        ChartDataSet2 set = pie == null ? null : pie.getDataSet();
        if (set == null) {
            return -1;
        }
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        float a = angleFromRotation(angle);
        float end = 0f;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            end += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (a < end) {
                return i;
            }
        }
        return -1;
    }
}
