/*
 * Picks the data set by dataSetIndex, then the point at x cast to int, so an x of 3.7 selects 3.
 */
package app.core;

public class ItemResolver extends BarData<CandleSet> {

    @Override
    public PointBase resolve(Highlight point) {
        CandleSet choiceSet = this.getDataSet(point.dataSetIndex);
        return choiceSet.getPoint((int) point.x);
    }
}
