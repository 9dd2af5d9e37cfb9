/*
 * Exception that only wraps a cause through WrappedException.
 */
package app.core;

public class SyncException extends WrappedException {
    public SyncException(Throwable cause) {
        super(cause);
    }
}
