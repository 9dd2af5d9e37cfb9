/*
 * Describes a chart data set over entries of type T. It covers entry lookup by index, x value or
 * position, per-index colors, legend form and fill settings, value text style, and visibility and
 * drawing flags. The default methods only forward to the abstract ones, so an implementation
 * supplies the abstract methods and gets these aliases for free.
 */
package app.core;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

public interface ChartDataSet2<T extends BaseParcelable> {
    int getEntryIndex(T entry);

    void setValueFormatter(ValueFormatter valueFormatter);

    DashPathEffect getFormLineDashEffect();

    int getColorAlphaAt(int index);

    int getColorAt(int index);

    List<Integer> getColors();

    int getCircleCount();

    ChartLegend.FormShape getForm();

    float getFormSize();

    FillStyle.Mode getFillStyle();

    float getFillAlpha();

    int getFillColor();

    List<T> getEntriesForXValue(float xValue);

    T getDataSetAt(int index);

    T getEntryForHighlight(float xValue, float yValue, DataSetBase.RoundingMode rounding);

    T getEntryForPosition(float xValue, float yValue);

    T getEntryAt(int index);

    T getEntryForIndex(int index);

    int getEntryCount();

    T getMinEntry();

    List<T> getEntries();

    float getCircleRadius();

    float getLineWidth();

    String getLabel();

    float getValueTextSize();

    Typeface getValueTypeface();

    float getFormLineWidth();

    float getCircleHoleRadius();

    PointValue getOffsetPoint();

    ValueFormatter getValueFormatter();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    boolean isDrawIcons();

    boolean isDrawCircles();

    void setRange(float min, float max);

    /**
     * Returns the same mode as getFillStyle, so both names always agree.
     */
    default FillStyle.Mode getAxisDependency() {
        return getFillStyle();
    }

    default PointValue getIconsOffset() {
        return getOffsetPoint();
    }

    default boolean isDrawIconsEnabled() {
        return isDrawIcons();
    }

    default int getColor(int index) {
        return getColorAt(index);
    }

    /** The first color. */
    default int getColor() {
        return getColorAt(0);
    }

    /**
     * Chains through getColor() to getColorAt(0).
     */
    default int getPrimaryColor() {
        return getColor();
    }

    /**
     * Forwards to getEntryForPosition with the same coordinates.
     */
    default T getEntryForXY(float xValue, float yValue) {
        return getEntryForPosition(xValue, yValue);
    }
}
