/*
 * Holds a labelled list of chart entries together with its x and y range and the drawing settings
 * a renderer reads. The constructor and addEntry widen the range entry by entry through
 * calcMinMax, so the range only grows until setRange recomputes the y part for an x window.
 * Colours come from a list that lookups cycle through by index. Every lookup by x, by index or for
 * the smallest y is a linear scan over the entries in list order.
 */
package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of chart entries with its value range and the settings its renderer reads.
 */
public class BaseDataSet<T extends BaseParcelable> implements ChartDataSet2<T> {

    /**
     * The constructor stores the caller's list reference itself, so entries added to that list
     * from outside do not update the min and max fields.
     */
    public List<T> entries;
    public String label;
    public int color = Color.rgb(140, 234, 255);
    /**
     * The constructor seeds this list with the default colour, and getColorAt cycles through it by
     * index.
     */
    public List<Integer> colors = new ArrayList<Integer>();
    /**
     * All four bounds start at the opposite extreme, so the first entry sets both ends; with no
     * entries they stay at plus or minus Float.MAX_VALUE.
     */
    public float minX = Float.MAX_VALUE;
    public float maxX = -Float.MAX_VALUE;
    public float minY = Float.MAX_VALUE;
    public float maxY = -Float.MAX_VALUE;
    public ValueFormatter valueFormatter;
    public boolean visible = true;
    public boolean drawValues = true;
    public boolean highlightEnabled = true;
    public boolean drawIcons = true;
    public boolean drawCircles = true;
    public int circleCount = 1;
    public float valueTextSize = Utils.dpToPixels(17f);
    public Typeface valueTypeface;
    public ChartLegend.FormShape form;
    public float formSize = Float.NaN;
    public float formLineWidth = Float.NaN;
    public DashPathEffect formLineDashEffect;
    public FillStyle.Mode fillStyle;
    public int fillColor = Color.rgb(140, 234, 255);
    public float fillAlpha = 85;
    public float lineWidth = 2.5f;
    public float circleRadius = 8f;
    public float circleHoleRadius = 4f;
    public PointValue offsetPoint = new PointValue(0, 0);
    public int valueTextColor = Color.BLACK;
    public GradientStops gradientColor;
    public List<GradientStops> gradientColors;

    public BaseDataSet(List<T> values, String label) {
        // A null list becomes an empty one, so the other methods never have to check entries for
        // null.
        this.entries = values == null ? new ArrayList<T>() : values;
        this.label = label;
        // Seeding the list keeps getColorAt from falling back to the color field before any
        // setColor call.
        colors.add(color);
        for (T entry : entries) {
            calcMinMax(entry);
        }
    }

    /** Widens the value range to take in the entry. */
    public void calcMinMax(BaseParcelable entry) {
        // Null entries are skipped, so they never move the bounds.
        if (entry == null) {
            return;
        }
        minX = Math.min(minX, entry.getX());
        maxX = Math.max(maxX, entry.getX());
        minY = Math.min(minY, entry.getY());
        maxY = Math.max(maxY, entry.getY());
    }

    @SuppressWarnings("unchecked")
    public void addEntry(PointBase entry) {
        if (entry != null) {
            // Because of erasure this cast is unchecked: a PointBase that is not a T is stored
            // anyway, and the error only shows where the entry is later used as a T.
            entries.add((T) entry);
            calcMinMax(entry);
        }
    }

    public void setColor(int color) {
        this.color = color;
        // Setting one colour replaces the whole palette, so every index then maps to that colour.
        colors.clear();
        colors.add(color);
    }

    public int getCount() {
        return entries.size();
    }

    @Override
    public int getEntryIndex(T entry) {
        return entries.indexOf(entry);
    }

    @Override
    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }

    @Override
    public int getColorAlphaAt(int index) {
        return Color.alpha(getColorAt(index));
    }

    @Override
    public int getColorAt(int index) {
        // The index wraps over the list: with two colours, index 3 gives 3 % 2 = 1, the second
        // colour. An empty list falls back to color.
        return colors.isEmpty() ? color : colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int getCircleCount() {
        return circleCount;
    }

    @Override
    public ChartLegend.FormShape getForm() {
        return form;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }

    @Override
    public FillStyle.Mode getFillStyle() {
        return fillStyle;
    }

    @Override
    public float getFillAlpha() {
        return fillAlpha;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    /** The entries placed at exactly this x. */
    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<T>();
        for (T entry : entries) {
            // The match uses exact float equality, so 2.0f does not match an entry stored at
            // 2.0000002f.
            if (entry.getX() == xValue) {
                found.add(entry);
            }
        }
        return found;
    }

    @Override
    public T getDataSetAt(int index) {
        return getEntryAt(index);
    }

    /** The entry nearest to the x value, or null without entries. */
    @Override
    public T getEntryForHighlight(float xValue, float yValue, DataSetBase.RoundingMode rounding) {
        // Only x distance counts, and yValue and rounding are ignored. The strict comparison keeps
        // the earlier entry on a tie: with entries at x 1 and 3, xValue 2 gives distance 1 for
        // both, so the entry at x 1 wins.
        T nearest = null;
        for (T entry : entries) {
            if (nearest == null || Math.abs(entry.getX() - xValue) < Math.abs(nearest.getX() - xValue)) {
                nearest = entry;
            }
        }
        return nearest;
    }

    @Override
    public T getEntryForPosition(float xValue, float yValue) {
        // Passing null for rounding is harmless here, because getEntryForHighlight never reads it.
        return getEntryForHighlight(xValue, yValue, null);
    }

    @Override
    public T getEntryAt(int index) {
        // An index out of range returns null instead of throwing.
        return index < 0 || index >= entries.size() ? null : entries.get(index);
    }

    @Override
    public T getEntryForIndex(int index) {
        return getEntryAt(index);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    /** The entry with the smallest y, or null without entries. */
    @Override
    public T getMinEntry() {
        T min = null;
        for (T entry : entries) {
            // With equal y values, the strict comparison keeps the first entry in list order.
            if (min == null || entry.getY() < min.getY()) {
                min = entry;
            }
        }
        return min;
    }

    @Override
    public List<T> getEntries() {
        return entries;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public float getFormLineWidth() {
        return formLineWidth;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    @Override
    public PointValue getOffsetPoint() {
        return offsetPoint;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public boolean isDrawIcons() {
        return drawIcons;
    }

    @Override
    public boolean isDrawCircles() {
        return drawCircles;
    }

    public int getValueTextColor(int index) {
        // The index is ignored, so every value shares one text colour.
        return valueTextColor;
    }

    public GradientStops getGradientColor() {
        return gradientColor;
    }

    public List<GradientStops> getGradientColors() {
        return gradientColors;
    }

    /** Recomputes the y range over the entries whose x lies between min and max. */
    @Override
    public void setRange(float min, float max) {
        // Only the y bounds are reset; the x bounds stay as they were. If no entry lies in the
        // window, the y bounds remain at their extreme start values.
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (T entry : entries) {
            // Both ends of the window are inclusive. For example, entries (1,5), (2,9) and (4,3)
            // with setRange(1, 2) give minY 5 and maxY 9.
            if (entry.getX() >= min && entry.getX() <= max) {
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
    }
}
