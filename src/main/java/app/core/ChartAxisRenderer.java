/*
 * Draws an axis laid out horizontally: labels run along the top or bottom edge of the content
 * rectangle, and limit lines, grid lines and the zero line run vertically across it.
 * computeAxisValues takes the visible value range from the pixel-to-value transform of the
 * content's top corners. computeValuePositions then fills the shared valuePositions array, which
 * drawLabels reads. The paths, point buffer and clip rectangles are kept as fields and reset
 * before each use, so no objects are allocated per frame.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import app.nativebridge.StringDecoder;

public class ChartAxisRenderer extends YAxisRenderer
{
    /**
     * Reused by renderLimitLine, which resets it before drawing.
     */
    public Path linePath = new Path();
    /**
     * Reused for every limit line and reset after each one is drawn, so lines never build up in
     * one path.
     */
    public Path limitLinesPath = new Path();
    /**
     * Holds two points as x0, y0, x1, y1 for transforming one limit line's ends.
     */
    public float[] pointsBuffer = new float[4];

    public ChartAxisRenderer(final ChartViewport viewPortHandler, final FillStyle yAxis, final Transformer trans)
    {
        super(viewPortHandler, yAxis, trans);

        // Only a default; renderLimitLines sets the alignment again for each label position.
        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeAxisValues(float min, float max, boolean inverted)
    {
        // Only when the content area is more than 10 px tall and the chart is zoomed in is the
        // range read from the visible edges; otherwise the min and max passed in are used
        // unchanged.
        if (viewport.contentRect.height() > 10 && !viewport.isFullyZoomedOut()) {
            final ChartPoint p1 = transformer.pixelToValue(viewport.contentRect.left, viewport.contentRect.top);
            final ChartPoint p2 = transformer.pixelToValue(viewport.contentRect.right, viewport.contentRect.top);

            // When inverted, the right edge gives min and the left edge gives max. Only x is read
            // from each point.
            if (!inverted) {
                min = (float) p1.x;
                max = (float) p2.x;
            } else {
                min = (float) p2.x;
                max = (float) p1.x;
            }

            // The points go back to the pool once their x values have been copied, so they must
            // not be used after this.
            ChartPoint.pool.recycle(p1);
            ChartPoint.pool.recycle(p2);
        }

        computeAxisRange(min, max);
    }

    @Override
    public void renderAxisLabels(Canvas c)
    {
        if (!axis.enabled || !axis.drawLabels)
            return;
        float[] positions = computeValuePositions();
        labelPaint.setTypeface(axis.typeface);
        labelPaint.setTextSize(axis.textSize);
        labelPaint.setColor(axis.textColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float xoffset = Utils.dpToPixels(2.5f);
        // Measures the label height from a fixed sample string, so the typeface and size above
        // must be set before this call.
        float yoffset = Utils.textHeight(labelPaint, StringDecoder.decode(1150));
        // For side LEFT, labels sit above the content top, offset by 2.5 dp. Otherwise the label
        // baseline sits one text height plus 2.5 dp below the content bottom.
        boolean below = axis.side == FillStyle.Side.LEFT;
        final float yPos = below
                ?  (axis.labelPlacement == FillStyle.LabelPlacement.OUTSIDE_CHART ? viewport.contentRect.top : viewport.contentRect.top) - xoffset
                :  (axis.labelPlacement == FillStyle.LabelPlacement.OUTSIDE_CHART ? viewport.contentRect.bottom : viewport.contentRect.bottom) + yoffset + xoffset;
        // drawLabels subtracts axis.yOffset from this position, so a positive offset moves the
        // labels up.
        drawLabels(c, yPos, positions, axis.yOffset);
    }

    @Override
    public void renderAxisLine(final Canvas c)
    {
        if (!axis.enabled || !axis.drawAxisLine)
            return;
        axisLinePaint.setColor(axis.axisLineColor);
        axisLinePaint.setStrokeWidth(axis.axisLineWidth);

        // Draws along the same edge the labels use: the top edge for LEFT, the bottom edge
        // otherwise.
        if (axis.side == FillStyle.Side.LEFT) {
            c.drawLine(viewport.contentRect.left, viewport.contentRect.top, viewport.contentRect.right, viewport.contentRect.top,
                    axisLinePaint);
        }
        else {
            c.drawLine(viewport.contentRect.left, viewport.contentRect.bottom, viewport.contentRect.right, viewport.contentRect.bottom,
                    axisLinePaint);
        }
    }

    /**
     * Draws the limit lines and their labels.
     */
    @Override
    public void renderLimitLines(Canvas c)
    {
        List<ChartStyle2> limitLines = axis.limitLines;
        // Nothing is drawn for a null or empty list.
        if (limitLines == null || limitLines.size() <= 0)
            return;
        final float[] pts = this.pointsBuffer;
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = 0;
        pts[3] = 0;
        Path limitLinePath = this.limitLinesPath;
        limitLinePath.reset();
        for (int i = 0; i < limitLines.size(); i++) {
            ChartStyle2 l = limitLines.get(i);

            // The skip happens before c.save(), so each save has exactly one restoreToCount at the
            // end of the loop body.
            if (!l.drawAxisLine)
                continue;
            int clipRestoreCount = c.save();
            limitClipRect.set(viewport.contentRect);
            // The clip is widened horizontally by the line width, so a line on the left or right
            // content edge is not cut in half.
            limitClipRect.inset(-l.lineWidth, 0.f);
            c.clipRect(limitClipRect);
            // Only the x values go through the transform. The y values are then replaced with the
            // content top and bottom, so every line spans the full height whatever value it has.
            pts[0] = l.offset;
            pts[2] = pts[0];
            transformer.valuesToPixels(pts);
            pts[1] = viewport.contentRect.top;
            pts[3] = viewport.contentRect.bottom;
            limitLinePath.moveTo(pts[0], pts[1]);
            limitLinePath.lineTo(pts[2], pts[3]);
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.color);
            limitLinePaint.setPathEffect(l.dashEffect);
            limitLinePaint.setStrokeWidth(l.lineWidth);
            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();
            String label = l.label;
            if (label != null && !label.equals("")) {
                limitLinePaint.setStyle(l.fillStyle);
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.textColor);
                limitLinePaint.setTypeface(l.typeface);
                // A thin stroke for label text, in case the label fill style includes stroking.
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.textSize);
                // The horizontal gap from the line is the line width plus the label's own xOffset.
                // The vertical gap is 2 dp plus its yOffset.
                final float xOffset = l.lineWidth + l.xOffset;
                final float yOffset = Utils.dpToPixels(2.f) + l.yOffset;
                final ChartStyle2.LabelPosition position = l.position;
                // RIGHT_TOP text is left-aligned to the right of the line, with its baseline one
                // text height below the top. The final else covers LEFT_BOTTOM and any other
                // position value.
                if (position == ChartStyle2.LabelPosition.RIGHT_TOP) {
                    final float labelLineHeight = Utils.textHeight(limitLinePaint, label);
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, viewport.contentRect.top + yOffset + labelLineHeight, limitLinePaint);
                } else if (position == ChartStyle2.LabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, viewport.contentRect.bottom - yOffset, limitLinePaint);
                } else if (position == ChartStyle2.LabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    final float labelLineHeight = Utils.textHeight(limitLinePaint, label);
                    c.drawText(label, pts[0] - xOffset, viewport.contentRect.top + yOffset + labelLineHeight, limitLinePaint);
                } else {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, pts[0] - xOffset, viewport.contentRect.bottom - yOffset, limitLinePaint);
                }
            }
            // Restores the clip set for this line, so the next line starts from the canvas's
            // earlier clip.
            c.restoreToCount(clipRestoreCount);
        }
    }

    @Override
    public void drawLabels(Canvas c, float fixedPosition, float[] positions, float offset)
    {

        labelPaint.setTypeface(axis.typeface);
        labelPaint.setTextSize(axis.textSize);
        labelPaint.setColor(axis.textColor);

        boolean skipFirst = !axis.drawFirstLabel;
        boolean skipLast = !axis.drawLastLabel;
        // For example, with entryCount 5 and both first and last labels turned off, indices 1 to 3
        // are drawn.
        int count = skipLast ? axis.entryCount - 1 : axis.entryCount;

        for (int i = skipFirst ? 1 : 0; i < count; i++) {
            final String text = axis.getFormattedLabel(i);

            // Uses the even slots of positions, the x pixels written by computeValuePositions. y
            // is the same fixed position for every label.
            c.drawText(text,
                    positions[i * 2],
                    fixedPosition - offset,
                    labelPaint);
        }
    }

    @Override
    public RectF getContentClipRect()
    {
        contentClipRect.set(viewport.contentRect);
        // The rectangle is widened horizontally by the grid line width, so grid lines at the edges
        // are drawn in full.
        contentClipRect.inset(-baseAxis.gridLineWidth, 0.f);
        return contentClipRect;
    }


    @Override
    public float[] computeValuePositions()
    {
        // The array is reallocated only when the entry count changes. It holds x, y pairs, two
        // floats per entry.
        if (valuePositions.length != axis.entryCount * 2)
            valuePositions = new float[axis.entryCount * 2];

        float[] positions = valuePositions;

        // Odd slots are left as they are; drawLabels reads only the even slots.
        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            positions[i] = axis.entries[i / 2];
        }
        // Transforms in place and returns the shared array, so the next call overwrites the
        // result.
        transformer.valuesToPixels(positions);
        return positions;
    }

    @Override
    public Path buildGridPath(final Path gridPath, final int i, final float[] positions)
    {
        // A vertical line at the given x pixel, spanning the full content height.
        gridPath.moveTo(positions[i], viewport.contentRect.top);
        gridPath.lineTo(positions[i], viewport.contentRect.bottom);
        return gridPath;
    }

    /**
     * Draws the vertical line at the value zero.
     *
     * @param c
     */
    @Override
    public void renderLimitLine(Canvas c)
    {
        // draw the line
        final int limitSavedClipRestoreCount = c.save();
        lineClipRect.set(viewport.contentRect);
        // The clip is widened by the zero line width, so a zero line at the content edge stays
        // fully visible.
        lineClipRect.inset(-axis.zeroLineWidth, 0.f);
        c.clipRect(lineClipRect);

        // Only the x pixel of value 0 is used below.
        ChartPoint limitLinePoint = transformer.valueToPixel(0, 0);

        limitPaint.setColor(axis.zeroLineColor);
        limitPaint.setStrokeWidth(axis.zeroLineWidth);
        final Path linePath = this.linePath;
        linePath.reset();
        // The line is drawn one pixel left of the transformed x position.
        linePath.moveTo((float) limitLinePoint.x - 1, viewport.contentRect.top);
        linePath.lineTo((float) limitLinePoint.x - 1, viewport.contentRect.bottom);
        c.drawPath(linePath, limitPaint);
        c.restoreToCount(limitSavedClipRestoreCount);
    }
}
