package app.core;

/**
 * What a bar renderer asks of its chart: the bar data and how bars and their values are drawn.
 */
public interface BarChart2 extends ChartDataProvider {
    ScaledList getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBar();

    default boolean isDrawValueAboveBarEnabled() {
        return isDrawValueAboveBar();
    }
}
