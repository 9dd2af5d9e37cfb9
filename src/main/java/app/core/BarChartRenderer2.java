/*
 * Draws a chart whose bars run horizontally. drawDataSet optionally fills a full-width shadow band
 * per entry, fills that data set's vertex buffer with four pixel coordinates per bar (left, top,
 * right, bottom) and paints each visible bar with an optional border. drawValues reads those same
 * buffers to place value text and icons beside each bar's right edge, so it depends on drawDataSet
 * having already converted them to pixels. initBuffers must run before either.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.nativebridge.___8;

/**
 * Renderer class that is responsible for drawing the bar chart.
 */
public class BarChartRenderer2 extends BarChartRenderer
{

	/**
	 * One rect is reused for every shadow band, so its top and bottom are reset on each iteration.
	 */
	public RectF shadowRect = new RectF();

	public BarChartRenderer2(BarChart2 chart, ValueAnimatorHolder animator,
			ChartViewport viewport)
	{
		super(chart, animator, viewport);
		// Left alignment makes the x passed to drawText the text's left edge, which is why the
		// offsets below subtract the text width to place text to the left of a point.
		valuePaint.setTextAlign(Paint.Align.LEFT);

	}

	/**
	 * Initializes the buffers used for rendering with a new size. Since this method performs memory
	 * allocations, it should only be called if necessary.
	 */
	@Override
	public void initBuffers()
	{
		BarData barData = chart.getBarData();
		// One buffer per data set, indexed like the data sets; drawDataSet and drawValues use the
		// same index.
		barBuffers = new HorizontalBarVertexBuffer[barData.getDataSetCount()];
		for (int i = 0; i < barBuffers.length; i++)
		{
			ChartConfig set = (ChartConfig) barData.getDataSetByIndex(i);
			// Four floats per entry, multiplied by the font size when labels are shown: 10 entries
			// give 40 floats, or 120 with labels and font size 3.
			barBuffers[i] = new HorizontalBarVertexBuffer(
					set.getEntryCount() * 4 * (set.isShowLabels() ? set.getFontSize() : 1),
					barData.getDataSetCount(),
					set.isShowLabels());
		}
	}

