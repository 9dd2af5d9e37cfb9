package app.core;

/**
 * The directories read from the EXIF data of an image, as the metadata tree is built on.
 */
public class ImageContents {
    public final TiffContents header;

    public ImageContents(TiffContents contents) {
        this.header = contents;
    }
}
