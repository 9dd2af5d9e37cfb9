/*
 * Picks the y value that a data set's fill reaches: 0, the chart minimum or the chart maximum,
 * chosen by the signs of the data. For example, with data yMin 3, chartMin 2 and a non-negative
 * form line width, the result is 2.
 */
package app.core;

public class FillValueCalculator {
	public float calculateFillValue(ChartDataSet2 dataSet, LineDataProvider chart) {
		float fillMax = 0f;
		float fillMin = 0f;

		final float chartMax = chart.getYChartMax();
		final float chartMin = chart.getYChartMin();

		final BarData data = chart.getLineData();

		if ((dataSet.getCircleRadius() > 0) && (dataSet.getFormLineWidth() < 0)) {
			return fillMin;
		}

		if (data.yMax > 0) {
			fillMax = 0;
		} else {
			fillMax = chartMax;
		}

		if (data.yMin < 0) {
			fillMin = 0;
		} else {
			fillMin = chartMin;
		}

		if (dataSet.getFormLineWidth() < 0)
			fillMin = fillMax;

		return fillMin;
	}

}
