package app.core;

import javax.microedition.khronos.opengles.GL10;

/**
 * A day's income or expense bar, shown while a single month is selected.
 */
public class ValueBar extends IncomeExpenseBar {

    public ValueBar(boolean isIncome) {
        super(isIncome);
    }

    @Override
    public void drawWhenEnabled(GL10 gl) {
        if (!ChartRenderer.chartingState.isRangeChanged()) {
            super.drawWhenEnabled(gl);
        }
    }
}
