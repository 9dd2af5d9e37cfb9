package app.core;

/**
 * Raised when binary image data can't be read or written.
 */
public class BinaryBaseException extends Exception {
    public BinaryBaseException(String message) {
        super(message);
    }

    public BinaryBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BinaryBaseException(String message, Object value) {
        super(message + ": " + (value == null ? "null" : value.getClass().getName()));
    }
}
