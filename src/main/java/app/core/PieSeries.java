/*
 * Chart data that holds exactly one data set, read from index 0, with helpers to find entries and
 * sum all values.
 */
package app.core;

public class PieSeries extends BarData<ChartDataSet2> {

	public ChartDataSet2 getDataSet() {
		return firstPoint();
	}

	public ChartDataSet2 firstPoint() {
		// Throws if dataSets is empty, and every other accessor here goes through this method.
		return dataSets.get(0);
	}

	@Override
	public ChartDataSet2 getPoint(int pos) {
		// Only position 0 exists, so any other position gives null.
		if (pos == 0) return firstPoint();
		return null;
	}

	@Override
	public PointBase getPointAt(Highlight highlight) {
		return (PointBase) firstPoint().getEntryAt(highlight.xIndex);
	}

	/**
	 * Adds up the value of every entry, for example 10, 20 and 30 give 60; an empty data set gives
	 * 0.
	 */
	public float totalValue() {
		float value = 0;
		for (int i = 0; i < firstPoint().getEntryCount(); i++) {
			value += ((PieEntry) firstPoint().getEntryAt(i)).value;
		}
		return value;
	}
	
}
