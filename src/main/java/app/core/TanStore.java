package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldavik.mobile.android.base.app.SFApplication;

/**
 * The push-TAN registration the TanProvider hands to the push-TAN app: agency, user and device
 * ids, the password hash (plain or Base64 of its SHA-256), the counter, and the secret and
 * enabled flag the push-TAN app writes back. Kept in the app's preferences once the application
 * is up; the provider may be created before that, so the store then starts empty.
 */
public class TanStore {

    public static final String PREFERENCES = "pushtan";

    private static TanStore instance;

    public String agencyId;
    public String userId;
    public String deviceId;
    public String passwordHash;
    public String passwordHashEncoded;
    public String secret;
    public int counter;
    public boolean enabled;

    public TanStore() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            agencyId = preferences.getString("agencyId", null);
            userId = preferences.getString("userId", null);
            deviceId = preferences.getString("deviceId", null);
            passwordHash = preferences.getString("passwordHash", null);
            passwordHashEncoded = preferences.getString("passwordHashEncoded", null);
            secret = preferences.getString("secret", null);
            counter = preferences.getInt("counter", 0);
            enabled = preferences.getBoolean("enabled", false);
        }
    }

    public static synchronized TanStore getInstance() {
        if (instance == null) {
            instance = new TanStore();
        }
        return instance;
    }

    /**
     * Stores the registration with the given enabled flag.
     */
    public void save(Boolean enabled) {
        this.enabled = enabled != null && enabled;
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return;
        }
        preferences.edit()
                .putString("agencyId", agencyId)
                .putString("userId", userId)
                .putString("deviceId", deviceId)
                .putString("passwordHash", passwordHash)
                .putString("passwordHashEncoded", passwordHashEncoded)
                .putString("secret", secret)
                .putInt("counter", counter)
                .putBoolean("enabled", this.enabled)
                .apply();
    }

    private static SharedPreferences preferences() {
        Context context = SFApplication.getContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
