package app.core;

/**
 * How a page image is written into the document handed on for analysis: where it came from and
 * the JPEG quality.
 */
public class PageSettings {
    public ImageMeta.SourceKind source;
    public int quality = 100;

    public void setSource(ImageMeta.SourceKind source) {
        this.source = source;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
