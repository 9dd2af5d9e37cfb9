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

    void setTag(String tag);

    SourceData.SourceType getSourceType();

    ImageMeta.SourceKind getSource();

    ImageMeta.CacheMode getCacheMode();

    String getMimeType();
}
