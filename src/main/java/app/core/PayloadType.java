package app.core;

/**
 * Media types of the content a barcode or document carries.
 */
public enum PayloadType {
    APPLICATION_JSON("application/json");

    public final String mimeType;

    PayloadType(String mimeType) {
        this.mimeType = mimeType;
    }
}
