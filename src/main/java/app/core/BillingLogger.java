package app.core;

import android.os.Bundle;
import android.util.Log;

/**
 * Logging and the reading of response bundles for the billing client.
 */
public final class BillingLogger {

    private BillingLogger() {
    }

    public static void info(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void warning(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /**
     * A bundle without a code counts as OK; a missing bundle or a code that is no int as an error.
     */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            warning(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            info(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        warning(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            warning(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        warning(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
