package app.core;

/**
 * Provides the line data of a chart.
 */
public interface LineDataProvider extends ChartDataProvider {
    /**
     * @return the line data of the chart
     */
    ConfigList getLineData();
}
