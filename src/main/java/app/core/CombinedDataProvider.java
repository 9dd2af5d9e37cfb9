package app.core;

/**
 * A chart that shows several kinds of data together.
 */
public interface CombinedDataProvider extends ChartDataProvider {
    BarData getCombinedData();
}
