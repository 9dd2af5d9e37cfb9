package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the chart values under a touch point: at the touched x value, one highlight per entry of
 * each data set that can be highlighted, placed in pixels.
 */
public class BaseHighlighter<T extends ChartDataProvider> {
    public T chart;
    public List<Highlight> highlightBuffer = new ArrayList<Highlight>();

    public BaseHighlighter(T chart) {
        this.chart = chart;
    }

    /**
     * The highlight nearest in pixels to the touch point, or null when the chart has no data.
     */
    public Highlight getHighlight(float x, float y) {
        BaseList data = chart.getData();
        ChartDataSet2 first = data == null ? null : data.getDataSetByIndex(0);
        if (first == null) {
            return null;
        }
        ChartPoint value = chart.getTransformer(first.getAxisDependency()).pixelToValue(x, y);
        Highlight closest = null;
        double distance = Double.MAX_VALUE;
        for (Highlight highlight : getHighlights((float) value.x, x, y)) {
            double d = Math.hypot(x - highlight.drawX, y - highlight.drawY);
            if (d < distance) {
                distance = d;
                closest = highlight;
            }
        }
        return closest;
    }

    /**
     * The buffer is cleared on every call and returned, so callers must not keep it.
     */
    public List<Highlight> getHighlights(float xValue, float x, float y) {
        highlightBuffer.clear();
        BaseList data = chart.getData();
        if (data == null) {
            return highlightBuffer;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ChartDataSet2 dataSet = data.getDataSetByIndex(i);
            if (dataSet.isHighlightEnabled()) {
                highlightBuffer.addAll(getHighlightsForDataSet(dataSet, i, xValue, DataSetBase.RoundingMode.CLOSEST));
            }
        }
        return highlightBuffer;
    }

    /**
     * The entries at xValue or, when none lies there, at the x value of the entry the rounding
     * picks.
     */
    public List<Highlight> getHighlightsForDataSet(ChartDataSet2 set, int dataSetIndex, float xValue,
            DataSetBase.RoundingMode rounding) {
        List<Highlight> highlights = new ArrayList<Highlight>();
        List<BaseParcelable> entries = set.getEntriesForXValue(xValue);
        if (entries.isEmpty()) {
            BaseParcelable closest = set.getEntryForHighlight(xValue, Float.NaN, rounding);
            if (closest == null) {
                return highlights;
            }
            entries = set.getEntriesForXValue(closest.getX());
        }
        Transformer trans = chart.getTransformer(set.getAxisDependency());
        for (BaseParcelable entry : entries) {
            ChartPoint pixel = trans.valueToPixel(entry.getX(), entry.getY());
            highlights.add(new Highlight(entry.getX(), entry.getY(), (float) pixel.x, (float) pixel.y,
                    dataSetIndex, set.getAxisDependency()));
        }
        return highlights;
    }
}
