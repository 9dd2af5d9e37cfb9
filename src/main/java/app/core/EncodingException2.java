/*
 * Unchecked exception that carries a message and, optionally, an underlying cause, so callers need
 * not declare it.
 */
package app.core;

public class EncodingException2 extends RuntimeException {
    public EncodingException2(String message) {
        super(message);
    }

    public EncodingException2(String message, Throwable cause) {
        super(message, cause);
    }
}
