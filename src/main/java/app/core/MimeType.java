package app.core;

/**
 * The MIME types of the documents the capture screens take in.
 */
public enum MimeType {
    IMAGE_WILDCARD("image/*"),
    IMAGE_PREFIX("image/"),
    IMAGE_JPEG("image/jpeg"),
    IMAGE_PNG("image/png"),
    IMAGE_GIF("image/gif"),
    IMAGE_TIFF("image/tiff"),
    APPLICATION_PDF("application/pdf");

    public final String value;

    MimeType(String value) {
        this.value = value;
    }
}
