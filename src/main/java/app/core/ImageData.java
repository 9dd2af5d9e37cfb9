package app.core;

import android.graphics.Bitmap;
import android.os.Parcelable;

/**
 * A captured or imported page image: its JPEG bytes, the bitmap decoded from them and how it is
 * turned.
 */
public interface ImageData extends Parcelable {
    Bitmap getBitmap();

    default Bitmap toBitmap() {
        return getBitmap();
    }

    byte[] getData();

    void setData(byte[] data);

    String getFileName();

    int getWidth();

    void release();

    void clearState();

    void setSampleSize(int size);

    TaskQueue createRequest();

    int getOrientation();

    void setOrientation(int orientation);

    default int getOffset() {
        return getOrientation();
    }

    default void setOffset(int offset) {
        setOrientation(offset);
    }

    /**
     * Turns the image by the given degrees; an image that can't be changed stays as it is.
     */
    default void shift(int degrees) {
    }

    /**
     * Marks the bytes as changed; an image that can't be changed has nothing to mark.
     */
    default void markChanged() {
    }

    /**
     * Decodes the bitmap again from changed bytes; an image that can't be changed keeps its bitmap.
     */
    default void notifyChanged() {
    }

    void setTag(String tag);

    SourceData.SourceType getSourceType();

    ImageMeta.SourceKind getSource();

    ImageMeta.CacheMode getCacheMode();

    String getMimeType();
}
