package app.core;

import androidx.preference.Preference;

/**
 * Whether the current account takes part in the refresh of all accounts.
 */
public class AccountRefreshChangeListener implements Preference.OnPreferenceChangeListener {

    public final SettingsCategoryHelper presenter;

    public AccountRefreshChangeListener(SettingsCategoryHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BankAccount account = AppState.accountRegistry.findSelectedAccount();
        account.roundingEnabled = Boolean.TRUE.equals(newValue);
        return AccountSettingsPresenter.applyTanMediumChange(presenter, account);
    }
}
