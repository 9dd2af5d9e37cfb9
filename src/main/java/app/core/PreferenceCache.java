/*
 * Singleton over a static map whose keys join a preference name and a key, e.g. "prefs" plus
 * "user" gives "prefsuser". Stored sentinel values read as null.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class PreferenceCache {
    public static PreferenceCache instance;
    public static Map<String, String> cache;

    /**
     * Also creates the shared map on first call, so it must run before the other methods.
     */
    public static PreferenceCache getInstance() {
        if(instance == null) {
            instance = new PreferenceCache();
            cache = new HashMap<>();
        }

        return instance;
    }

    public void remove(String preferenceName, String key) {
        cache.remove(preferenceName + key);
    }

    public String getValue(String key) {
        Object value = cache.get(key);
        // A value equal to StringDecoder entry 1204 reads as null; other values are returned as
        // stored.
        return StringDecoder.getString(1204).equals(value)?null:cache.get(key);
    }

    public String getValueOrNull(String preferenceName, String key) {
        // Also turns the literal text "null" into null.
        return "null".equals(getValue(preferenceName + key))?null:getValue(preferenceName + key);
    }
}
