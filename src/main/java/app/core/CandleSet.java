package app.core;

/**
 * A data set whose entries are looked up by their position.
 */
public interface CandleSet extends ChartDataSet2<PointBase> {
    PointBase getPoint(int index);
}
