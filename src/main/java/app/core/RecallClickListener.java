package app.core;

import androidx.preference.Preference;

/**
 * Asks whether the StarMoney ID is to be taken back from this device; yes resets the account data
 * and rebuilds the settings.
 */
public class RecallClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsHelper helper;

    public RecallClickListener(SettingsHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (helper.getActivityOrNull() == null) {
            return false;
        }
        final ResultDialog dialog = new ResultDialog(helper.getActivityOrNull());
        dialog.showDialogWithButtons(helper.getStringOrEmpty(StringResourceIds.starmoney_zuruck),
                helper.getStringOrEmpty(StringResourceIds.smid_dialog_text),
                helper.getStringOrEmpty(StringResourceIds.smid_dialog_ok), new SettingsClickListener(helper),
                helper.getStringOrEmpty(StringResourceIds.smid_dialog_nein), null, true, null);
        return true;
    }
}
