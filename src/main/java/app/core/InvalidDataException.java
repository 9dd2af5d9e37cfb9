package app.core;

/**
 * Checked exception declared by the readFrom methods of the record classes.
 */
public class InvalidDataException extends Exception {
    public InvalidDataException(String error) {
        super(error);
    }
}
