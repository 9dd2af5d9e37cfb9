package app.core;

import android.util.Log;

/**
 * Writes a caught error with its stack trace to the log.
 */
public final class ErrorLogger {

    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error), error);
    }
}
