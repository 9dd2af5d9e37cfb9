/*
 * Draws bar charts onto an Android Canvas. prepare sizes one vertex buffer per data set.
 * drawDataSet fills that buffer with bar corners, maps them to pixels and paints shadows, fills,
 * gradients and borders. drawValues then reads those same pixel buffers to place labels and icons,
 * so it depends on drawDataSet having filled them in the same frame. drawHighlighted builds its
 * own rectangle through the transformer. Each bar takes four consecutive floats (left, top, right,
 * bottom), so float offset j belongs to entry j / 4.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.nativebridge.StringDecoder;

public class BarChartRenderer extends ChartRenderer2 {

    /**
     * Source of bar data, transformers and chart-wide flags such as shadows and label placement.
     */
    public BarChart2 chart;

    /** the rectangle object used for drawing the highlighted bar */
    public RectF barRect = new RectF();

    /** the rectangle object used for drawing the bar shadows */
    public RectF clipRect = new RectF();

    /**
     * One buffer per data set, in data set order; created in prepare and refilled on every
     * drawDataSet call.
     */
    public BarVertexBuffer[] barBuffers;

    /**
     * Used only for bar shadows; its color is reset per data set.
     */
    public Paint fillPaint;

    /**
     * Used for bar borders; its color and width are reset per data set in drawDataSet.
     */
    public Paint strokePaint;

    public BarChartRenderer(BarChart2 chart, ValueAnimatorHolder animator, ChartViewport viewport) {
        super(animator, viewport);
        this.chart = chart;
        // Black at alpha 120 is only the starting value; drawHighlighted overwrites color and
        // alpha from each data set.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        highlightPaint.setAlpha(120);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void prepare() {

        BarData barData = chart.getBarData();
        // The array is rebuilt, so its length always matches the current data set count and
        // indexes line up with getDataSet(i).
        barBuffers = new BarVertexBuffer[barData.getDataSetCount()];

        for (int i = 0; i < barBuffers.length; i++) {
            ChartConfig set = (ChartConfig) barData.getDataSet(i);
            // Four floats per bar, times the stack size for stacked sets: 10 entries with stack
            // size 3 reserve 10*4*3 = 120 floats, 10 unstacked entries reserve 40.
            barBuffers[i] = new BarVertexBuffer(
                    set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1), barData.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (canDrawValues(chart)) {

            List<ChartConfig> dataSets = chart.getBarData().dataSets;
            // Gap of 4.5 dp between the bar end and its label, converted to pixels for this
            // screen.
            final float valueOffsetPlus = Utils.dpToPx(4.5f);
            // When this flag is set, labels sit outside the bar end; when clear, the offsets below
            // place them inside the bar.
            boolean inverted = chart.isDrawValueAboveBarEnabled();

            for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {

                ChartConfig dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                applyValueTextStyle(dataSet);

                // Tells whether this set's axis is inverted on screen, which flips both offsets
                // below.
                boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = Utils.calcTextHeight(valuePaint, StringDecoder.decode(1100));
                // Screen y grows downward, so a negative offset moves text up. With the flag set,
                // a 30 px text height and a 12 px gap, positive bars get -12 (baseline just above
                // the bar top) and negative bars get 42 (room for the glyphs below the bar
                // bottom).
                float posOffset = (inverted ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
                float negOffset = (inverted ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus);

                if (isInverted) {
                    // Each offset is negated and shifted up by one text height; with the numbers
                    // above, -12 becomes -18 and 42 becomes -72.
                    negOffset = -negOffset - valueTextHeight;
                    posOffset = -posOffset - valueTextHeight;
                }

                // Buffer already in pixel coordinates from the last drawDataSet call for this set.
                BarVertexBuffer buffer = barBuffers[i];

                float phaseX = animator.scaleX;

                ValueFormatter formatter = dataSet.getValueFormatter();

                // A pooled copy, so the dp conversion below leaves the data set's own offset
                // untouched; it goes back to the pool once the set is done.
                PointValue iconsOffset = PointValue.obtainCopy(dataSet.getIconsOffset());
                iconsOffset.x = Utils.dpToPx(iconsOffset.x);
                iconsOffset.y = Utils.dpToPx(iconsOffset.y);

                // if only single values are drawn
                if (!dataSet.isStacked()) {

                    // Steps one bar (four floats) at a time, stopping at the share of the buffer
                    // given by the Y animation phase: 40 floats at phase 0.5 allow j = 0 to 16,
                    // which is five bars.
                    for (int j = 0; j < buffer.values.length * animator.scaleY; j += 4) {

                        // The label x is the bar's horizontal center, halfway between left and
                        // right.
                        float x = (buffer.values[j] + buffer.values[j + 2]) / 2f;

                        // The loop treats bars as ordered by x: the first center past the right
                        // edge ends it. Bars left of the viewport, or whose top is outside it
                        // vertically, are skipped.
                        if (!viewPortHandler.isInBoundsRight(x))
                            break;

                        if (!viewPortHandler.isInBoundsY(buffer.values[j + 1])
                                || !viewPortHandler.isInBoundsLeft(x))
                            continue;

                        // j / 4 turns the float offset back into the entry index.
                        SizedPoint entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.y;

                        if (dataSet.isDrawValuesEnabled()) {

                            String formattedValue = formatter.format(entry);

                            // Positive values anchor on the bar top, negative values on the bar
                            // bottom, each with its own offset.
                            float y = val >= 0 ?
                                        (buffer.values[j + 1] + posOffset)
                                        : (buffer.values[j + 3] + negOffset);
                            int color = dataSet.getValueTextColor(j / 4);
                            drawValue(c, formattedValue, x, y, color);
                        }

                        // The icon uses the same anchor as the label, shifted by the converted
                        // icons offset, with both coordinates truncated to int.
                        if (entry.icon != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.icon;

                            float px = x;
                            float py = val >= 0 ? (buffer.values[j + 1] + posOffset)
                                                : (buffer.values[j + 3] + negOffset);

                            px += iconsOffset.x;
                            py += iconsOffset.y;

                            Utils.drawImage(
                                c, icon,
                                (int) px,
                                (int) py,
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                        }
                    }
                    // if we have stacks
                } else {

                    chart.getTransformer(dataSet.getAxisDependency());

                    // bufferIndex always stays at 4 * index, because both advance together whether
                    // a bar is drawn or skipped.
                    int bufferIndex = 0;
                    int index = 0;

                    // The same animation cutoff as the single-value branch, counted in entries
                    // instead of floats.
                    while (index < dataSet.getEntryCount() * animator.scaleY) {

                        SizedPoint entry = dataSet.getEntryForIndex(index);

                        float x = (buffer.values[bufferIndex]
                                + buffer.values[bufferIndex + 2])
                                / 2f;

                        int color = dataSet.getValueTextColor(index);

                        if (!viewPortHandler.isInBoundsRight(x))
                            break;

                        if (!viewPortHandler.isInBoundsY(buffer.values[bufferIndex + 1])
                                || !viewPortHandler.isInBoundsLeft(x)) {
                            // Both cursors still advance on a skip, so the next entry reads its
                            // own four floats.
                            bufferIndex += 4;
                            index += 1;
                            continue;
                        }

                        if (dataSet.isDrawValuesEnabled()) {
                            String formattedValue = formatter.format(entry);
                            // Stacked labels always anchor on the bar top y; only the offset
                            // depends on the sign of entry.y.
                            drawValue(c, formattedValue, x, buffer.values[bufferIndex + 1]
                                    + (entry.y >= 0 ? posOffset : negOffset), color);
                        }

                        if (entry.icon != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.icon;

                            float py = buffer.values[bufferIndex + 1];

                            if (entry.y >= 0) {
                                py = py + posOffset;
                            } else {
                                py = py + negOffset;
                            }

                            Utils.drawImage(c, icon, (int)(x + iconsOffset.x), (int)(py + iconsOffset.y),
                                    icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }

                        bufferIndex += 4;
                        index += 1;
                    }
                }

                // The pooled offset is returned once per processed data set.
                PointValue.pool.recycle(iconsOffset);
            }
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = chart.getBarData();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            ChartConfig dataSet = (ChartConfig) barData.getDataSet(i);
            // Hidden sets are neither filled nor drawn.
            if (dataSet.isVisible()) {
                drawDataSet(c, dataSet, i);
            }
        }
    }

    public void drawDataSet(Canvas c, ChartConfig dataSet, int index) {

        // The transformer for the set's axis maps both the shadow rectangles and the bar buffer to
        // pixels.
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        strokePaint.setColor(dataSet.getBarBorderColor());
        strokePaint.setStrokeWidth(Utils.dpToPx(dataSet.getBarBorderWidth()));

        // Borders are drawn only for a positive width; the width was converted from dp to pixels
        // just above.
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;

        float phaseX = animator.scaleX;
        float phaseY = animator.scaleY;

        // draw the bar shadow before the values
        if (this.chart.isDrawBarShadowEnabled()) {

            fillPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = chart.getBarData().barWidth;
            float barWidthHalf = barWidth / 2.0f;
            float x;

            // Shadows follow the Y phase, rounded up and capped at the entry count: 10 entries at
            // phase 0.35 give ceil(3.5) = 4 shadows.
            int i = 0, count = Math.min((int) Math.ceil(dataSet.getEntryCount() * phaseY), dataSet.getEntryCount());

            for (i = 0; i < count; i++) {

                x = ((SizedPoint) dataSet.getEntryForIndex(i)).x;

                // Only the horizontal extent is set here; top and bottom are replaced after
                // mapping, so each shadow spans the full content height.
                clipRect.left = x - barWidthHalf;
                clipRect.right = x + barWidthHalf;

                // value, touch and offset transformation
                trans.valueMatrix.mapRect(clipRect);
                trans.viewport.touchMatrix.mapRect(clipRect);
                trans.offsetMatrix.mapRect(clipRect);

                // Shadows wholly left of the viewport are skipped, and the first one starting past
                // the right edge ends the loop.
                if (!viewPortHandler.isInBoundsLeft(clipRect.right))
                    continue;

                if (!viewPortHandler.isInBoundsRight(clipRect.left))
                    break;

                clipRect.top = viewPortHandler.contentRect.top;
                clipRect.bottom = viewPortHandler.contentRect.bottom;

                c.drawRect(clipRect, fillPaint);
            }
        }

        BarVertexBuffer buffer = barBuffers[index];

        // The phases, mirroring and bar width must be set before addBars, which fills the buffer
        // using them.
        buffer.scale = animator.scaleY;
        buffer.valueScale = animator.scaleX;
        buffer.mirrored = chart.isInverted(dataSet.getAxisDependency());
        buffer.barWidth = chart.getBarData().barWidth;

        buffer.addBars(dataSet);

        // Converted in place. From here the buffer holds pixel coordinates, which drawValues later
        // reads.
        trans.pointValuesToPixel(buffer.values);

        // With one color the paint is set once; otherwise each bar takes getColor(j / 4).
        boolean streaming = dataSet.getColors().size() == 1;
        if (streaming) {
            renderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.values.length; j += 4) {

            // Bars whose right edge lies left of the viewport are skipped; the first bar whose
            // left edge is past the right edge ends the loop.
            if (!viewPortHandler.isInBoundsLeft(buffer.values[j + 2]))
                continue;

            if (!viewPortHandler.isInBoundsRight(buffer.values[j]))
                break;

            if (!streaming) {
                renderPaint.setColor(dataSet.getColor(j / 4));
            }

            // A vertical gradient from the bar bottom (j + 3) to the top (j + 1) with mirrored
            // tiling. If a gradient list is also set, that shader replaces this one below.
            if (dataSet.getGradientColor() != null) {
                renderPaint.setShader(new LinearGradient(buffer.values[j], buffer.values[j + 3],
                        buffer.values[j], buffer.values[j + 1], dataSet.getGradientColor().colors,
                        dataSet.getGradientColor().positions, Shader.TileMode.MIRROR));
            }

            // The list index wraps around: with 3 gradients, bar 4 (j = 16) uses gradient 4 % 3 =
            // 1.
            if (dataSet.getGradientColors() != null) {

                // Each bar takes its own gradient, the list repeating as the colors do.
                GradientStops gradient = dataSet.getGradientColors().get(j / 4 % dataSet.getGradientColors().size());
                renderPaint.setShader(
                        new LinearGradient(buffer.values[j],
                                buffer.values[j + 3],
                                buffer.values[j],
                                buffer.values[j + 1],
                                gradient.colors, gradient.positions, Shader.TileMode.MIRROR));
            }

            // The fill is drawn first, so the border stroke lands on top of it.
            c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], renderPaint);

            if (drawBorder) {
                c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2],
                        buffer.values[j + 3], strokePaint);
            }
        }
    }

    /** Prepares a RectF for drawing */
    public void prepareBarRect(float x, float top, float bottom, float barWidthHalf, Transformer trans) {
        // Built in value space, centered on x with the given half width, then mapped through the
        // value, touch and offset matrices like the shadows.
        barRect.set(x - barWidthHalf, top, x + barWidthHalf, bottom);
        // Top and bottom are multiplied by the animator's scaleX field before mapping.
        barRect.top *= animator.scaleX;
        barRect.bottom *= animator.scaleX;
        trans.valueMatrix.mapRect(barRect);
        trans.viewport.touchMatrix.mapRect(barRect);
        trans.offsetMatrix.mapRect(barRect);
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        // valuePaint is shared by all sets, so the color is set again on every call.
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        ScaledList barData = chart.getBarData();

        for (Highlight high : indices) {

            ChartConfig set = barData.getDataSet(high.dataSetIndex);

            // Highlights for a missing data set, or one with highlighting turned off, are skipped.
            if (set == null || !set.isHighlightEnabled())
                continue;

            // The entry is found from the highlight's x and y, and skipped when isInBoundsX
            // rejects it.
            SizedPoint e = set.getEntryForXY(high.x, high.y);

            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = chart.getTransformer(set.getAxisDependency());

            highlightPaint.setColor(set.getHighlightColor());
            highlightPaint.setAlpha(set.getHighlightAlpha());

            float y = e.y;

            // The highlight spans from the entry's y to zero, half a bar width on each side of the
            // entry's x.
            prepareBarRect(e.x, y, 0f, barData.barWidth / 2f, trans);

            // Stores the pixel position on the highlight, then draws the rectangle with the set's
            // color and alpha.
            setHighlightPosition(high, barRect);

            c.drawRect(barRect, highlightPaint);
        }
    }

    /** Sets the correct position for the highlight.
     *
     * @param high
     *            the highlight to modify
     * @param barRect
     *            the rect to use */
    public void setHighlightPosition(Highlight high, RectF barRect) {
        // drawX is the rectangle's horizontal center and drawY its top edge, both in pixels.
        high.drawX = barRect.centerX();
        high.drawY = barRect.top;
    }
}
