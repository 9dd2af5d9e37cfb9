/*
 * Pie chart data set contract that adds slice spacing, selection shift, minimum angle, radius,
 * highlight, and label and center placement to ChartDataSet2 over PieEntry.
 */
package app.core;

public interface PieChartDataSet extends ChartDataSet2<PieEntry> {

    boolean isSelectionShifted();

    int getHighlightCount();

    float getSliceSpace();

    boolean isDrawValues();

    float getSelectionShift();

    float getMinAngle();

    float getShiftDistance();

    float getRadiusPercent();

    SliceLocation getLabelLocation();

    float getHighlightAngle();

    boolean isDrawCenter();

    SliceLocation getCenterOffset();
}
