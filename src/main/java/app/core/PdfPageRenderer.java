/*
 * Reads a PDF from a content Uri to render its first page as a bitmap and to count its pages,
 * either directly or through AsyncTasks that deliver results to a callback. Each operation opens
 * its own PdfSession, which holds the file descriptor and the PdfRenderer, and closes it in a
 * finally block. renderFirstPage and getPriority are synchronized on the instance, so concurrent
 * tasks for one document run one at a time; isReady is not synchronized.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import app.nativebridge.StringDecoder;

public class PdfPageRenderer implements ImageFetcher {

    public static final app.core.Logger2 log = LoggerFactory.getLogger(PdfPageRenderer.class);

    public final Context context;

    public final Uri uri;

    public PdfPageRenderer(Uri pdfFile, Context context) {
        uri = pdfFile;
        this.context = context;
    }

    public synchronized Bitmap renderFirstPage(PixelSize targetSize) {

        // A fresh session for each call means no descriptor stays open between calls.
        final PdfSession pdfSession = new PdfSession(context, uri);
        Bitmap bitmap = null;

        try {
            final PdfRenderer pdfRenderer = pdfSession.open();
            // A null renderer means the content resolver returned no descriptor.
            if (pdfRenderer == null) {

                return null;
            }

            // An empty document yields null rather than a blank bitmap.
            if (pdfRenderer.getPageCount() <= 0) {

                return null;
            }

            final PdfRenderer.Page pdfPage = pdfRenderer.openPage(0);
            final PixelSize size = computeTargetSize(pdfPage, targetSize);
            // The bitmap is sized to fit the page's aspect ratio inside the target, then filled
            // with white before rendering.
            bitmap = createBlankBitmap(size);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
        } catch (IOException | SecurityException e) {
            log.error(StringDecoder.___66(483), e);
            return null;
        } finally {
            pdfSession.close();
        }
        return bitmap;
    }

    @Override
    public synchronized int getPriority() {
        final PdfSession pdfSession = new PdfSession(context, uri);
        try {
            final PdfRenderer pdfRenderer = pdfSession.open();
            if (pdfRenderer == null) {

                return 0;
            }
            // Returns the page count of the opened document; 0 is also returned when the document
            // cannot be opened.
            return pdfRenderer.getPageCount();
        } catch (IOException | SecurityException e) {
            log.error("Could not read pdf", e);

            return 0;
        } finally {
            pdfSession.close();
        }
    }

    // True only when opening the document fails with a SecurityException.
    @Override
    public boolean isReady() {
        final PdfSession pdfSession = new PdfSession(context, uri);
        try {
            pdfSession.open();
        } catch (IOException e) {
            log.error("Could not read pdf", e);
            return false;
        } catch (SecurityException e) {
            log.error("Could not read pdf", e);
            return true;
        } finally {
            pdfSession.close();
        }
        return false;
    }

    public static Bitmap createBlankBitmap(PixelSize size) {
        final Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives transparent parts of the page a white background.
        canvas.drawColor(Color.WHITE);
        return bitmap;
    }

    @Override
    public void fetchImage(final PixelSize targetSize, final ResultCallback4<Bitmap, Exception> callback) {
        // The wrapper passes each call straight through. The task itself only calls onSuccess, so
        // a failed render arrives as onSuccess with null.
        new PageRenderTask(this, targetSize, new ResultCallback4<Bitmap, Exception>() {
            @Override
            public void onSuccess(final Bitmap bitmap) {
                callback.onSuccess(bitmap);
            }

            @Override
            public void onFailure(final Exception e) {
                callback.onFailure(e);
            }

            @Override
            public void onFinished() {
                callback.onFinished();
            }
        }).execute();
    }

    @Override
    public void fetchCount(final ResultCallback4<Integer, Exception> callback) {
        // Follows the same pattern as fetchImage; a failed count arrives as onSuccess with 0.
        new PageCountTask(this, new ResultCallback4<Integer, Exception>() {
            @Override
            public void onSuccess(final Integer pageCount) {
                callback.onSuccess(pageCount);
            }

            @Override
            public void onFailure(final Exception e) {
                callback.onFailure(e);
            }

            @Override
            public void onFinished() {
                callback.onFinished();
            }
        }).execute();
    }

    public static class PageRenderTask extends AsyncTask<Void, Void, Bitmap> {
        public final PdfPageRenderer owner;
        public final PixelSize size;
        public final ResultCallback4<Bitmap, Exception> callback;

        public PageRenderTask(PdfPageRenderer renderer, PixelSize targetSize,
                       ResultCallback4<Bitmap, Exception> callback) {
            owner = renderer;
            this.size = targetSize;
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            // Runs off the main thread and blocks while another synchronized call on the same
            // renderer is in progress.
            return owner.renderFirstPage(size);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Called on the main thread after doInBackground finishes.
            callback.onSuccess(bitmap);
        }
    }

    public static class PageCountTask extends AsyncTask<Void, Void, Integer> {
        public final PdfPageRenderer owner;
        public final ResultCallback4<Integer, Exception> callback;

        public PageCountTask(final PdfPageRenderer owner, final ResultCallback4<Integer, Exception> callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public Integer doInBackground(final Void[] params) {
            return owner.getPriority();
        }

        @Override
        public void onPostExecute(final Integer pageCount) {
            super.onPostExecute(pageCount);
            callback.onSuccess(pageCount);
        }
    }

    public static class PdfSession {
        public ParcelFileDescriptor descriptor;
        public PdfRenderer renderer;
        public final Context context;
        public final Uri uri;

        public PdfSession(Context context, Uri pdfFile) {
            this.context = context;
            uri = pdfFile;
        }

        public void close() {
            // When a renderer exists, only the renderer is closed, and it is relied on to release
            // the descriptor it was built from. The descriptor is closed directly only when no
            // renderer was created.
            if (renderer != null) {
                renderer.close();
            } else if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException e) {
                    log.error(StringDecoder.___66(1609), e);
                }
            }
        }

        public PdfRenderer open() throws IOException, SecurityException {
            // Opened read-only. This may throw SecurityException when the app lacks permission for
            // the Uri, and callers catch it.
            descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor == null) {

                return null;
            }
            // If the PdfRenderer constructor throws, renderer stays null and close falls back to
            // closing the descriptor.
            renderer = new PdfRenderer(descriptor);
            return renderer;
        }
    }

    public static PixelSize computeTargetSize(PdfRenderer.Page pdfPage, PixelSize targetSize) {
        // A zero width or height falls back to a 1080 by 1500 target.
        if (targetSize.width == 0 || targetSize.height == 0) {
            targetSize = new PixelSize(1080, 1500);
        }
        final float aspectRatio = (float) pdfPage.getWidth() / (float) pdfPage.getHeight();
        final float targetAspectRatio = (float) targetSize.width / (float) targetSize.height;
        // Example: a 600x800 page has a ratio of 0.75. Against a 1000x1000 target (ratio 1.0) it
        // is limited by height and becomes 750x1000. Against 1080x1500 (ratio 0.72) it is limited
        // by width and becomes 1080x1440.
        if (aspectRatio < targetAspectRatio) {
            return new PixelSize((int) (targetSize.height * aspectRatio), targetSize.height);
        } else {
            return new PixelSize(targetSize.width, (int) (targetSize.width / aspectRatio));
        }
    }
}
