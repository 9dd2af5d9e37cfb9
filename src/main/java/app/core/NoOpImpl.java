/*
 * Markable implementation whose five log methods ignore tag, message and cause, so passing it in
 * turns off output at every level.
 */
package app.core;

/**
 * Implements Markable by discarding every message.
 */
public class NoOpImpl implements Markable
{
    @Override
    public void logDebugMessage(String tag, String message, Throwable cause) {
    }

    @Override
    public void logVerboseMessage(String tag, String message, Throwable cause) {
    }

    @Override
    public void logErrorMessage(String tag, String message, Throwable cause) {
    }

    @Override
    public void logWarningMessage(String tag, String message, Throwable cause) {
    }

    @Override
    public void logInfoMessage(String tag, String message, Throwable cause) {
    }
}
