package app.core;

import com.jaldavik.smob.android.charting.ChartingState;

import javax.microedition.khronos.opengles.GL10;

public class EnabledOverlayRenderer extends IncomeExpenseBar {
    public EnabledOverlayRenderer(boolean isEnabled) {
        super(isEnabled);
    }

    @Override
    public void drawWhenEnabled(GL10 gl) {
        if (ChartState.chartState.isRangeChanged()) {
            super.drawWhenEnabled(gl);
        }
    }

    @Override
    public float getOffset() {
        if (ChartState.chartState.incomeExpenseState == ChartingState.IncomeExpenseState.Both) {
            return this.barOffset;
        }
        if (ChartState.chartState.incomeExpenseState == ChartingState.IncomeExpenseState.ExpenseOnly) {
            return this.barOffset - (BiometricSupport.unitSize / 7.0f);
        }
        return this.barOffset + (BiometricSupport.unitSize / 7.0f);
    }
}
