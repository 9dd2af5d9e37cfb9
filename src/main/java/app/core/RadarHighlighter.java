/*
 * Finds the radar chart highlight for a category index. It computes a position for each data set's
 * entry at that index from a radius and an angle, then keeps the entry whose y lies nearest to a
 * value derived from the touch point.
 */
package app.core;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarHighlighter extends PieHighlighter<RadarChart> {

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlightForIndex(int xIndex, float x, float y) {

        this.highlights.clear();

        float phaseY = this.chart.getAnimator().scaleY;
        float phaseX = this.chart.getAnimator().scaleX;
        float sliceangle = this.chart.getSliceAngle();
        float factor = this.chart.getFactor();

        PointValue pout = PointValue.obtain(0f, 0f);

        for (int i = 0; i < this.chart.getData().getDataSetCount(); i++) {

            ChartDataSet2 dataSet = ((ItemResolver) this.chart.getData()).getDataSet(i);

            BaseParcelable e = dataSet.getEntryAt(xIndex);

            // The radius is measured from the axis minimum and scaled by the chart factor and the
            // vertical animation phase. The angle grows by one slice per index, so at full phase
            // index 2 with 30 degree slices sits 60 degrees past the rotation angle.
            float radius = (e.getY() - this.chart.getYChartMin());

            Utils.getPosition(
                    this.chart.getCenterOffsets(),
                    radius * factor * phaseY,
                    this.chart.getRotationAngle() + (sliceangle * xIndex * phaseX), pout);

            this.highlights.add(new Highlight(xIndex, e.getY(), pout.x, pout.y, i, dataSet.getFillStyle()));
        }

        // get the closest highlight
        List<Highlight> highlights = this.highlights;
        float distance = this.chart.b(x, y) / this.chart.getFactor();
        Highlight closest = null;
        // Strict less than keeps the first of equal distances, and with no data sets the method
        // returns null.
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < highlights.size(); i++) {
            Highlight h = highlights.get(i);
            float diff = Math.abs(h.y - distance);
            if (diff < minDistance) {
                closest = h;
                minDistance = diff;
            }
        }
        return closest;
    }

}
