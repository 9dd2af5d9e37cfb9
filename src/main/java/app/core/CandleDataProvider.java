/*
 * Chart data provider that additionally supplies candle data as a ConfigList.
 */
package app.core;

public interface CandleDataProvider extends ChartDataProvider {

    ConfigList getCandleData();

}
