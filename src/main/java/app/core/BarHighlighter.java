package app.core;

/**
 * Finds the bars under a touch point.
 */
public class BarHighlighter extends BaseHighlighter<BarChart2> {

    public BarHighlighter(BarChart2 chart) {
        super(chart);
    }
}
