/*
 * Holds per-month chart series, labels and sort data as parallel public arrays, with linear scans
 * that find the largest or smallest value in a series.
 */
package app.core;

import java.io.Serializable;
import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class MonthlyStatistics implements Serializable {
    public Calendar startDate;
    public float[] balanceValues;
    public float[] averageValues;
    public float[] cumulativeValues;
    public float[] monthValues;
    public String[] labels;
    public String[] longLabels;
    public String[] shortLabels;
    public float[] expenseValues;
    public float[] incomeValues;
    public float[] maxValues;
    public float[] minValues;
    public int[] sortKeys;
    public int[] sortOrders;
    public float[] yearMaxValues;
    public float[] yearMinValues;

    /**
     * Returns the largest value from fromMonth to toMonth, both inclusive, after rejecting a
     * negative start, an end past the last index or a reversed range; for {3, 7, 5} with 1 and 2
     * it yields 7. fromMonth itself serves as the loop cursor.
     */
    public float maxInRange(float[] values, int fromMonth, int toMonth) {
        if (fromMonth < 0) {
            throw new IllegalArgumentException("fromMonth < 0!");
        } else if (toMonth > values.length - 1) {
            throw new IllegalArgumentException("toMonth too high");
        } else if (fromMonth > toMonth) {
            throw new IllegalArgumentException(StringDecoder.decode(1459));
        } else {
            // Starts at -Float.MAX_VALUE so any finite entry replaces it; NaN entries never
            // compare greater and are passed over.
            float max = -3.4028235E38f;
            while (fromMonth <= toMonth) {
                if (values[fromMonth] > max) {
                    max = values[fromMonth];
                }
                fromMonth++;
            }
            return max;
        }
    }

    /**
     * Scans monthValues; an empty array returns the -Float.MAX_VALUE start value unchanged.
     */
    public float maxValue() {
        float max = -3.4028235E38f;
        for (float f : this.monthValues) {
            if (f > max) {
                max = f;
            }
        }
        return max;
    }

    /**
     * Mirror of maxValue: an empty monthValues yields Float.MAX_VALUE.
     */
    public float minValue() {
        float min = Float.MAX_VALUE;
        for (float f : this.monthValues) {
            if (f < min) {
                min = f;
            }
        }
        return min;
    }
}
