package app.core;

/**
 * The log sink of LogUtils: one method a level, each with tag, message and an optional cause.
 */
public interface Markable {

    void logDebugMessage(String tag, String message, Throwable cause);

    void logVerboseMessage(String tag, String message, Throwable cause);

    void logErrorMessage(String tag, String message, Throwable cause);

    void logWarningMessage(String tag, String message, Throwable cause);

    void logInfoMessage(String tag, String message, Throwable cause);
}
