/*
 * Holds a chart axis's drawing settings together with the label values a renderer writes into it:
 * entries, entryCount and decimals. Labels are formatted through getValueFormatter. It builds a
 * default decimal format from decimals and builds it again once decimals has changed. A formatter
 * set from outside is kept as it is.
 */
package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings and computed label values of a chart axis.
 */
public class AxisBase {

    public boolean enabled = true;
    public boolean drawLabels = true;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLimitLines = true;
    public Typeface typeface;
    public float textSize = Utils.dpToPixels(10f);
    public int textColor = Color.BLACK;
    public float xOffset = Utils.dpToPixels(5f);
    public float yOffset = Utils.dpToPixels(5f);
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public DashPathEffect gridEffect;
    public List<ChartStyle2> limitLines = new ArrayList<ChartStyle2>();

    /**
     * Only the first entryCount values are current; the array can be longer and still hold older
     * values after them.
     */
    public float[] entries = new float[0];
    public float[] centerPositions = new float[0];
    public int entryCount;
    public int decimals;
    public int labelCount = 6;
    public boolean evenlySpaced;
    public boolean centerAxisLabels;
    public boolean hasMinimumInterval;
    public float minimumInterval = 1f;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public float axisMin;
    public float axisMax;
    public float axisRange;
    public boolean customAxisMax;
    public ValueFormatter valueFormatter;
    private ValueFormatter defaultFormatter;
    private int defaultFormatterDecimals;

    public boolean isCentered() {
        return centerAxisLabels && entryCount > 0;
    }

    public ValueFormatter getValueFormatter() {
        // Example: decimals 2 gives the pattern "0.00". More than 10 decimals are capped at 10,
        // and 0 or fewer gives "0".
        if (valueFormatter == null || (valueFormatter == defaultFormatter && defaultFormatterDecimals != decimals)) {
            final DecimalFormat format = new DecimalFormat(decimals > 0 ? "0." + "0000000000".substring(0, Math.min(decimals, 10)) : "0");
            defaultFormatterDecimals = decimals;
            valueFormatter = defaultFormatter = new ValueFormatter() {
                @Override
                public String formatValue(float value) {
                    return format.format(value);
                }
            };
        }
        return valueFormatter;
    }

    /** The label of entry index, or "" past the last entry. */
    public String getFormattedLabel(int index) {
        // The bound is the array length, not entryCount, so an older value stored after entryCount
        // still gets formatted.
        if (index < 0 || index >= entries.length) {
            return "";
        }
        return getValueFormatter().formatValue(entries[index]);
    }

    public String getLongestLabel() {
        String longest = "";
        // Only the current entries are measured; when two labels are equally long, the first one
        // found stays.
        for (int i = 0; i < entryCount; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }
}
