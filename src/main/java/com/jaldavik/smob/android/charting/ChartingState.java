/*
 * Holds a chart's view state: which of income and expense are shown, the chart kind, a month range
 * that its setters limit to 0..11, and a scale start and end. The copy constructor copies all six
 * fields, and equals and hashCode use the same six, so a copy compares equal to its source.
 */
package com.jaldavik.smob.android.charting;

public final class ChartingState {

    public static enum IncomeExpenseState {
        Both, IncomeOnly, ExpenseOnly;

        /**
         * Cycles Both to IncomeOnly, then to ExpenseOnly, then back to Both.
         */
        public IncomeExpenseState next() {
            if (this == ExpenseOnly) {
                return Both;
            } else if (this == Both) {
                return IncomeOnly;
            } else {
                return ExpenseOnly;
            }
        }
    }

    public static enum ChartState {
        BalanceHistory, IncomeExpense
    }

    public IncomeExpenseState incomeExpenseState = IncomeExpenseState.Both;
    public ChartState chartState = ChartState.BalanceHistory;
    public int monthFrom = 9;
    public int monthTo = 11;
    public float scaleStart = 0.0f;
    public float scaleEnd = 0.0f;

    public ChartingState(ChartingState chartingState) {
        this.incomeExpenseState = chartingState.incomeExpenseState;
        this.chartState = chartingState.chartState;
        this.monthFrom = chartingState.monthFrom;
        this.monthTo = chartingState.monthTo;
        this.scaleStart = chartingState.scaleStart;
        this.scaleEnd = chartingState.scaleEnd;
    }

    public ChartingState() {
    }

    /**
     * Counts both ends inclusively: the defaults 9 to 11 give 11 + 1 - 9 = 3 months. If monthFrom
     * lies past monthTo, for example 11 to 9, the result is -1.
     */
    public int getMonthCount() {
        return monthTo + 1 - monthFrom;
    }

    /**
     * Clamps into 0..11, so 14 becomes 11 and -2 becomes 0. The value is not checked against
     * monthFrom.
     */
    public void setMonthTo(int newMonthTo) {
        if (newMonthTo < 0) {
            monthTo = 0;
        } else if (newMonthTo > 11) {
            monthTo = 11;
        } else {
            monthTo = newMonthTo;
        }
    }

    /**
     * Uses the same clamp as setMonthTo.
     */
    public void setMonthFrom(int newMonthFrom) {
        if (newMonthFrom < 0) {
            monthFrom = 0;
        } else if (newMonthFrom > 11) {
            monthFrom = 11;
        } else {
            monthFrom = newMonthFrom;
        }
    }

    /**
     * True whenever the two ends differ, whether the range runs forward or backward.
     */
    public boolean isRangeChanged() {
        return monthFrom != monthTo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (ChartingState.class != obj.getClass())
            return false;
        ChartingState other = (ChartingState) obj;
        if (chartState != other.chartState)
            return false;
        if (monthTo != other.monthTo)
            return false;
        if (incomeExpenseState != other.incomeExpenseState)
            return false;
        // Floats are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f, which
        // matches the floatToIntBits terms in hashCode.
        if (Float.floatToIntBits(scaleStart) != Float.floatToIntBits(other.scaleStart))
            return false;
        if (Float.floatToIntBits(scaleEnd) != Float.floatToIntBits(other.scaleEnd))
            return false;
        if (monthFrom != other.monthFrom)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((chartState == null) ? 0 : chartState.hashCode());
        result = 31 * result + monthTo;
        result = 31 * result + ((incomeExpenseState == null) ? 0 : incomeExpenseState.hashCode());
        result = 31 * result + Float.floatToIntBits(scaleStart);
        result = 31 * result + Float.floatToIntBits(scaleEnd);
        result = 31 * result + monthFrom;
        return result;
    }

}
