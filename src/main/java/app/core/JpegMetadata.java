package app.core;

/**
 * The metadata of a JPEG file: its Photoshop/IPTC fields and its EXIF directories, either of
 * which may be missing.
 */
public class JpegMetadata implements ImageMetadata {
    public final SortedFieldList photoshop;
    public final ImageMetadataTree exif;

    public JpegMetadata(SortedFieldList photoshop, ImageMetadataTree exif) {
        this.photoshop = photoshop;
        this.exif = exif;
    }
}
