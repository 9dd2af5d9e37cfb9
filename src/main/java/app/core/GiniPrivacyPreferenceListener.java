/*
 * Intercepts changes to the Gini privacy checkbox: checking it opens a consent dialog instead of
 * saving, while unchecking stores the refusal and reports the outcome to the settings host.
 */
package app.core;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

public class GiniPrivacyPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final CheckBoxPreference checkBoxPreference;
    public final SettingsHost settingsHost;

    public GiniPrivacyPreferenceListener(SettingsHost host, CheckBoxPreference preference) {
        this.settingsHost = host;
        this.checkBoxPreference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean isChecked = ((Boolean) newValue).booleanValue();
        // Returning false keeps the checkbox as it was; the dialog gets the checkbox preference so
        // the user's answer can set it.
        if (isChecked) {
            new DateDialogHelper(this.settingsHost.getActivity()).show(this.settingsHost.getActivity().getString(StringResourceIds.dialog_title_info), this.settingsHost.getActivity().getString(StringResourceIds.gini_privacy_dialog_text), this.settingsHost.getActivity().getString(StringResourceIds.gini_privacy_dialog_yes), this.settingsHost.getActivity().getString(StringResourceIds.gini_privacy_dialog_no), null, this.checkBoxPreference);
            return false;
        }
        try {
            // A HinweisException from saving is shown as an error, yet true is still returned, so
            // the preference accepts the change.
            AppState.settings.setGiniAccepted(isChecked);
            this.checkBoxPreference.setChecked(isChecked);
            this.settingsHost.showMessage(HinweisCode.GINI_DEAKTIVIERT);
        } catch (HinweisException ex) {
            this.settingsHost.showError(ex.getHinweisCode());
        }
        return true;
    }
}