	@Override
	public void drawValues(Canvas c)
	{
		// Skips all value text when the chart holds too many entries for the current zoom.
		if (isInBoundsX(chart))
		{
			List<ChartConfig> dataSets = chart.getBarData().dataSets;

			final float offset = Utils.dpToPx(5f);
			final boolean drawBelow = chart.isDrawValueAboveBar();

			for (int i = 0; i < chart.getBarData().getDataSetCount(); i++)
			{

				ChartConfig dataSet = dataSets.get(i);

				if (!shouldDrawValues(dataSet))
					continue;

				boolean reversed = chart.isInverted(dataSet.getAxisDependency());
				applyValueTextStyle(dataSet);
				// apply the text-styling defined by the DataSet

				float halfTextHeight = Utils.calcTextHeight(valuePaint, ___8.___66(608)) / 2f;

				ValueFormatter formatter = dataSet.getValueFormatter();

				BarVertexBuffer buffer = barBuffers[i];

				float phaseX = animator.scaleX;

				// Pooled copy converted from dp to pixels; it goes back to the pool at the end of
				// each data set's pass.
				PointValue iconsOffset = PointValue.obtainCopy(dataSet.getIconsOffset());
				iconsOffset.x = Utils.dpToPx(iconsOffset.x);
				iconsOffset.y = Utils.dpToPx(iconsOffset.y);

				// Without labels, j walks the buffer four floats at a time, so the entry index is
				// j / 4; the limit shrinks with the vertical animation phase.
				if (!dataSet.isShowLabels())
					for (int j = 0; j < buffer.values.length * animator.scaleY; j += 4)
					{

						// Text is centred on the bar at the midpoint of its top and bottom edges.
						float y = (buffer.values[j + 1] + buffer.values[j + 3]) / 2f;
						// The first bar failing the top check ends this data set; bars failing the
						// x or bottom check are only skipped.
						if (!this.viewport.isInBoundsTop(buffer.values[j + 1]))
							break;

						if (!this.viewport.isInBoundsX(buffer.values[j])
								|| !this.viewport.isInBoundsBottom(buffer.values[j + 1]))
							continue;
						SizedPoint point = dataSet.getEntryForIndex(j / 4);
						float val = point.value;
						String formattedValue = formatter.formatEntry(point);

						// calculate the correct offset depending on the draw position of the value
						float valueTextWidth = Utils.calcTextWidth(valuePaint, formattedValue);
						// With text width 30: positiveOffset is 5 and negativeOffset is -35 when
						// drawBelow is set, and the reverse otherwise. Values at or above zero use
						// positiveOffset, negatives use negativeOffset.
						float positiveOffset = drawBelow ? offset : -(valueTextWidth + offset);
						float negativeOffset = drawBelow ? -(valueTextWidth + offset) : offset;
						// Reversed axes mirror the offsets: with width 30 and drawBelow set, 5
						// becomes -35 and -35 becomes 5.
						if (reversed)
						{
							positiveOffset = -positiveOffset - valueTextWidth;
							negativeOffset = -negativeOffset - valueTextWidth;
						}

						if (dataSet.isDrawValuesEnabled())
						{

							drawValue(c,
									formattedValue,
									buffer.values[j + 2] + (val >= 0 ? positiveOffset : negativeOffset),
									y + halfTextHeight,
									dataSet.getValueTextColor(j / 4));
						}
						if (point.icon != null
								&& dataSet.isDrawIconsEnabled())
						{
							Drawable icon = point.icon;
							Utils.drawImage(c,
									icon,
									(int) (buffer.values[j + 2] + (val >= 0 ? positiveOffset : negativeOffset)
											+ iconsOffset.x),
									(int) (y + iconsOffset.y),

									icon.getIntrinsicWidth(),
									icon.getIntrinsicHeight());
						}
					}
				else
				{
					Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

					// bufferIndex advances by four for every entry, skipped or not, so it stays
					// aligned with entry j.
					int bufferIndex = 0;

					for (int j = 0; j < dataSet.getEntryCount()
							* animator.scaleY; j++)
					{

						SizedPoint point = dataSet.getEntryForIndex(j);
						int color = dataSet.getValueTextColor(j);
						if (point == null)
							throw null;
						if (!this.viewport.isInBoundsTop(buffer.values[bufferIndex + 1]))
							break;

						if (!this.viewport.isInBoundsX(buffer.values[bufferIndex])
								|| !this.viewport.isInBoundsBottom(buffer.values[bufferIndex + 1]))
						{
							bufferIndex += 4;
							continue;
						}

						// In this branch y is the bar's top edge, not its centre as in the branch
						// above.
						float y = buffer.values[bufferIndex + 1];

						String formattedValue = formatter.formatEntry(point);

						// calculate the correct offset depending on the draw position of the value
						float valueTextWidth = Utils.calcTextWidth(valuePaint, formattedValue);
						float positiveOffset = drawBelow ? offset : -(valueTextWidth + offset);
						float negativeOffset = drawBelow ? -(valueTextWidth + offset) : offset;
						if (reversed)
						{
							positiveOffset = -positiveOffset - valueTextWidth;
							negativeOffset = -negativeOffset - valueTextWidth;
						}

						if (dataSet.isDrawValuesEnabled())
						{

							drawValue(c,
									formattedValue,
									buffer.values[bufferIndex + 2]
											+ (point.value >= 0 ? positiveOffset : negativeOffset),
									y + halfTextHeight,
									color);
						}
						if (point.icon != null
								&& dataSet.isDrawIconsEnabled())
						{
							Drawable icon = point.icon;

							Utils.drawImage(c,
									icon,
									(int) (buffer.values[bufferIndex + 2]
											+ (point.value >= 0 ? positiveOffset : negativeOffset) + iconsOffset.x),
									(int) (y + iconsOffset.y),

									icon.getIntrinsicWidth(),
									icon.getIntrinsicHeight());
						}

						bufferIndex += 4;
					}
				}

				PointValue.pool.recycle(iconsOffset);
			}
		}
	}

