/*
 * Sizes and places one bar of the income/expense chart from the global ChartRenderer state. Height
 * is scaleY times the shared static scale. Width doubles when only one kind of bar is shown, and y
 * shifts down by a screen-height fraction that depends on the display mode. draw skips bars that
 * are outside the chosen month range or of the hidden kind, then sets offsetY before delegating to
 * ChartElement.
 */
package app.core;

import com.jaldavik.smob.android.charting.ChartingState;

import javax.microedition.khronos.opengles.GL10;

public abstract class IncomeExpenseBar extends ChartElement {
	
	/**
	 * Static and shared, so changing it resizes every bar at once.
	 */
	public static float scale = 1.0f;
	
	public final boolean isIncome;

	public int index;
	
	public IncomeExpenseBar(boolean isIncome) {
		this.isIncome = isIncome;
	}

	@Override
	public float getHeight() {
		return scaleY * scale;
	}
	
	@Override
	public float getY() {
		if (ChartRenderer.chartingState.incomeExpenseState == ChartingState.IncomeExpenseState.Both) {
			return offsetY - ChartRenderer.screenHeight / 120f;
		}
		if (ChartRenderer.chartingState.incomeExpenseState == ChartingState.IncomeExpenseState.ExpenseOnly) {
			return offsetY - ChartRenderer.screenHeight / 80f;
		}

		return offsetY;
	}

	@Override
	public float getWidth() {
		// When only income or only expense is shown, a bar takes the width of two, filling the
		// slot the other bar would use.
		return ChartRenderer.chartingState.incomeExpenseState == ChartingState.IncomeExpenseState.Both ? scaleX : scaleX * 2;
	}
	
	@Override
	public void draw(GL10 gl) {
		if (ChartRenderer.chartingState.chartState != ChartingState.ChartState.IncomeExpense) return;
		if (index < ChartRenderer.chartingState.monthFrom || index > ChartRenderer.chartingState.monthTo) return;
		if (ChartRenderer.chartingState.incomeExpenseState == ChartingState.IncomeExpenseState.ExpenseOnly && isIncome) return;
		if (ChartRenderer.chartingState.incomeExpenseState == ChartingState.IncomeExpenseState.IncomeOnly && !isIncome) return;
		
		// Example: scaleY 100, scale 1 and screenHeight 1900 give 50 + 400 = 450.
		offsetY = scaleY * scale / 2 + 4 * ChartRenderer.screenHeight / 19f;
		super.draw(gl);
	}
}
