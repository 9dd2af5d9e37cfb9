/*
 * Mutable holder for how one chart line is drawn: its label, alignment, value bounds, dash effect
 * and color.
 */
package app.core;

import android.graphics.DashPathEffect;

/**
 * Defines attributes for line of our chart plots
 */
public class ChartLineStyle {

    public String label;

    public ChartConfig.Alignment alignment = ChartConfig.Alignment.DEFAULT;

    /**
     * NaN marks a bound that has not been assigned.
     */
    public float minValue = Float.NaN;

    public float maxValue = Float.NaN;

    public DashPathEffect dashEffect = null;

    public int color = 0x112233;

    /**
     * Default constructor
     */
    public ChartLineStyle() {}

    /**
     * Constructor with fields
     */
    public ChartLineStyle(String label, ChartConfig.Alignment alignment, float minValue, float maxValue,
            DashPathEffect dashEffect, int color) {
        this.label = label;
        this.alignment = alignment;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dashEffect = dashEffect;
        this.color = color;
    }

}
