package app.core;

/**
 * Raised when a tag's value can't be read.
 */
public class TagReadException extends BinaryBaseException {
    public TagReadException(String message) {
        super(message);
    }
}
