package app.core;

/**
 * Chart data made of a list of data sets.
 */
public class BaseList<T extends ChartDataSet2> extends BarData<T> {

    public BaseList() {
        super();
    }

    @SafeVarargs
    public BaseList(T... dataSets) {
        super(dataSets);
    }
}
