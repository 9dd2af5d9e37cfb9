package app.core;

/**
 * Where a page image came from and whether it may be kept.
 */
public final class ImageMeta {
    private ImageMeta() {
    }

    public enum CacheMode {
        NONE, MEMORY
    }

    public enum SourceKind {
        CAMERA, IMPORT, EXTERNAL
    }
}
