package app.core;

import android.content.SharedPreferences;

/**
 * Keeps one key-value pair in the given preferences, as it is handed over (already encrypted by
 * the caller).
 */
public class LegacyPreferenceStore {
    private static final String KEY_KEY = "GiniCredentialsKey";
    private static final String KEY_VALUE = "GiniCredentialsValue";

    public final SharedPreferences prefs;

    public LegacyPreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean save(KeyValuePair pair) {
        return prefs.edit().putString(KEY_KEY, pair.key).putString(KEY_VALUE, pair.value).commit();
    }

    /**
     * Null when no pair is stored.
     */
    public KeyValuePair load() {
        String key = prefs.getString(KEY_KEY, null);
        String value = prefs.getString(KEY_VALUE, null);
        if (key == null || value == null) {
            return null;
        }
        return new KeyValuePair(key, value);
    }

    public KeyValuePair getSelected() {
        return load();
    }

    public boolean clear() {
        return prefs.edit().remove(KEY_KEY).remove(KEY_VALUE).commit();
    }
}
