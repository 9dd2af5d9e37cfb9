/*
 * Writes a changed customer id into the selected account's user data, then returns what the
 * presenter's applyTanMediumChange reports for that account.
 */
package app.core;

import androidx.preference.Preference;

/**
 * Stores the customer id the bank asks for with the login.
 */
public class KundenIdPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final AccountSettingsPresenter presenter;

    public KundenIdPreferenceListener(AccountSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BankAccount account = AppState.accountRegistry.findSelectedAccount();
        // A null new value clears the id; any other value is stored with surrounding whitespace
        // removed, so " 123 " becomes "123".
        account.user.hbciBenutzer.kundenId = newValue == null ? null : newValue.toString().trim();
        return AccountSettingsPresenter.applyTanMediumChange(presenter, account);
    }
}
