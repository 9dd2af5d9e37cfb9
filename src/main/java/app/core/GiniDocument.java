/*
 * Holds a document's bytes, mime type and source text, and passes them between screens as a
 * Parcelable.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A captured or imported document handed from the capture screen to review and analysis: its
 * bytes, their mime type and where it came from.
 */
public class GiniDocument implements Parcelable {

    public static final Parcelable.Creator<GiniDocument> CREATOR = new Parcelable.Creator<GiniDocument>() {
        @Override
        public GiniDocument createFromParcel(Parcel source) {
            return new GiniDocument(source);
        }

        @Override
        public GiniDocument[] newArray(int size) {
            return new GiniDocument[size];
        }
    };

    public final byte[] data;
    public final String mimeType;
    public final String source;

    public GiniDocument(byte[] data, String mimeType, String source) {
        this.data = data;
        this.mimeType = mimeType;
        this.source = source;
    }

    protected GiniDocument(Parcel in) {
        // Reads in the same order writeToParcel writes. Changing one order without the other mixes
        // up the fields.
        this.data = in.createByteArray();
        this.mimeType = in.readString();
        this.source = in.readString();
    }

    public String getSource() {
        return source;
    }

    public boolean isImage() {
        // True only for a mime type that starts with "image/", such as "image/jpeg".
        // "application/pdf" or null give false.
        return mimeType != null && mimeType.startsWith("image/");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null array is written as null and read back as null by createByteArray.
        dest.writeByteArray(data);
        dest.writeString(mimeType);
        dest.writeString(source);
    }
}
