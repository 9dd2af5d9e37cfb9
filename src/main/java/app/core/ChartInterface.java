package app.core;

/**
 * What renderers ask of a chart: its value range and how many values it shows labelled.
 */
public interface ChartInterface {
    float getYChartMax();

    float getYChartMin();

    int getMaxVisibleCount();
}
