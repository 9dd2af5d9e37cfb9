/*
 * Measures text width with a paint configured from a TextStyle and caches the result until
 * something marks it dirty. applyStyle sets up the paint and starts an asynchronous font load.
 * When a font arrives later or fails to load, the callback marks the cache dirty and asks the
 * listener to invalidate, so the next measureWidth call recomputes the width.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextWidthMeasurer {

   public final TextPaint paint;
   public final FontLoadCallback callback = new FontLoadCallback() {
      @Override
      public void onFontLoaded(Typeface
                                  typeface, boolean fontResolvedSynchronously) {
         // A font resolved synchronously is already covered by applyStyle, which sets dirty
         // itself.
         if (fontResolvedSynchronously) {
            return;
         }

         dirty = true;
         Callback c = listener.get();
         if (c != null) {
            c.invalidate();
         }
      }

      @Override
      public void onFontLoadError(int reason) {
         dirty = true;
         Callback c = listener.get();
         if (c != null) {
            c.invalidate();
         }
      }
   };
   public TextStyle style;
   public float width;
   public boolean dirty = true;
   /**
    * Held weakly so the measurer does not keep its listener alive.
    */
   public WeakReference<Callback> listener;

   public TextWidthMeasurer(Callback callback) {
      listener = new WeakReference<>(null);
      listener = new WeakReference<>(callback);
      paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
   }

   public float measureWidth(String text) {
      // The cache depends only on dirty, not on the text, so changing the text requires setting
      // dirty first or the old width comes back.
      if (!dirty) {
         return width;
      }

      width = text == null ? 0 : paint.measureText((CharSequence) text, 0, text.length());

      dirty = false;
      return width;
   }

   public void applyStyle(TextStyle newStyle, Context context) {
      // Applying the same style object again does nothing; a null style skips the paint setup but
      // still notifies the listener.
      if (style != newStyle) {
         style = newStyle;
         if (style != null) {
            style.createFallbackFont();

            TextPaint ln = paint;
            FontLoadCallback callback = this.callback;
            style.applyMeasureState(ln, newStyle.font);

            style.loadFontAsync(context, new MeasureFontCallback(newStyle, ln, callback));

            Callback listener = this.listener.get();
            if (listener != null) {
               paint.drawableState = listener.getState();
            }
            newStyle.updateDrawState(context, paint, this.callback);
            dirty = true;
         }

         Callback listener = this.listener.get();
         if (listener != null) {
            listener.invalidate();
            listener.onStateChange(listener.getState());
         }
      }
   }

   public interface Callback {
      void invalidate();

      int[] getState();

      boolean onStateChange(int[] ints);
   }
}
