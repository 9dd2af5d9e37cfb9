package app.core;

/**
 * Touch handling of a chart; an ItemTarget is the chart item a gesture lands on.
 */
public class ChartTouchHandler {

    public interface ItemTarget {
    }
}
