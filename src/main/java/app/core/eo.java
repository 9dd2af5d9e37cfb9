package app.core;

public interface eo extends CombinedDataProvider {

	BarData getCombinedData();

}
