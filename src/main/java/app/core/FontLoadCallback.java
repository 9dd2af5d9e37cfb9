/*
 * Receives either the loaded Typeface, with whether it resolved synchronously, or an int error
 * reason.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onFontLoadError(int reason);

    public abstract void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously);
}
