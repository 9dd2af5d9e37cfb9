package com.github.mikephil.charting.charts;

import android.content.Context;

/**
 * Stand-in for MPAndroidChart's RadarChart: the radar chart view, one spoke per entry, values
 * scaled from the data's minimum to the edge of the radius.
 */
public class RadarChart extends PieRadarChartBase {

    public RadarChart(Context context) {
        super(context);
    }

    @Override
    public int a(float angle) {
        int count = data == null || data.getMaxEntryCountSet() == null ? 0 : data.getMaxEntryCountSet().getEntryCount();
        if (count == 0) {
            return -1;
        }
        return (int) (angleFromRotation(angle) / getSliceAngle()) % count;
    }

    public float getYChartMin() {
        return data == null ? 0f : data.yMin;
    }

    /** Pixels per value unit. */
    public float getFactor() {
        float range = data == null ? 0f : data.yMax - data.yMin;
        return range <= 0f ? 0f : getRadius() / range;
    }

    /** Angle between two spokes. */
    public float getSliceAngle() {
        int count = data == null || data.getMaxEntryCountSet() == null ? 0 : data.getMaxEntryCountSet().getEntryCount();
        return 360f / Math.max(1, count);
    }
}
