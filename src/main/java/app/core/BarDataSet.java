/*
 * Bar chart data set that keeps its styling in public fields and exposes them through ChartConfig.
 * The constructor rejects any null entry and counts the entries. addEntry widens minY and maxY for
 * each non-NaN bar before passing it on to calcMinMax.
 */
package app.core;

import android.graphics.Color;

import java.util.List;

import app.nativebridge.StringDecoder;

public class BarDataSet extends BaseDataSet<BarEntry> implements ChartConfig {

    /**
     * Labels are shown only when fontSize exceeds 1, so the default of 1 hides them.
     */
    public int fontSize = 1;

    public int columnCount = Color.rgb(0xd7, 0xd7, 0xd7);

    public float barWidth = 0.0f;

    public int gridCount = 0xff000000;

    public int orientation = 120;

    public int entryCount;

    public String[] labels;

    public int highlightColor = Color.rgb(255, 187, 115);

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        this.entryCount = 0;
        // A single default label taken from StringDecoder.
        labels = new String[] {StringDecoder.decode(2064)};

        this.color = Color.rgb(0, 0, 0);

        for (int i = 0; i < values.size(); i++) {
            // A null entry throws NullPointerException (throw null), so no data set is built.
            if (values.get(i) == null) {
                throw null;
            }
        }

        // Every non-null entry counts once
        this.entryCount = 0;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) == null) {
                throw null;
            }
            entryCount++;
        }
    }

    @Override
    public int getFontSize() {
        return fontSize;
    }

    @Override
    public int getGridCount() {
        return gridCount;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public float getBarWidth() {
        return barWidth;
    }

    @Override
    public void addEntry(PointBase entry) {

        // Points that are not a BarEntry throw ClassCastException here.
        BarEntry e = (BarEntry) entry;

        if (e != null) {

            // NaN values are ignored and leave minY and maxY unchanged.
            if (Float.isNaN(e.y))
                return;

            float val = e.y;

            if (val < this.minY)
                this.minY = val;

            if (val > this.maxY)
                this.maxY = val;

            calcMinMax(e);
        }
    }

    @Override
    public boolean isShowLabels() {
        return fontSize > 1;
    }

    @Override
    public String[] getLabels() {
        return labels;
    }

    @Override
    public int getHighlightColor() {
        return highlightColor;
    }

    @Override
    public int getColumnCount() {
        return this.columnCount;
    }
}
