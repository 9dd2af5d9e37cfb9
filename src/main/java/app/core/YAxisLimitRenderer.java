/*
 * Renders a vertical value axis for a chart. It works out the visible value range, measures label
 * sizes, and draws the axis line, value labels, horizontal grid lines, and limit lines with
 * optional labels. Values become pixels through the shared transformer, and point and size objects
 * borrowed from pools are recycled after use.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import app.nativebridge.___8;

public class YAxisLimitRenderer extends AxisRendererBase
{
  /**
   * A single path reused for every limit line and reset after each one is drawn.
   */
  public Path limitPath = new Path();

  public YAxisLimitRenderer(ChartViewport viewPortHandler, AxisConfig y, Transformer trans,
                            BarChart chart)
  {
    super(viewPortHandler, y, trans);
  }

  @Override
  public void computeAxisValues(float min, float max, boolean inverted)
  {
    // Only when the content is wider than 10 pixels and the Y scale is not at its minimum is the
    // range replaced by the values at the content's bottom-left and top-left corners; otherwise
    // the given min and max are kept.
    if (viewPortHandler.getContentWidth() > 10.0F && !viewPortHandler.isScaleYAtMin())
    {
      Transformer trans = this.transformer;
      RectF contentRect = viewPortHandler.contentRect;
      ChartPoint bottom = trans.getValuesByTouchPoint(contentRect.left, contentRect.bottom);

      Transformer trans2 = this.transformer;
      contentRect = viewPortHandler.contentRect;
      ChartPoint top = trans2.getValuesByTouchPoint(contentRect.left, contentRect.top);

      // If the bottom maps to 0 and the top to 100, the range becomes min 0 and max 100, or min
      // 100 and max 0 when inverted.
      if (inverted)
      {
        min = (float)top.y;
        max = (float)bottom.y;
      }
      else
      {
        min = (float)bottom.y;
        max = (float)top.y;
      }
      // Both points go back to the pool once their y values are copied into floats.
      ChartPoint.pool.recycle(bottom);
      ChartPoint.pool.recycle(top);
    }

    computeMinMax(min, max);
  }

  @Override
  public RectF getLimitRect()
  {
    // limitRect is a shared field, so each call overwrites the rect returned by the previous call.
    limitRect.set(viewPortHandler.contentRect);
    // The negative inset grows the rect by the grid line width above and below the content.
    limitRect.inset(0.0F, -axis.gridLineWidth);
    return limitRect;
  }

  @Override
  public void drawLimitLines(Canvas c)
  {
    List<ChartStyle2> limitLines = axis.limitLines;

    // A null or empty list draws nothing.
    if (limitLines == null || limitLines.size() <= 0)
    {
      return;
    }

    // Only the y slot pts[1] is set for each line; x stays 0 because the line spans the full
    // content width.
    float[] pts = this.pointBuffer;
    pts[0] = 0.0F;
    pts[1] = 0.0F;

    Path limitLinePath = this.limitPath;
    limitLinePath.reset();

    for (int i = 0; i < limitLines.size(); i++)
    {
      ChartStyle2 l = limitLines.get(i);
      // A line with drawAxisLine false is skipped entirely, label included.
      if (!l.drawAxisLine)
      {
        continue;
      }
      // Every path through the loop body ends with restoreToCount on this count, so each line's
      // clip is undone before the next line.
      int clipRestoreCount = c.save();

      this.clipRect.set(viewPortHandler.contentRect);
      // The clip is widened by the line width above and below so that a line lying on the content
      // edge is not cut off.
      this.clipRect.inset(0.0F, -l.lineWidth);
      c.clipRect(this.clipRect);

      limitPaint.setStyle(Paint.Style.STROKE);
      limitPaint.setColor(l.color);
      limitPaint.setStrokeWidth(l.lineWidth);
      limitPaint.setPathEffect(l.dashEffect);

      pts[1] = l.offset;

      // The transform works in place, so pts[1] now holds the pixel y of the line.
      transformer.pointValuesToPixel(pts);

      limitLinePath.moveTo(viewPortHandler.contentRect.left, pts[1]);

      limitLinePath.lineTo(viewPortHandler.contentRect.right, pts[1]);

      c.drawPath(limitLinePath, limitPaint);
      limitLinePath.reset();

 
      String label = l.label;

      // A null label or one equal to a fixed marker string restores the clip and skips label
      // drawing.
      if ((label == null) || (label.equals(___8.___66(1516))))
      {
        c.restoreToCount(clipRestoreCount);
        continue;
      }

      limitPaint.setStyle(l.fillStyle);
      limitPaint.setPathEffect(null);
      limitPaint.setColor(l.textColor);
      limitPaint.setStrokeWidth(0.5F);
      limitPaint.setTextSize(l.textSize);

      // With line width 1, text height 10 and l.xOffset 2, yOffset is 13. RIGHT_TOP then draws the
      // baseline at pixel y − 13 + 10, which is 3 pixels above the line, and RIGHT_BOTTOM draws it
      // 13 pixels below.
      float labelLineHeight = Utils.calcTextHeight(limitPaint, label);
      float xOffset = Utils.convertDpToPixel(4.0F) + l.yOffset;

      float yOffset = l.lineWidth + labelLineHeight + l.xOffset;

      // Any position other than the three checked, including null, falls into the final
      // left-bottom branch.
      ChartStyle2.LabelPosition position = l.position;
      if (position == ChartStyle2.LabelPosition.RIGHT_TOP)
      {
        limitPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(label, viewPortHandler.contentRect.right - xOffset, pts[1] - yOffset + labelLineHeight,
                limitPaint);
      }
      else if (position == ChartStyle2.LabelPosition.RIGHT_BOTTOM)
      {
        limitPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(label, viewPortHandler.contentRect.right - xOffset, pts[1] + yOffset, limitPaint);
      }
      else if (position == ChartStyle2.LabelPosition.LEFT_TOP)
      {
        limitPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(label, viewPortHandler.contentRect.left + xOffset, pts[1] - yOffset + labelLineHeight,
                limitPaint);
      }
      else
      {
        limitPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(label, viewPortHandler.contentRect.left + xOffset, pts[1] + yOffset, limitPaint);
      }
      c.restoreToCount(clipRestoreCount);
    }
  }

  @Override
  public void drawAxisLine(Canvas c)
  {
    // Nothing is drawn when the axis is disabled or its line is turned off.
    if ((!axis.enabled) || (!axis.drawAxisLine))
    {
      return;
    }

    axisLinePaint.setColor(axis.axisLineColor);
    axisLinePaint.setStrokeWidth(axis.axisLineWidth);

    // TOP, TOP_INSIDE and BOTH_SIDED draw on the right content edge; the BOTTOM variants and
    // BOTH_SIDED draw on the left edge, so BOTH_SIDED draws both.
    if ((axis.position == AxisConfig.XAxisPosition.TOP) || (axis.position == AxisConfig.XAxisPosition.TOP_INSIDE) || (axis.position == AxisConfig.XAxisPosition.BOTH_SIDED))
    {
      c.drawLine(viewPortHandler.contentRect.right, viewPortHandler.contentRect.top, viewPortHandler.contentRect.right, viewPortHandler.contentRect.bottom, axisLinePaint);
    }

    if ((axis.position == AxisConfig.XAxisPosition.BOTTOM) || (axis.position == AxisConfig.XAxisPosition.BOTTOM_INSIDE) || (axis.position == AxisConfig.XAxisPosition.BOTH_SIDED))
    {
      c.drawLine(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top, viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom, axisLinePaint);
    }
  }

  @Override
  public void computeAxisLabelSize()
  {
    textPaint.setTypeface(axis.typeface);
    textPaint.setTextSize(axis.textSize);

    String longest = axis.getLongestLabel();

    TextSize labelSize = Utils.calcTextSize(textPaint, longest);

    // The width is three and a half yOffsets plus the text width, truncated to an int; for
    // example, yOffset 5 and text width 40.6 give 17.5 + 40.6 = 58.1, which becomes 58.
    float labelWidth = (int)(axis.yOffset * 3.5F + labelSize.width);
    float labelHeight = labelSize.height;

    // The rotated box is computed from the unrotated width and height by labelRotation; its width
    // gets the same 3.5 × yOffset padding and its height is rounded.
    TextSize labelRotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width, labelHeight, axis.labelRotation);

    axis.labelWidth = Math.round(labelWidth);
    axis.labelHeight = Math.round(labelHeight);

    axis.labelBoxWidth = (int)(axis.yOffset * 3.5F + labelRotatedSize.width);

    axis.labelBoxHeight = Math.round(labelRotatedSize.height);

    TextSize.pool.recycle(labelRotatedSize);
  }

  @Override
  public void drawLabels(Canvas c)
  {
    if ((axis.enabled) && (axis.drawLabels))
    {
      // yOffset serves here as the horizontal gap between the content edge and the labels.
      float xoffset = axis.yOffset;

      textPaint.setTypeface(axis.typeface);
      textPaint.setTextSize(axis.textSize);
      textPaint.setColor(axis.textColor);

      PointValue pointF = PointValue.obtain(0.0F, 0.0F);
      // TOP puts the labels outside the right edge, TOP_INSIDE inside it, BOTTOM outside the left
      // edge and BOTTOM_INSIDE inside it; any other position draws both outer sets.
      if (axis.position == AxisConfig.XAxisPosition.TOP)
      {
        pointF.x = 0.0F;
        pointF.y = 0.5F;
        drawLabelsAt(c, viewPortHandler.contentRect.right + xoffset, pointF);
      }
      else if (axis.position == AxisConfig.XAxisPosition.TOP_INSIDE)
      {
        pointF.x = 1.0F;
        pointF.y = 0.5F;
        drawLabelsAt(c, viewPortHandler.contentRect.right - xoffset, pointF);
      }
      else if (axis.position == AxisConfig.XAxisPosition.BOTTOM)
      {
        pointF.x = 1.0F;
        pointF.y = 0.5F;
        drawLabelsAt(c, viewPortHandler.contentRect.left - xoffset, pointF);
      }
      else if (axis.position == AxisConfig.XAxisPosition.BOTTOM_INSIDE)
      {
        pointF.x = 1.0F;
        pointF.y = 0.5F;
        drawLabelsAt(c, viewPortHandler.contentRect.left + xoffset, pointF);
      }
      else
      {
        pointF.x = 0.0F;
        pointF.y = 0.5F;
        drawLabelsAt(c, viewPortHandler.contentRect.right + xoffset, pointF);

        pointF.x = 1.0F;
        pointF.y = 0.5F;
        drawLabelsAt(c, viewPortHandler.contentRect.left - xoffset, pointF);
      }

      // The pooled anchor point is returned only after every label set has been drawn.
      PointValue.pool.recycle(pointF);
    }
  }

  @Override
  public void drawLabelsAt(Canvas c, float fixedPosition, PointValue anchor)
  {
    float labelRotationAngleDegrees = axis.labelRotation;

    // On an inverted axis, pixel positions come from valuesInverted, while the label text still
    // comes from entries.
    boolean centeringEnabled = axis.isInverted();

    // The array holds x,y pairs, so for entryCount 3 it has length 6 with y values at indices 1, 3
    // and 5 taken from entries 0, 1 and 2; the x slots stay 0.
    int labelCount = axis.entryCount * 2;

    float[] position = new float[labelCount];

    for (int i = 0; i < labelCount; i += 2)
    {
      if (centeringEnabled)
      {
        position[(i + 1)] = axis.valuesInverted[(i / 2)];
      }
      else
      {
        position[(i + 1)] = axis.entries[(i / 2)];
      }
    }

    transformer.pointValuesToPixel(position);

    for (int i = 0; i < labelCount; i += 2)
    {
      float y = position[
        (i + 1)];

      // Labels whose pixel y lies outside the viewport's vertical bounds are not drawn.
      if (viewPortHandler.isInBoundsY(y))
      {
        String label = axis.getValueFormatter().getFormattedValue(axis.entries[(i / 2)]);

        drawLabelText(c, label, fixedPosition, y, anchor, labelRotationAngleDegrees);
      }
    }
  }

  @Override
  public void drawGridLine(Canvas c, float x, float y, Path gridLinePath)
  {
    // The grid line runs horizontally from the right edge to the left edge at y; the x argument is
    // not used.
    gridLinePath.moveTo(viewPortHandler.contentRect.right, y);
    gridLinePath.lineTo(viewPortHandler.contentRect.left, y);

    c.drawPath(gridLinePath, gridPaint);

    // Resetting lets the caller reuse the same path for the next grid line.
    gridLinePath.reset();
  }
}
