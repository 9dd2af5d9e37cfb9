/*
 * Renders a PDF given by content URI on a new background thread for each request. open() must run
 * before either load method; otherwise the null context throws a NullPointerException on that
 * thread, which reaches onFailure. Each job gets a freshly opened renderer and closes it
 * afterwards. Success and failure callbacks are both posted to the main looper.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Reads a PDF by its URI off the main thread: its page count, and its first page drawn to fit a
 * size. Results and failures reach the callback on the main thread.
 */
public class ThumbnailRenderer {
    public final Uri source;
    public Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ThumbnailRenderer(Uri source) {
        this.source = source;
    }

    public ThumbnailRenderer open(Context context) {
        // Keeps the application context, so a background job holds no activity. The given context
        // is the fallback only when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public void loadPageCount(final ResultCallback4 callback) {
        run(callback, new Job() {
            @Override
            public Object run(PdfRenderer renderer) {
                return renderer.getPageCount();
            }
        });
    }

    public void loadThumbnail(final PixelSize size, final ResultCallback4 callback) {
        run(callback, new Job() {
            @Override
            public Object run(PdfRenderer renderer) {
                PdfRenderer.Page page = renderer.openPage(0);
                try {
                    // The scale fits the page inside the size while keeping its aspect ratio.
                    // Example: a 600×800 page in 300×300 gives min(0.5, 0.375) = 0.375, so the
                    // bitmap is 225×300.
                    float scale = Math.min((float) size.width / page.getWidth(), (float) size.height / page.getHeight());
                    // At least 1 pixel, because Bitmap.createBitmap rejects a zero width or
                    // height.
                    int width = Math.max(1, Math.round(page.getWidth() * scale));
                    int height = Math.max(1, Math.round(page.getHeight() * scale));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // PdfRenderer draws only the page content into the bitmap, so without a white
                    // fill the blank areas would stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    return bitmap;
                } finally {
                    // PdfRenderer allows one open page at a time, so the page is closed even when
                    // rendering throws.
                    page.close();
                }
            }
        });
    }

    private interface Job {
        Object run(PdfRenderer renderer) throws IOException;
    }

    @SuppressWarnings("unchecked")
    private void run(final ResultCallback4 callback, final Job job) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    // Opens the URI for reading; a null descriptor is turned into an IOException
                    // so it takes the failure path.
                    ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(source, "r");
                    if (descriptor == null) {
                        throw new IOException("No file for " + source);
                    }
                    PdfRenderer renderer;
                    try {
                        renderer = new PdfRenderer(descriptor);
                    } catch (IOException | RuntimeException e) {
                        // The descriptor is closed here only when the renderer could not be
                        // created; once it exists, closing the renderer also closes the
                        // descriptor.
                        descriptor.close();
                        throw e;
                    }
                    try {
                        result = job.run(renderer);
                    } finally {
                        // The renderer is closed whether the job succeeds or throws.
                        renderer.close();
                    }
                } catch (final IOException | RuntimeException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                    return;
                }
                // Copied into a final variable so the posted Runnable can read it.
                final Object loaded = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(loaded);
                    }
                });
            }
        }).start();
    }
}
