package app.core;

import android.graphics.Bitmap;

/**
 * Receives the thumbnail of a document's page, or null when none could be made.
 */
public interface ThumbnailReceiver extends Downloader.Callback {
    void onThumbnail(Bitmap thumbnail, int page);
}
