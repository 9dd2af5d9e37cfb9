/*
 * Image request item carrying page bytes plus orientation, source type, cache mode, format, page
 * index and request code, and able to travel through an Android Parcel. Pages come either from
 * bytes with a known format, whose MIME type is derived from it, or from an import source with a
 * wildcard image type and no bytes. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them, after the superclass part.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page to analyse: the image bytes with their format, how they are turned and where they came
 * from.
 */
public class SourceData extends RequestItem {

    /**
     * Needed by Parcelable so the platform can rebuild instances from a Parcel and allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<SourceData> CREATOR = new Parcelable.Creator<SourceData>() {
        @Override
        public SourceData createFromParcel(Parcel parcel) {
            return new SourceData(parcel);
        }

        @Override
        public SourceData[] newArray(int size) {
            return new SourceData[size];
        }
    };

    public int orientation;
    public SourceType sourceType;
    public ImageMeta.CacheMode cacheMode;
    public Format format;
    public int pageIndex;
    public int requestCode;

    public SourceData(byte[] data, int orientation, SourceType sourceType, Format format) {
        // The MIME type handed to the superclass is derived from format by mimeType.
        super(ItemAttributes.Category.IMAGE, null, null, mimeType(format), data, null, null, true);
        this.orientation = orientation;
        this.sourceType = sourceType;
        this.format = format;
    }

    /**
     * An imported page whose bytes are not read yet.
     */
    public SourceData(ItemAttributes.Key source, ItemAttributes.Order importMethod) {
        // Only sourceType is set; orientation, pageIndex and requestCode stay 0, and format and
        // cacheMode stay null.
        super(ItemAttributes.Category.IMAGE, source, importMethod, MimeType.IMAGE_WILDCARD.value, null, null, null, true);
        this.sourceType = SourceType.IMAGE;
    }

    public SourceData(Parcel parcel) {
        super(parcel);
        orientation = parcel.readInt();
        // Enums travel as their names, with null for a missing value, so valueOf is skipped on
        // null; a name matching no constant makes valueOf throw IllegalArgumentException.
        String type = parcel.readString();
        sourceType = type != null ? SourceType.valueOf(type) : null;
        String mode = parcel.readString();
        cacheMode = mode != null ? ImageMeta.CacheMode.valueOf(mode) : null;
        String formatName = parcel.readString();
        format = formatName != null ? Format.valueOf(formatName) : null;
        pageIndex = parcel.readInt();
        requestCode = parcel.readInt();
    }

    /**
     * A null format gives the image wildcard; JPEG, PNG, GIF and TIFF get their own image types,
     * and any other constant, currently only PDF, falls to the default PDF type.
     */
    private static String mimeType(Format format) {
        if (format == null) {
            return MimeType.IMAGE_WILDCARD.value;
        }
        switch (format) {
            case JPEG:
                return MimeType.IMAGE_JPEG.value;
            case PNG:
                return MimeType.IMAGE_PNG.value;
            case GIF:
                return MimeType.IMAGE_GIF.value;
            case TIFF:
                return MimeType.IMAGE_TIFF.value;
            default:
                return MimeType.APPLICATION_PDF.value;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(orientation);
        // Each nullable enum is written as its name or null; these writes must stay in the order
        // the Parcel constructor reads them.
        dest.writeString(sourceType != null ? sourceType.name() : null);
        dest.writeString(cacheMode != null ? cacheMode.name() : null);
        dest.writeString(format != null ? format.name() : null);
        dest.writeInt(pageIndex);
        dest.writeInt(requestCode);
    }

    public byte[] getData() {
        return data;
    }

    public enum SourceType {
        IMAGE, PDF, QR_CODE, MULTI_PAGE
    }

    public enum Format {
        JPEG, PNG, GIF, TIFF, PDF
    }
}
