/*
 * Wires security settings preferences to app state. Boolean switches update AppState or
 * PreferenceStore and show a notice. Factory methods build preferences through createPreference,
 * and clicking them opens an activity or an in-app web view through startActivityForResult.
 * Biometric enabling is handed to LoginController with a BiometricRegistrationCallback that holds
 * the switch.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.app.WebViewActivity;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import app.nativebridge.StringDecoder;

/**
 * Preference change handlers and preference factories for the security settings screen. The change
 * handlers return true, which accepts the new value, except on the biometric fallback path.
 */
public class SecuritySettingsHandler extends PreferenceBuilder {

    public SecuritySettingsHandler(Fragment owner) {
        super(owner);
    }

    /**
     * Copies the Boolean new value into AppState.licenseInfo.enabled; data must be a Boolean or
     * the cast throws ClassCastException.
     */
    public static boolean saveBooleanPreference(Preference preference, Object data) {
        boolean newValue = ((Boolean) data).booleanValue();
        AppState.licenseInfo.enabled = newValue;
        return true;
    }

    public boolean onBiometricChanged(final CheckBoxPreference biometricSwitch, final Preference biometricVerk, Object data) {
        // Auto-unboxing throws NullPointerException if data is null.
        final boolean checked = (Boolean) data;

        if (!checked) {
            // Turning biometrics off removes the two stored keys sf4 and sf2 from PreferenceStore.
            FragmentActivity activity = getActivityOrNull();
            PreferenceStore.getInstance(activity).remove("sf4");
            PreferenceStore.getInstance(activity).remove("sf2");
        } else {
            if (BiometricSupport.isAvailable()) {
                // Authentication is started and its outcome goes to BiometricRegistrationCallback,
                // which receives this handler and the switch; the method then returns true,
                // accepting the checked value.
                LoginController.instance.authenticateWithBiometric(
                        getActivityOrNull().getString(StringResourceIds.biometric_authentication_registration_dialog_title),
                        getActivityOrNull().getString(StringResourceIds.biometric_authentication_registration_dialog_description),
                        new BiometricRegistrationCallback(this, biometricSwitch));
            } else {
                // Without biometric support the decoded intent action is started, the switch is
                // forced unchecked and false rejects the change.
                Intent intent = new Intent(StringDecoder.decode(573));
                getActivityOrNull().startActivity(intent);
                biometricSwitch.setChecked(false);
                return false;
            }
        }
        // The fallback path returns false above, so the unchecked state is kept.
        return true;
    }

    public boolean onOfferChanged(Preference p, Object data) {
        boolean changed = (Boolean) data;

        try {
            // If the store throws HinweisException its notice is shown, yet the on or off message
            // below still follows and the change is accepted.
            AppState.preferences.setChannelAusgaben(changed);
        } catch (HinweisException e) {
            showHinweis(e.getHinweisCode());
        }

        showHinweisMessage(changed ? HinweisCode.ANGEBOTE_AN : HinweisCode.ANGEBOTE_AUS);
        return true;
    }

    public boolean onAutoBackupChanged(Preference p, Object data) {
        boolean newValue = ((Boolean) data).booleanValue();
        try {
            AppPreferences settings = AppState.preferences;
            // Writes only on a real change, keeping AppPreferences and the sicherung_auto entry in
            // step.
            if (settings.sicherungAuto != newValue) {
                settings.sicherungAuto = newValue;
                AppPreferences.storage.putBoolean("sicherung_auto", newValue);
            }
        } catch (HinweisException e) {
            showHinweis(e.getHinweisCode());
        }
        // The notice and tracking event fire on every call, even when the value did not change or
        // storing failed.
        if (newValue) {
            showHinweisMessage(HinweisCode.AUTOSICH_AN);
            TrackingHelper.checkEvent(TrackingEvent.EI_AUTOMATISCHE_DATENSICHERUNG_AN);
        } else {
            showHinweisMessage(HinweisCode.AUTOSICH_AUS);
            TrackingHelper.checkEvent(TrackingEvent.EI_AUTOMATISCHE_DATENSICHERUNG_AUS);
        }
        return true;
    }

    /**
     * Launches with request code 0; the click handling comes from ActivityLaunchListener.
     */
    public Preference addActivityPreference(int key, Class<?> activity, Bundle extras) {
        Preference p = createPreference(key);
        ActivityLaunchListener listener = new ActivityLaunchListener(this, activity, extras, 0);
        p.setOnPreferenceClickListener(listener);
        return p;
    }

    public Preference addActivityPreferenceForResult(int key, Class<?> activity, Bundle extras, int requestCode) {
        Preference p = createPreference(key);
        ActivityLaunchListener listener = new ActivityLaunchListener(this, activity, extras, requestCode);
        p.setOnPreferenceClickListener(listener);
        return p;
    }

    public final Preference addUrlPreference(final int key, final int urlKey, final int requestCode) {
        Preference p = createPreference(key);
        // The URL is looked up each time the preference is clicked, not when it is built.
        p.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String url = getActivityOrNull().getString(urlKey);
                // A null URL, or one equal to the decoded comparison string, opens nothing and
                // returns false, leaving the click unhandled.
                if (url != null && !url.equals(StringDecoder.decode(2105))) {
                    Bundle extras = new Bundle();
                    // The web view is flagged as the privacy page when the URL matches the app
                    // privacy URL, ignoring case.
                    boolean isDatenschutz = url.equalsIgnoreCase(
                            getActivityOrNull().getString(StringResourceIds.option_privacy_url_app));
                    extras.putBoolean("EXTRA_IS_DATENSCHUTZ", isDatenschutz);
                    extras.putString("EXTRA_INTENT_TITLE", getActivityOrNull().getString(key));
                    extras.putString("EXTRA_INTENT_URL", url);
                    extras.putBoolean("EXTRA_HOMEICON_AS_BACKBUTTON", AppState.licenseInfo.getHomeIconAsBackButton());
                    startActivityForResult(WebViewActivity.class, extras, requestCode);
                    return true;
                }
                return false;
            }
        });
        return p;
    }
}
