/*
 * A combined chart data provider that redeclares getCombinedData returning BarData.
 */
package app.core;

public interface CombinedBarDataProvider extends CombinedDataProvider {

	BarData getCombinedData();

}
