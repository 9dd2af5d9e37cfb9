/*
 * Unchecked exception built from either a message or a cause.
 */
package app.core;

public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
