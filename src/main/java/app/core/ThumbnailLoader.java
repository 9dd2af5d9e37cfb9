/*
 * Supplies the page count and thumbnail for a PDF attachment, creating one ThumbnailRenderer
 * lazily on first use and caching both results in fields. Each fetch either answers from the cache
 * at once, or opens the renderer and wraps the caller's callback so the result is stored before
 * being forwarded.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

public class ThumbnailLoader
        implements Downloader {

    public final PdfAttachment attachment;
    /**
     * Cached thumbnail; null until the first successful load.
     */
    public Bitmap bitmap;
    /**
     * Cached page count; -1 means not yet loaded.
     */
    public int cachedId = -1;
    public ThumbnailRenderer loader;

    public ThumbnailLoader(PdfAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void fetchCount(Context context, ResultCallback4<Integer, Exception> callback) {
        // Both fetch methods create the renderer on demand, so either may be called first.
        if (loader == null) {
            PdfAttachment attachment = this.attachment;
            loader = new ThumbnailRenderer(attachment.source);
        }

        if (cachedId == -1) {
            ResultCallback4 countCallback = new ResultCallback4() {
                @Override
                public void onFailure(Exception error) {
                    callback.onFailure(error);
                }

                @Override
                public void onSuccess(Object result) {
                    Integer count = (Integer) result;
                    ThumbnailLoader.this.cachedId = count;
                    callback.onSuccess(count);
                }

                @Override
                public void onFinished() {
                    callback.onFinished();
                }
            };
            this.loader.open(context).loadPageCount(countCallback);
        } else {
            // A cached count is delivered synchronously through onSuccess only, without
            // onFinished.
            callback.onSuccess(cachedId);
        }
    }

    @Override
    public void fetchInto(Context context, PixelSize size, Downloader.Callback callback) {
        if (loader == null) {
            PdfAttachment attachment = this.attachment;
            loader = new ThumbnailRenderer(attachment.source);
        }

        Bitmap cached = this.bitmap;
        // callback must be a ThumbnailReceiver, since every path below casts it.
        if (cached == null) {
            ResultCallback4 bitmapCallback = new ResultCallback4() {
                @Override
                public void onFailure(Exception error) {
                    ((ThumbnailReceiver) callback).onThumbnail(null, 0);
                }

                @Override
                public void onSuccess(Object result) {
                    Bitmap loaded = (Bitmap) result;
                    ThumbnailLoader.this.bitmap = loaded;
                    ThumbnailReceiver receiver = (ThumbnailReceiver) callback;
                    receiver.onThumbnail(loaded, 0);
                }

                @Override
                public void onFinished() {
                    ((ThumbnailReceiver) callback).onThumbnail(null, 0);
                }
            };
            this.loader.open(context).loadThumbnail(size, bitmapCallback);
        } else {
            ThumbnailReceiver receiver = (ThumbnailReceiver) callback;
            // The cached bitmap is delivered directly, with 0 as the second argument as on every
            // other path.
            receiver.onThumbnail(cached, 0);
        }
    }
}
