/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance. It stores
 * ints, a build version and name, and byte arrays as NO_WRAP Base64 strings. Most methods lock on
 * the prefs object, and writes go through an editor and are applied asynchronously with apply.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.nativebridge.StringDecoder;

public class PreferenceStore {
    public static PreferenceStore instance;
    public static SharedPreferences prefs;

    /**
     * The first call's context opens the preferences; later calls return the same instance and
     * ignore their context.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public PreferenceStore(Context context) {
        // Each constructor call reassigns the static prefs.
        prefs = context.getSharedPreferences(StringDecoder.___66(103), Context.MODE_PRIVATE);
    }

    public String getBuildVersionName() {
        synchronized (prefs) {
            String versionName = prefs.getString("buildVersionName", null);
            return versionName;
        }
    }

    public int getBuildVersion() {
        synchronized (prefs) {
            // Returns 0 when no build version has been stored.
            int version = prefs.getInt("buildVersion", 0);
            return version;
        }
    }

    public byte[] getBytes(String key) {
        // Returns null for a missing key; a stored string that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException.
        String encoded = prefs.getString(key, null);
        return encoded != null ? Base64.decode(encoded, Base64.NO_WRAP) : null;
    }

    public void putBytes(String key, byte[] bytes) {
        synchronized (prefs) {
            SharedPreferences.Editor editor = prefs.edit();
            // A null array removes the key rather than storing an empty value.
            if (bytes == null) {
                editor.remove(key);
            } else {
                editor.putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP));
            }
            // apply updates memory at once and writes to disk in the background, so a following
            // read already sees the change.
            editor.apply();
            return;
        }
    }

    public void remove(String key) {
        synchronized (prefs) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
            return;
        }
    }

    public void putInt(String key, int value) {
        synchronized (prefs) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
            return;
        }
    }

    public boolean contains(String key) {
        synchronized (prefs) {
            return prefs.contains(key);
        }
    }
}
