package app.core;

/**
 * Eine SWIFT-Nachricht hat kein gueltiges MT-Format.
 */
public class MtFormatException extends Exception {

    public MtFormatException(String message) {
        super(message);
    }
}
