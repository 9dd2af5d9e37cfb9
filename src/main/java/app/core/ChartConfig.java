package app.core;

/**
 * Chart layout settings that can also be counted over SizedPoint items.
 */
public interface ChartConfig extends Countable<BarEntry> {
	int getGridCount();
	int getFontSize();
	int getOrientation();
	boolean isShowLabels();
	String[] getLabels();
	float getBarWidth();
	int getColumnCount();

	enum Alignment {
		DEFAULT
	}
}
