/*
 * Maps a touch point on a pie or radar chart to a highlight. The point is first checked against
 * the chart radius and then turned into an entry index through the chart's own calls, and
 * subclasses build the highlight for that index. Touches outside the radius or resolving to an
 * index out of range give null.
 */
package app.core;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

public abstract class PieHighlighter<T extends PieRadarChartBase> implements
        ChartHighlighter {

    public T chart;

    public List<Highlight> highlights = new ArrayList<>();

    public PieHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {

        float dist = this.chart.b(x, y);

        // When the value from b is greater than getRadius(), no highlight is returned.
        if (dist > this.chart.getRadius()) {
            return null;
        } else {

            float angle = this.chart.c(x, y);

            // Only for PieChart is the angle divided by getAnimator().scaleY. Other charts use the raw
            // angle.
            if (this.chart instanceof PieChart) {
                angle /= this.chart.getAnimator().scaleY;
            }

            int index = this.chart.a(angle);

            // Only indices from 0 to the entry count of the largest data set minus one go on; with
            // 5 entries, index 4 reaches getHighlightForIndex while index 5 returns null.
            if (index < 0 || index >= this.chart.getData().getMaxEntryCountSet().getEntryCount()) {
                return null;
            } else {
                return this.getHighlightForIndex(index, x, y);
            }
        }
    }

    public abstract Highlight getHighlightForIndex(int index, float x, float y);

}
