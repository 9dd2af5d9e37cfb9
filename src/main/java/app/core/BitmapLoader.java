/*
 * Supplies a single page bitmap to a download callback. A cached image is delivered at once;
 * otherwise an asynchronous load task is started for the source. The reported count is always one.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapLoader implements Downloader {
    public ImageData cachedBitmap;
    public final SourceData source;

    public BitmapLoader(SourceData source) {
        this.source = source;
    }

    @Override // app.core.Downloader
    public void fetchInto(Context context, PixelSize pixelSize, Downloader.Callback callback) {
        LicenseStub.isEnabled();
        ImageData imageData = this.cachedBitmap;
        if (imageData == null) {
            // With nothing cached, the load task reads the source and reports through a callback
            // wrapping both this loader and the caller's callback; nothing is delivered
            // synchronously on this path.
            new PdfLoadTask(new BitmapLoadCallback(this, callback)).execute(new SourceData[]{this.source});
            return;
        }
        // The cached path delivers synchronously. It requires callback to be a BaseDownloadTask,
        // or the cast throws ClassCastException, and it takes the page index from the source.
        Bitmap bitmap = imageData.getBitmap();
        ((BaseDownloadTask) callback).onBitmapLoaded(bitmap, this.source.pageIndex);
    }

    @Override // app.core.Downloader
    public void fetchCount(Context context, ResultCallback4<Integer, Exception> callback) {
        callback.onSuccess(1);
    }
}
