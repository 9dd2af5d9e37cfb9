package app.core;

import sf.Settings;

/**
 * Biometric login is on while the "fingerActivated" setting is; switching it off also drops the
 * password kept for it.
 */
public final class BiometricSettings {

    private BiometricSettings() {
    }

    public static void setEnabled(boolean enabled) {
        Settings.getPreferences().edit().putBoolean("fingerActivated", enabled).apply();
        if (!enabled && AppState.biometric != null) {
            AppState.biometric.clearPassword();
        }
    }
}
