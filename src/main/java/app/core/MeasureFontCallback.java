package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Puts a loaded font on the paint that text is measured with, then tells the callback.
 */
public class MeasureFontCallback extends FontLoadCallback {
    public final TextStyle style;
    public final TextPaint paint;
    public final FontLoadCallback callback;

    public MeasureFontCallback(TextStyle style, TextPaint paint, FontLoadCallback callback) {
        this.style = style;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
        style.applyMeasureState(paint, typeface);
        callback.onFontLoaded(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontLoadError(int reason) {
        callback.onFontLoadError(reason);
    }
}
