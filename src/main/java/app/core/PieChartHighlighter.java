/*
 * Builds pie highlights by index: it takes the entry at that index from the chart's single data
 * set and wraps its x value, the given x and y and the set's fill style in a Highlight.
 */
package app.core;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartHighlighter extends PieHighlighter<PieChart>
{
  public PieChartHighlighter(PieChart chart)
  {
    super(chart);
  }

  @Override
  public Highlight getHighlightForIndex(int index, float x, float y)
  {
    ChartDataSet2 dataSet = this.chart.getData().getDataSet();
    BaseParcelable entry = dataSet.getEntryAt(index);
    return new Highlight(index, entry.getX(), x, y, 0, dataSet.getFillStyle());
  }
}
