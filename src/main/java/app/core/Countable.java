/*
 * Extends the chart data set interface with a getCount accessor.
 */
package app.core;

public interface Countable<T extends PointBase> extends ChartDataSet2<T>
{
	public int getCount();
}
