/*
 * Checked exception that carries a message together with the cause that raised it.
 */
package app.core;

public class StringLookupException extends Exception {

    public StringLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
