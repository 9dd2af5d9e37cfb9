package app.core;

/**
 * A data set of the scatter chart data that ItemCollection holds.
 */
public interface ScatterDataSet extends Countable<PointBase> {
}
