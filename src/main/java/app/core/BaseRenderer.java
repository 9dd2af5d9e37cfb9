/*
 * Sets up the shared paints and the viewport for renderers.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base of the data renderers: the viewport they draw into, the animation phases, and the paints
 * for data, highlights and value labels.
 */
public abstract class BaseRenderer {

    public ChartViewport viewport;
    public ChartViewport viewPortHandler;
    public ValueAnimatorHolder animator;
    public Paint renderPaint;
    public Paint paint;
    public Paint barPaint;
    public Paint highlightPaint;
    public Paint valuePaint;

    public BaseRenderer(ChartViewport viewport) {
        this.viewport = viewport;
        // viewPortHandler refers to the same object as viewport; the two are names for one
        // handler.
        this.viewPortHandler = viewport;
        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);
        // paint and barPaint alias renderPaint rather than copying it, so a change to any one of
        // them changes all three.
        paint = renderPaint;
        barPaint = renderPaint;
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        // Highlights are drawn as 2-pixel strokes in this fixed color unless a subclass changes
        // them.
        highlightPaint.setColor(Color.rgb(255, 187, 115));
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // The value text size is 9 dp converted to pixels for the device.
        valuePaint.setTextSize(Utils.dpToPixels(9f));
    }

    public BaseRenderer(ValueAnimatorHolder animator, ChartViewport viewport) {
        // The animator is set after the viewport constructor runs, so it stays null when only the
        // one-argument constructor is used.
        this(viewport);
        this.animator = animator;
    }
}
