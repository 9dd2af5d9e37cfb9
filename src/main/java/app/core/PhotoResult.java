/*
 * Keeps a photo's JPEG bytes, its rotation and capture details, and a preview bitmap decoded from
 * the bytes at half size and turned by the rotation. The bitmap is rebuilt from the bytes only
 * when markChanged is called before notifyChanged. shift turns the current bitmap without touching
 * the bytes or the orientation. When parcelled, the photo is written as a ParcelableBitmap, so the
 * reading side gets that type rather than a PhotoResult.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Parcel;

/**
 * A picture just taken: its JPEG bytes and how far it is turned, with the device's orientation
 * and type at the time. The bitmap follows the bytes and the turn.
 */
public class PhotoResult implements ImageData {
    public byte[] data;
    public int orientation;
    public final String deviceOrientation;
    public final String deviceType;
    public final DocumentMeta.Source origin;
    public final DocumentMeta.ImportMethod importMethod;
    public final SourceData.Format format;
    public final boolean imported;
    public Bitmap bitmap;
    public String tag;
    public boolean changed;

    public PhotoResult(byte[] data, int orientation, String deviceOrientation, String deviceType,
                       DocumentMeta.Source origin, DocumentMeta.ImportMethod importMethod,
                       SourceData.Format format, boolean imported) {
        this.data = data;
        this.orientation = orientation;
        this.deviceOrientation = deviceOrientation;
        this.deviceType = deviceType;
        this.origin = origin;
        this.importMethod = importMethod;
        this.format = format;
        this.imported = imported;
        // Built once here; later changes to data or orientation reach the bitmap only through
        // markChanged followed by notifyChanged.
        this.bitmap = decodeBitmap();
    }

    private Bitmap decodeBitmap() {
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 halves width and height, so a 4000x3000 JPEG decodes to a 2000x1500
        // bitmap.
        options.inSampleSize = 2;
        return turned(BitmapFactory.decodeByteArray(data, 0, data.length, options), orientation);
    }

    private static Bitmap turned(Bitmap bitmap, int degrees) {
        // A turn of 0, 360 or -360 degrees returns the same bitmap, and a null bitmap from
        // undecodable bytes passes through.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public synchronized byte[] getData() {
        return data;
    }

    @Override
    public synchronized void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public int getWidth() {
        // This is the width of the halved, turned bitmap, not of the JPEG, and it is 0 once the
        // bitmap is released or could not be decoded.
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public void release() {
        // Only the bitmap is dropped; the bytes stay, so markChanged followed by notifyChanged
        // decodes it again.
        bitmap = null;
    }

    @Override
    public void clearState() {
        changed = false;
    }

    @Override
    public void setSampleSize(int size) {
    }

    @Override
    public TaskQueue createRequest() {
        return new LayoutBuilder(this);
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void shift(int degrees) {
        // Turns the bitmap on top of any earlier turn without updating orientation, so a later
        // rebuild from the bytes loses this shift.
        bitmap = turned(bitmap, degrees);
    }

    @Override
    public void markChanged() {
        changed = true;
    }

    @Override
    public synchronized void notifyChanged() {
        // Does nothing without a prior markChanged, even if data or orientation changed.
        if (changed) {
            bitmap = decodeBitmap();
            changed = false;
        }
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public SourceData.SourceType getSourceType() {
        return SourceData.SourceType.IMAGE;
    }

    @Override
    public ImageMeta.SourceKind getSource() {
        return imported ? ImageMeta.SourceKind.IMPORT : ImageMeta.SourceKind.CAMERA;
    }

    @Override
    public ImageMeta.CacheMode getCacheMode() {
        return ImageMeta.CacheMode.NONE;
    }

    @Override
    public String getMimeType() {
        return format == SourceData.Format.JPEG ? "image/jpeg" : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The image goes on as a parcelable image holder: the bytes and the turn.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the bytes, orientation, source type and tag go into the parcel; the capture details
        // and the bitmap are not written.
        ParcelableBitmap copy = new ParcelableBitmap(data, orientation, getSourceType(), false);
        copy.setTag(tag);
        copy.writeToParcel(parcel, flags);
    }
}
