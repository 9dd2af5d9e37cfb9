/*
 * Base callback for font requests. Its two final dispatch methods post the success or failure hook
 * to a handler, so the subclass code runs on that handler's thread rather than the caller's.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontRequestCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRequestFailed(int reason);

    public final void dispatchFontLoaded(Typeface typeface, Handler handler) {
        // A null handler falls back to the main looper, so the callback then runs on the main
        // thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public final void run() {
                FontRequestCallback.this.onFontRetrieved(typeface);
            }
        });
    }

    /**
     * Same posting rule as dispatchFontLoaded, carrying the failure reason code.
     */
    public final void dispatchFontFailed(int reason, Handler handler) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public final void run() {
                FontRequestCallback.this.onFontRequestFailed(reason);
            }
        });
    }
}
