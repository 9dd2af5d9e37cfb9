package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data of a chart: its data sets and the value range over all of them.
 */
public class BarData<T extends ChartDataSet2> {

    public List<T> dataSets;
    public List<BaseParcelable> entries = new ArrayList<BaseParcelable>();
    public float barWidth = 0.85f;
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float maxX = -Float.MAX_VALUE;
    public float minX = Float.MAX_VALUE;
    public float maxY = -Float.MAX_VALUE;
    public float minY = Float.MAX_VALUE;
    public float maxLeft = -Float.MAX_VALUE;
    public float minLeft = Float.MAX_VALUE;
    public float maxRight = -Float.MAX_VALUE;
    public float minRight = Float.MAX_VALUE;

    public BarData() {
        dataSets = new ArrayList<T>();
    }

    @SafeVarargs
    public BarData(T... dataSets) {
        this.dataSets = new ArrayList<T>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at the index, or null past the end. */
    public T getDataSet(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public T getDataSetAt(int index) {
        return getDataSet(index);
    }

    public T getDataSetByIndex(int index) {
        return getDataSet(index);
    }

    public ChartDataSet2 getPoint(int index) {
        return getDataSet(index);
    }

    /** The entry the highlight points at: the one at its x in its data set. */
    public BaseParcelable getPointAt(Highlight highlight) {
        T set = getDataSet(highlight.dataSetIndex);
        if (set == null) {
            return null;
        }
        List<?> found = set.getEntriesForXValue(highlight.x);
        return found == null || found.isEmpty() ? null : (BaseParcelable) found.get(0);
    }

    public BaseParcelable resolve(Highlight highlight) {
        return getPointAt(highlight);
    }

    public BaseParcelable getEntryForHighlight(Highlight highlight) {
        return getPointAt(highlight);
    }

    /** The data set with the most entries, or null without data sets. */
    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : dataSets) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Finds the smallest and largest x and y over all entries of all data sets. */
    public void calcMinMax() {
        entries.clear();
        yMax = maxY = maxX = maxLeft = maxRight = -Float.MAX_VALUE;
        yMin = minY = minX = minLeft = minRight = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BaseParcelable entry = set.getEntryForIndex(i);
                if (entry == null) {
                    continue;
                }
                entries.add(entry);
                maxX = Math.max(maxX, entry.getX());
                minX = Math.min(minX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
                minY = Math.min(minY, entry.getY());
            }
        }
        yMax = maxLeft = maxRight = maxY;
        yMin = minLeft = minRight = minY;
    }

    public void recalculate() {
        calcMinMax();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }
}
