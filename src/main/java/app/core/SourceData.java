package app.core;

/**
 * A page to analyse: the image bytes with their format, how they are turned and where they came
 * from.
 */
public class SourceData {
    public byte[] data;
    public int orientation;
    public SourceType sourceType;
    public ImageMeta.CacheMode cacheMode;
    public Format format;
    public int pageIndex;
    public int requestCode;

    public SourceData(byte[] data, int orientation, SourceType sourceType, Format format) {
        this.data = data;
        this.orientation = orientation;
        this.sourceType = sourceType;
        this.format = format;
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
