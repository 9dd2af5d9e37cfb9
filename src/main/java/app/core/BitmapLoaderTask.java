/*
 * Decodes image bytes in the background at a reduced sample size and shows the result, optionally
 * rotated, in an ImageView. doInBackground first reads only the bounds, picks inSampleSize from
 * requestedSize through BankingUtils.computeSampleSize, and then decodes the full image.
 * onPostExecute rotates the bitmap and sets it only if the view is still referenced.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class BitmapLoaderTask extends BackgroundTask {

    public final int requestedSize;

    /**
     * Weak reference, so the task does not keep the view alive; it may be cleared before the
     * result arrives.
     */
    public final WeakReference<ImageView> imageViewRef;

    public byte[] imageBytes;

    public int rotationDegrees;

    public BitmapLoaderTask(ImageView imageView, int requestedSize, int rotationDegrees) {
        this.requestedSize = requestedSize;
        imageViewRef = new WeakReference<>(imageView);
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Object doInBackground(Object[] loadParams) throws CertificateValidationException {
        // Only the first byte array of the parameters is used.
        byte[][] bytes = (byte[][]) loadParams;
        imageBytes = bytes[0];

        int sampleSize = requestedSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills the image size without allocating pixels, so the sample size
        // can be computed first.
        options.inJustDecodeBounds = true;

        InputStream inputStreamX;
        inputStreamX = new ByteArrayInputStream(imageBytes);
        BitmapFactory.decodeStream(inputStreamX, null, options);
        options.inSampleSize = BankingUtils.computeSampleSize(options, sampleSize);
        options.inJustDecodeBounds = false;
        // A fresh stream is needed because the first decode has consumed the previous one.
        inputStreamX = new ByteArrayInputStream(imageBytes);
        return BitmapFactory.decodeStream(inputStreamX, null, options);
    }

    @Override
    public void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        if (imageViewRef != null && bitmap != null) {
            // Only positive angles rotate; 0 or a negative angle shows the bitmap as decoded.
            if (rotationDegrees > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationDegrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            ImageView imageView = imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
