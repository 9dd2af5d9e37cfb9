package app.core;

/**
 * Reads the text of a scanned code into a value; text that does not fit is refused with an
 * IllegalArgumentException.
 */
public interface ResultParser<T> {
    T parse(String rawValue) throws IllegalArgumentException;
}
