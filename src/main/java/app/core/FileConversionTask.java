/*
 * Turns the URIs passed to execute into one MultiPageImageItem on a background thread. Each URI is
 * read fully through the context's content resolver, then checked for image bounds. The file is
 * either added as a page or reported through reportValidationFailure, which receives the item
 * being built. context, sourceType and sourceOrigin must be set before the task runs.
 */
package app.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads imported image files off the main thread into one multi-page document. A file that can't
 * be read or is no image becomes a page with a validation error.
 */
public abstract class FileConversionTask extends AsyncTask<Uri, Void, Object> {

    public Context context;
    public ItemAttributes.Key sourceType;
    public ItemAttributes.Order sourceOrigin;
    public ResultCallback4<MultiPageImageItem, ServiceException> callback;

    public abstract void reportValidationFailure(String errorMessage, MultiPageImageItem converted);

    @Override
    public Object doInBackground(Uri... uris) {
        MultiPageImageItem converted = new MultiPageImageItem(sourceType, sourceOrigin);
        for (Uri uri : uris) {
            byte[] bytes;
            try {
                bytes = read(uri);
            } catch (IOException | RuntimeException e) {
                reportValidationFailure("The file could not be read: " + uri, converted);
                continue;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Decodes only the header for width and height, so no bitmap is allocated. Data that
            // is not an image leaves them not positive.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                reportValidationFailure("The file is not an image: " + uri, converted);
            } else {
                // Pages keep the URI order, and the bytes are stored as read, not re-encoded.
                converted.items.add(new SourceData(bytes, 0, SourceData.SourceType.IMAGE, SourceData.Format.JPEG));
            }
        }
        return converted;
    }

    /**
     * Copies the stream into memory in 8 KB chunks. A null stream becomes an IOException, so the
     * caller reports it like any other read failure. finally closes the stream even when reading
     * throws.
     */
    private byte[] read(Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No stream for " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