	@Override
	public void drawDataSet(Canvas c, ChartConfig dataSet, int index)
	{
		boolean singleColor = false;
		Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

		// Border colour and width come from the data set; a width of zero turns the border off.
		strokePaint.setColor(dataSet.getGridCount());
		strokePaint.setStrokeWidth(Utils.dpToPx(dataSet.getBarWidth()));
		boolean drawBorder = dataSet.getBarWidth() > 0.f;

		float phaseY = animator.scaleY;
		float phaseX = animator.scaleX;

		// draw the background rectangles behind the bars
		if (chart.isDrawBarShadowEnabled())
		{
			fillPaint.setColor(dataSet.getColumnCount());
			float barWidthHalf = chart.getBarData().barWidth / 2f;

			// The shadow count follows the animation phase, rounded up and capped at the entry
			// count: 7 entries at phase 0.5 give 4.
			final int size = Math.min((int) Math.ceil(dataSet.getEntryCount() * phaseY),
					dataSet.getEntryCount());

			for (int i = 0; i < size; i++)
			{
				// For horizontal bars the entry's x gives the vertical position; the band spans
				// one bar width around it and is then mapped through the value, touch and offset
				// matrices, in that order.
				float y = dataSet.getEntryForIndex(i).x;

				shadowRect.top = y - barWidthHalf;
				shadowRect.bottom = y + barWidthHalf;
				trans.valueMatrix.mapRect(shadowRect);
				trans.viewPortHandler.touchMatrix.mapRect(shadowRect);
				trans.offsetMatrix.mapRect(shadowRect);
				// Bands failing the top check are skipped; the first one that passes it but fails
				// the bottom check ends the loop. Drawn bands span the whole content width.
				if (this.viewport.isInBoundsTop(shadowRect.bottom))
				{
					if (!this.viewport.isInBoundsBottom(shadowRect.top))
						break;
					shadowRect.left = this.viewport.contentRect.left;
					shadowRect.right = this.viewport.contentRect.right;
					c.drawRect(shadowRect, fillPaint);
				}
			}
		}

		BarVertexBuffer buffer = barBuffers[index];
		// The buffer takes the current phases, axis inversion and bar width before addBars fills
		// it; pointValuesToPixel then turns it into screen coordinates in place.
		buffer.scale = phaseY;
		buffer.valueScale = phaseX;
		buffer.mirrored = this.chart.isInverted(dataSet.getAxisDependency());
		buffer.barWidth = chart.getBarData().barWidth;

		buffer.addBars(dataSet);

		trans.pointValuesToPixel(buffer.values);

		// With one colour the paint is set once; otherwise each bar takes the colour at its entry
		// index j / 4.
		singleColor = dataSet.getColors().size() == 1;

		if (singleColor)
		{
			barPaint.setColor(dataSet.getPrimaryColor());
		}

		for (int j = 0; j < buffer.values.length; j += 4)
		{

			// The first bar whose bottom fails the top check ends drawing; bars whose top fails
			// the bottom check are skipped.
			if (!this.viewport.isInBoundsTop(buffer.values[j + 3]))
				break;

			if (!this.viewport.isInBoundsBottom(buffer.values[j + 1]))
				continue;

			if (!singleColor)
			{
				// Set the color for the currently drawn value.
				barPaint.setColor(dataSet.getColorAt(j / 4));
			}

			c.drawRect(buffer.values[j],
					buffer.values[j + 1],
					buffer.values[j + 2],
					buffer.values[j + 3],
					barPaint);

			if (drawBorder)
			{
				c.drawRect(buffer.values[j],
						buffer.values[j + 1],
						buffer.values[j + 2],
						buffer.values[j + 3],
						strokePaint);
			}
		}
	}

	@Override
	public void drawValue(Canvas c, String valueText, float x, float y, int color)
	{

		// The colour is set on the shared paint for each call, so every value can have its own
		// colour.
		valuePaint.setColor(color);
		c.drawText(valueText, x, y, valuePaint);
	}

	@Override
	public void prepareBarRect(float y, float left, float right, float halfBarHeight,
			Transformer trans)
	{

		barRect.set(left, y - halfBarHeight, right, y + halfBarHeight);

		float phaseX = animator.scaleX;
		if (trans == null)
			throw null;

		// apply the scale
		barRect.left *= phaseX;
		barRect.right *= phaseX;

		// transform the box
		trans.valueMatrix.mapRect(barRect);
		trans.viewPortHandler.touchMatrix.mapRect(barRect);
		trans.offsetMatrix.mapRect(barRect);
	}

	@Override
	public void setHighlightPosition(Highlight highlight, RectF bounds)
	{
		float y = bounds.centerY();
		float x = bounds.right;
		highlight.drawX = y;
		highlight.drawY = x;
	}

	/**
	 * Example: with a maximum of 100 visible entries and viewport scaleY 2, values are drawn while
	 * the chart has fewer than 200 entries.
	 */
	@Override
	public boolean isInBoundsX(BarChart2 chart)
	{
		// Only draw/calculate value displays if
		// the number of maximum visible bars is low enough.
		return chart.getData().getEntryCount() < chart.getMaxVisibleCount() * viewport.scaleY;
	}
}
