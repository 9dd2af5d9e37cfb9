/*
 * Base of the chart axis renderers. It holds the viewport, the transformer and the axis, each
 * under several names that point to the same objects, and the paints used for drawing.
 * computeAxisValues turns a minimum and a maximum into evenly spaced label values. It writes them,
 * with their count and decimal places, into the axis, whose formatter later reads them.
 * drawLabelText places and turns one label on the canvas; the drawing hooks are empty here and
 * left to subclasses.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Base of the axis renderers: the axis, its transformer and viewport, the paints, and the
 * computation of the label values between a minimum and a maximum.
 */
public abstract class AxisRendererBase {

    public ChartViewport viewport;
    public ChartViewport viewPortHandler;
    public Transformer transformer;
    public AxisConfig axis;
    public AxisBase axisBase;
    public AxisBase config;
    public AxisBase baseAxis;

    public Paint gridPaint;
    public Paint labelPaint;
    public Paint textPaint;
    public Paint axisLinePaint;
    public Paint axisPaint;
    public Paint limitLinePaint;
    public Paint limitPaint;
    public RectF limitRect = new RectF();
    public RectF clipRect = new RectF();
    public float[] pointBuffer = new float[2];

    public AxisRendererBase(ChartViewport viewPortHandler, Transformer transformer, AxisBase axis) {
        this.viewport = viewPortHandler;
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        this.axisBase = axis;
        this.config = axis;
        this.baseAxis = axis;
        // Without a viewport no paints are made, and drawLabelText would then have no label paint.
        if (viewPortHandler != null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = labelPaint;
            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            // About a third of full opacity (90 of 255).
            gridPaint.setAlpha(90);
            axisLinePaint = new Paint();
            axisLinePaint.setColor(Color.BLACK);
            axisLinePaint.setStrokeWidth(1f);
            axisLinePaint.setStyle(Paint.Style.STROKE);
            axisPaint = axisLinePaint;
            limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitPaint = limitLinePaint;
        }
    }

    public AxisRendererBase(ChartViewport viewPortHandler, AxisConfig axis, Transformer transformer) {
        this(viewPortHandler, transformer, axis);
        // Only this constructor sets axis; after the other one it stays null.
        this.axis = axis;
    }

    /**
     * Computes the labels for the range; with a zoomed-in viewport subclasses first read the range
     * from the visible content edges.
     */
    public void computeAxisValues(float min, float max, boolean inverted) {
        computeAxisValues(min, max);
    }

    /**
     * computeAxisRange and computeMinMax are further names for the same computation.
     */
    public void computeAxisRange(float min, float max) {
        computeAxisValues(min, max);
    }

    public void computeMinMax(float min, float max) {
        computeAxisValues(min, max);
    }

    /**
     * Splits the range into at most labelCount steps of a nice size (1, 2, 5 times a power of ten)
     * and stores the multiples of that step within the range as the axis entries.
     */
    public void computeAxisValues(float min, float max) {
        int labelCount = axisBase.labelCount;
        double range = Math.abs(max - min);
        // A label count of 0, min equal to max, or an infinite range leaves the axis with no
        // entries. Because range is absolute, min above max passes this check but still yields no
        // entries, since first then lies beyond last.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axisBase.entries = new float[0];
            axisBase.centerPositions = new float[0];
            axisBase.entryCount = 0;
            return;
        }
        double interval = Utils.roundToNiceNumber(range / labelCount);
        // Only when granularity is enabled does it raise the interval to at least the granularity.
        if (axisBase.granularityEnabled && interval < axisBase.granularity) {
            interval = axisBase.granularity;
        }
        double magnitude = Utils.roundToNiceNumber(Math.pow(10, (int) Math.log10(interval)));
        // Example: with a magnitude of 1, an interval of 7 gives 7 > 5 and becomes 10, while an
        // interval of 5 stays 5.
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        // first is the smallest multiple of interval at or above min; last is the largest multiple
        // at or below max.
        double first = interval == 0 ? 0 : Math.ceil(min / interval) * interval;
        double last = interval == 0 ? 0 : Utils.roundToPrecision(Math.floor(max / interval) * interval);
        int count = 0;
        if (interval != 0) {
            // Counted with the same repeated addition as the filling loop below, so both loops
            // walk the same values.
            for (double f = first; f <= last; f += interval) {
                count++;
            }
        }
        axisBase.entryCount = count;
        // The array only grows; a shorter result keeps the old array, with stale values after
        // count.
        if (axisBase.entries.length < count) {
            axisBase.entries = new float[count];
        }
        double f = first;
        for (int i = 0; i < count; i++, f += interval) {
            // -0.0 also equals 0.0, so it is stored as 0f and no label reads "-0".
            axisBase.entries[i] = f == 0.0 ? 0f : (float) f;
        }
        // Example: min 0, max 100 and an interval of 20 give entries 0, 20, 40, 60, 80, 100 and 0
        // decimals; an interval of 0.5 gives 1 decimal.
        axisBase.decimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /**
     * Draws the text at x,y, placed by the anchor (0 to 1 of its width and height) and turned by
     * the angle.
     */
    public void drawLabelText(Canvas c, String text, float x, float y, PointValue anchor, float angleDegrees) {
        float width = labelPaint.measureText(text);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        Paint.Align align = labelPaint.getTextAlign();
        // Alignment is set to LEFT so the anchor offsets count from the text's left edge; the
        // caller's alignment is put back at the end.
        labelPaint.setTextAlign(Paint.Align.LEFT);
        // Restoring to this count undoes the translate and rotate, so the canvas returns to the
        // caller's state.
        int count = c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees);
        }
        // Example: anchor (0, 0) puts the top-left corner of the text at x,y; anchor (0.5, 1)
        // centres the text on x, with its descent line at y.
        c.drawText(text, -width * anchor.x, -height * anchor.y - metrics.ascent, labelPaint);
        c.restoreToCount(count);
        labelPaint.setTextAlign(align);
    }

    public RectF getLimitRect() {
        // The same RectF is filled and returned on every call, so a later call overwrites what an
        // earlier caller received.
        limitRect.set(viewPortHandler.contentRect);
        return limitRect;
    }

    /**
     * Does nothing here; this hook and the drawing hooks below are empty, for subclasses to fill.
     */
    public void computeAxisLabelSize() {
    }

    public void drawLabels(Canvas c) {
    }

    public void drawLabelsAt(Canvas c, float fixedPosition, PointValue anchor) {
    }

    public void drawAxisLine(Canvas c) {
    }

    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
    }

    public void drawLimitLines(Canvas c) {
    }

    public void renderLimitLines(Canvas c) {
    }
}
