package app.core;

/**
 * An error object handed to an {@link ErrorInfoHolder}.
 */
public class ErrorInfo {
}
