package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRenderer2 extends BaseRenderer {
	public ValueAnimatorHolder dataProvider;

	public Paint fillPaint;
	public Paint textPaint;
	public Paint strokePaint;

	public ChartRenderer2(ValueAnimatorHolder chart, ChartViewport viewport) {
		super(chart, viewport);

		this.dataProvider = chart;

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);

		new Paint(Paint.DITHER_FLAG);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.rgb(63, 63, 63));
		textPaint.setTextAlign(Paint.Align.CENTER);
		// Text size is converted through Utils.toDp from 9.
		textPaint.setTextSize(Utils.toDp(9f));

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2f);
		strokePaint.setColor(Color.rgb(255, 187, 115));
	}

	public boolean isEnoughData(ChartDataProvider chart) {
		// True when the entry count is below the visible limit times the x zoom. For example, a
		// limit of 100 at scaleX 2 allows up to 199 entries.
		return chart.getData().getEntryCount() < chart.getMaxVisibleCount() * viewport.scaleX;
	}

	public boolean canDrawValues(ChartDataProvider chart) {
		return isEnoughData(chart);
	}

	public boolean isInBoundsX(BarChart2 chart) {
		return canDrawValues(chart);
	}

	/** Values are drawn for a visible set that shows its values or its icons. */
	public boolean shouldDrawValues(ChartDataSet2 set) {
		return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
	}

	public void applyValueTextStyle(ChartDataSet2 set) {
		applyTextStyle(set);
	}

	/** Whether the entry lies in the share of the set that the x animation has reached. */
	public boolean isInBoundsX(BaseParcelable entry, ChartDataSet2 set) {
		return entry != null && set.getEntryIndex(entry) < set.getEntryCount() * animator.scaleX;
	}

	public void initBuffers() {
		prepare();
	}

	public abstract void prepare();

	public abstract void drawData(Canvas c);

	public abstract void drawValues(Canvas c);

	public abstract void drawExtras(Canvas c);

	public abstract void drawHighlighted(Canvas c, Highlight[] indices);

	/**
	 * Sets the data set's typeface and value text size on valuePaint. Call it before drawing that
	 * set's values.
	 */
	public void applyTextStyle(ChartDataSet2 dataSet) {
		valuePaint.setTypeface(dataSet.getValueTypeface());
		valuePaint.setTextSize(dataSet.getValueTextSize());
	}
}
