/*
 * Passes a font-load outcome on to a TypefaceCallback unless the public cancelled flag has been
 * set. Success delivers the loaded typeface; an error delivers the fallback typeface given at
 * construction.
 */
package app.core;

import android.graphics.Typeface;

public final class CancelableFontCallback extends FontLoadCallback {

   public final Typeface fontTypeface;
   public final TypefaceCallback callback;
   public boolean cancelled;

   public CancelableFontCallback(TypefaceCallback callback, Typeface fontTypeface) {
      this.fontTypeface = fontTypeface;
      this.callback = callback;
   }

   // On failure the fallback typeface is delivered instead.
   @Override
   public void onFontLoadError(int reason) {
      Typeface typeface = this.fontTypeface;
      if(!this.cancelled) {
         TypefaceCallback target = this.callback;
         target.onFontRetrieved(typeface);
      }

   }

   @Override
   public void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
      // The fontResolvedSynchronously flag plays no part here. Both outcomes reach the target
      // through the same onFontRetrieved call.
      if(!this.cancelled) {
         TypefaceCallback target = this.callback;
         target.onFontRetrieved(typeface);
      }

   }

   public interface TypefaceCallback {
      void onFontRetrieved(Typeface typeface);
   }
}
