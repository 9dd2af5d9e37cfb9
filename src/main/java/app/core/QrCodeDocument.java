package app.core;

import java.nio.charset.StandardCharsets;

/**
 * The text of a payment QR code read by the capture screen, analysed like a document.
 */
public class QrCodeDocument extends GiniDocument {

    public QrCodeDocument(String content, String source) {
        super(content.getBytes(StandardCharsets.UTF_8), "text/plain", source);
    }
}
