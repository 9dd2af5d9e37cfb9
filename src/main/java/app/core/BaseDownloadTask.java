package app.core;

import android.graphics.Bitmap;

/**
 * Receives a page bitmap that was already loaded.
 */
public interface BaseDownloadTask extends ImageLoadHandler {
    default void onBitmapLoaded(Bitmap bitmap, int index) {
        onLoaded(bitmap, index);
    }
}
