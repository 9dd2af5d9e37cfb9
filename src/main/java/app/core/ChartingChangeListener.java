package app.core;

import androidx.preference.Preference;

/**
 * Whether the current account is shown in the charts.
 */
public class ChartingChangeListener implements Preference.OnPreferenceChangeListener {

    public final SettingsCategoryHelper presenter;

    public ChartingChangeListener(SettingsCategoryHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BankAccount account = AppState.accountRegistry.findSelectedAccount();
        account.chartingEnabled = Boolean.TRUE.equals(newValue);
        return AccountSettingsPresenter.applyTanMediumChange(presenter, account);
    }
}
