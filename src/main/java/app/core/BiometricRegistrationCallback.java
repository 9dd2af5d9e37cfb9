package app.core;

import androidx.preference.CheckBoxPreference;

/**
 * Outcome of the biometric registration started from the security settings: the switch stays on
 * only when the authentication succeeded and the key was stored.
 */
public class BiometricRegistrationCallback implements BiometricCallback {
    public final SecuritySettingsHandler owner;
    public final CheckBoxPreference biometricSwitch;

    public BiometricRegistrationCallback(SecuritySettingsHandler owner, CheckBoxPreference biometricSwitch) {
        this.owner = owner;
        this.biometricSwitch = biometricSwitch;
    }

    @Override
    public void onSuccess() {
        biometricSwitch.setChecked(true);
    }

    @Override
    public void onError() {
        biometricSwitch.setChecked(false);
    }

    @Override
    public void onCancel() {
        biometricSwitch.setChecked(false);
    }
}
