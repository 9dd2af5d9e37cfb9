package app.core;

/**
 * Keeps the error object it is built with.
 */
public class ErrorInfoHolder {
    public final ErrorInfo errorInfo;

    public ErrorInfoHolder(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
