/*
 * Application exception that passes its message and optional cause straight to AppException2.
 */
package app.core;

public class AppException extends AppException2 {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable nestedException) {
        super(message, nestedException);
    }
}
