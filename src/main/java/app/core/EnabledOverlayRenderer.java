/*
 * Income/expense bar that draws only when the shared chart state reports a changed range. Its
 * horizontal offset shifts by a seventh of the unit width, depending on which bar kinds are shown.
 */
package app.core;

import com.jaldavik.smob.android.charting.ChartingState;

import javax.microedition.khronos.opengles.GL10;

public class EnabledOverlayRenderer extends IncomeExpenseBar {
    public EnabledOverlayRenderer(boolean isIncome) {
        super(isIncome);
    }

    @Override
    public void drawWhenEnabled(GL10 gl) {
        if (ChartRenderer.chartingState.isRangeChanged()) {
            super.drawWhenEnabled(gl);
        }
    }

    /**
     * With both kinds shown, barOffset is used as is. Expense-only subtracts unitWidth/7, and any
     * other state adds it. For example, a unitWidth of 14 shifts the bar by 2.
     */
    @Override
    public float getOffset() {
        if (ChartRenderer.chartingState.incomeExpenseState == ChartingState.IncomeExpenseState.Both) {
            return this.barOffset;
        }
        if (ChartRenderer.chartingState.incomeExpenseState == ChartingState.IncomeExpenseState.ExpenseOnly) {
            return this.barOffset - (BiometricSupport.unitWidth / 7.0f);
        }
        return this.barOffset + (BiometricSupport.unitWidth / 7.0f);
    }
}
