/*
 * Chart settings over a countable set of BarEntry items. Each default method answers by calling
 * another getter, so an implementer that overrides only the abstract getters gets, for example,
 * isStacked equal to isShowLabels and getBarBorderWidth equal to getBarWidth.
 */
package app.core;

import java.util.List;

public interface ChartConfig extends Countable<BarEntry> {
	int getGridCount();
	int getFontSize();
	int getOrientation();
	boolean isShowLabels();
	String[] getLabels();
	float getBarWidth();
	int getColumnCount();

	int getHighlightColor();

	int getValueTextColor(int index);

	GradientStops getGradientColor();

	List<GradientStops> getGradientColors();

	default boolean isStacked() {
		return isShowLabels();
	}

	default int getStackSize() {
		return getFontSize();
	}

	default int getBarBorderColor() {
		return getGridCount();
	}

	default float getBarBorderWidth() {
		return getBarWidth();
	}

	default int getBarShadowColor() {
		return getColumnCount();
	}

	default int getHighlightAlpha() {
		return getOrientation();
	}

	enum Alignment {
		DEFAULT
	}
}
