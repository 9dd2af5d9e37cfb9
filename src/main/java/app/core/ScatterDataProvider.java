/*
 * Chart data provider that also supplies scatter data.
 */
package app.core;

public interface ScatterDataProvider extends ChartDataProvider {

    ItemCollection getScatterData();

}
