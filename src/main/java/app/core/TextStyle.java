package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance as TextWidthMeasurer applies it: the typeface that text is measured and drawn
 * with. No font is loaded from resources, so the font is the fallback, the default typeface.
 */
public class TextStyle {
    public Typeface font;

    public void createFallbackFont() {
        if (font == null) {
            font = Typeface.DEFAULT;
        }
    }

    public void applyMeasureState(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /**
     * The font is at hand at once, so the callback hears of it as resolved synchronously.
     */
    public void loadFontAsync(Context context, FontLoadCallback callback) {
        createFallbackFont();
        callback.onFontLoaded(font, true);
    }

    public void updateDrawState(Context context, TextPaint paint, FontLoadCallback callback) {
        createFallbackFont();
        applyMeasureState(paint, font);
    }
}
