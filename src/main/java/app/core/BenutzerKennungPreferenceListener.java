/*
 * Validates a login-name change, writes it into the selected account's user, and lets the
 * TAN-medium update decide the outcome.
 */
package app.core;

import androidx.preference.Preference;

/**
 * Stores a changed login name. An empty one is refused, since the bank needs it.
 */
public class BenutzerKennungPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final AccountSettingsPresenter presenter;

    public BenutzerKennungPreferenceListener(AccountSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // A null value counts as empty, and the trimmed text is what gets stored.
        String login = newValue == null ? "" : newValue.toString().trim();
        if (login.isEmpty()) {
            presenter.showToast(presenter.getStringOrEmpty(R.string.fehler_name_fehlt));
            // Returning false makes the preference keep its old value.
            return false;
        }
        // Requires a selected account whose user and HBCI user are set, since they are
        // dereferenced without checks.
        BankAccount account = AppState.accountRegistry.findSelectedAccount();
        account.user.hbciBenutzer.benutzerKennung = login;
        // The result of applyTanMediumChange decides whether the preference accepts the new value.
        return AccountSettingsPresenter.applyTanMediumChange(presenter, account);
    }
}
