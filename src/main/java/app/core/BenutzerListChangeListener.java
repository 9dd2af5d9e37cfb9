package app.core;

import androidx.preference.Preference;

import com.jaldavik.smob.android.model.Benutzer;

/**
 * Switches the account to another of its possible logins; the value is the login's id.
 */
public class BenutzerListChangeListener implements Preference.OnPreferenceChangeListener {

    public final AccountSettingsPresenter presenter;

    public BenutzerListChangeListener(AccountSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BankAccount account = AppState.accountRegistry.findSelectedAccount();
        for (Benutzer user : account.possibleUsers) {
            if (String.valueOf(user.getId()).equals(newValue)) {
                account.user = user;
                return AccountSettingsPresenter.applyTanMediumChange(presenter, account);
            }
        }
        return false;
    }
}
