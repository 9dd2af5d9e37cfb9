package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Shifts the baseline of the spanned text by a fraction of the font ascent.
 */
public class BaselineShiftSpan extends MetricAffectingSpan {
    /**
     * Fraction of the ascent to shift by. Ascent is negative, so a positive factor raises the
     * text.
     */
    public double factor = 0.5;

    public BaselineShiftSpan(final double incFactor) {
        super();

        this.factor = incFactor;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        ds.baselineShift += (int) (ds.ascent() * factor);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        // The same shift is applied when measuring, so the layout matches what is drawn.
        paint.baselineShift += (int) (paint.ascent() * factor);
    }

}
