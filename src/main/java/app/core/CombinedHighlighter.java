/*
 * Finds highlights for a touch position across the data objects of a combined chart. Bar data uses
 * a dedicated BarHighlighter when one exists; other data sets go through the inherited
 * per-data-set lookup with closest rounding. Each found highlight is tagged with the index of the
 * data object it came from and collected in the shared highlightBuffer, which is returned.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class CombinedHighlighter
        extends BaseHighlighter<CombinedDataProvider>
        implements HighlighterProvider
{
    public BarHighlighter barHighlighter;


    public CombinedHighlighter(CombinedDataProvider chart, BarChart2 barChart)
    {
        super(chart);
        // The bar highlighter is built only if the bar chart has bar data at construction time;
        // otherwise it stays null and bar objects take the generic path below.
        barHighlighter = barChart.getBarData() ==
                null ? null : new BarHighlighter(barChart);
    }


    @Override
    public List<Highlight> getHighlights(float x, float y, float maxDistance)
    {
        // The buffer is reused across calls, so earlier results are dropped and the returned list
        // changes on the next call.
        highlightBuffer.clear();

        if (chart.getCombinedData() == null)
        {
            throw null;
        }

        ArrayList<BarData> dataObjects = new ArrayList<BarData>();

        for (int i = 0; i < dataObjects.size(); i++)
        {
            BarData dataObject = dataObjects.get(i);

            // in case there is no barhighlighter, then alternatively use the
            // baseHighlighter
            if (barHighlighter != null && dataObject instanceof ScaledList)
            {
                Highlight highlight = barHighlighter.getHighlight(y, maxDistance);
                if (highlight != null)
                {
                    highlight.dataIndex = i;
                    highlightBuffer.add(highlight);
                }
            }
            else
            {
                int dataSetCount = dataObject.getDataSetCount();

                for (int j = 0; j < dataSetCount; j++)
                {
                    ChartDataSet2 dataSet = ((BaseList)dataObjects.get(i)).getDataSetByIndex(j);

                    // don't include DataSets that cannot be highlighted
                    if (!dataSet.isHighlightEnabled())
                    {
                        continue;
                    }

                    List<Highlight> highlights = getHighlightsForDataSet(dataSet, j, x,
                            DataSetBase.RoundingMode.CLOSEST);

                    for (Highlight matchHighlight : highlights)
                    {
                        matchHighlight.dataIndex = i;
                        highlightBuffer.add(matchHighlight);
                    }
                }
            }
        }

        return highlightBuffer;
    }
}
