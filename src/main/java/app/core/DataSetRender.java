package app.core;

/**
 * A data set whose entries a renderer draws one by one.
 */
public interface DataSetRender<T extends BaseParcelable> extends ChartDataSet2<T> {
}
