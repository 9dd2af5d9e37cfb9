package app.core;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarHighlighter extends PieHighlighter<RadarChart> {

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlightForIndex(int xIndex, float x, float y) {

        mHighlightBuffer.clear();

        float phaseY = mChart.getAnimator().phaseY;
        float phaseX = mChart.getAnimator().phaseX;
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();

        PointValue pout = PointValue.obtain(0f, 0f);

        for (int i = 0; i < mChart.getData().getDataSetCount(); i++) {

            ChartDataSet2 dataSet = ((ItemResolver) mChart.getData()).getDataSet(i);

            EntryBase e = dataSet.getEntryAt(xIndex);

            // The radius is measured from the y-axis minimum, so an entry at the minimum sits at
            // the center.
            float y2 = (e.getY() - mChart.getYChartMin());

            Utils.getPosition(
                    mChart.getCenterOffsets(),
                    y2 * factor * phaseX,
                    mChart.getRotationAngle() + (sliceangle * xIndex * phaseY), pout);

            mHighlightBuffer.add(new Highlight(xIndex, e.getY(), pout.x, pout.y, i, dataSet.getFillStyle()));
        }

        // get the closest highlight
        List<Highlight> highlights = mHighlightBuffer;
        // This is the touch distance from the center in value units. The highlight whose y is
        // nearest wins, and on a tie the first one stays.
        float distance = mChart.b(x, y) / mChart.getFactor();
        Highlight closest = null;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < highlights.size(); i++) {
            Highlight h = highlights.get(i);
            float diff = Math.abs(h.y - distance);
            if (diff < minDistance) {
                closest = h;
                minDistance = diff;
            }
        }
        // Null when the chart has no data sets.
        return closest;
    }

}
