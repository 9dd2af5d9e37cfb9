package app.core;

import android.graphics.Bitmap;

/**
 * Receives the bitmap of a page once it is loaded, or null when loading failed.
 */
public interface ImageLoadHandler extends Downloader.Callback {
    void onLoaded(Bitmap bitmap, int index);
}
