/*
 * Re-encodes an ImageData's bytes as JPEG at the configured quality, replaces its data in place,
 * then marks it changed and notifies observers. Decoding, replacing and notifying all happen while
 * holding the source's monitor.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class JpegCompressor implements Action
{
    public final int quality;
    public final ImageData source;

    public JpegCompressor(final int quality, final ImageData source) {
        this.quality = quality;
        this.source = source;
    }

    @Override
    public void perform() {
        // Null data, or bytes that BitmapFactory cannot decode (a null Bitmap), leave the source
        // untouched.
        if (this.source.getData() == null) {
            return;
        }
        synchronized (this.source) {
            final Bitmap image = BitmapFactory.decodeByteArray(this.source.getData(), 0, this.source.getData().length);
            if (image == null) {
                return;
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bitmap.compress interprets quality on a scale of 0 to 100.
            image.compress(Bitmap.CompressFormat.JPEG, this.quality, out);
            final byte[] fileData = out.toByteArray();
            this.source.setData(fileData);
            this.source.markChanged();
            this.source.notifyChanged();
        }
    }
}
