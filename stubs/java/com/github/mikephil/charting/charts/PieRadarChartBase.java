package com.github.mikephil.charting.charts;

import android.content.Context;

import app.core.PointValue;

/**
 * Stand-in for MPAndroidChart's PieRadarChartBase: the round charts' centre, radius and rotation,
 * and the distance and angle of a touch point from the centre.
 */
public abstract class PieRadarChartBase extends Chart {

    public float rotationAngle = 270f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Centre of the view, from the pool of PointValue. */
    public PointValue getCenterOffsets() {
        return PointValue.obtain(getWidth() / 2f, getHeight() / 2f);
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** Index of the entry at the angle (degrees, as c gives it), or -1. */
    public abstract int a(float angle);

    /** The angle less the rotation, 0 to 360. */
    public float angleFromRotation(float angle) {
        float a = (angle - rotationAngle) % 360f;
        return a < 0 ? a + 360f : a;
    }

    /** Distance of the point from the centre. */
    public float b(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    /** Angle of the point around the centre in degrees, clockwise from three o'clock, 0 to 360. */
    public float c(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return angle < 0 ? angle + 360f : angle;
    }
}
