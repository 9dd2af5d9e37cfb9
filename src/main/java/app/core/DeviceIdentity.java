package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id of this installation: made once and kept in the app's own preferences, so a database
 * taken to another device or installation no longer matches it.
 */
public final class DeviceIdentity {
    private static final String PREFERENCES = "device_identity";
    private static final String KEY_ID = "installation_id";

    private DeviceIdentity() {
    }

    public static synchronized String getId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
