/*
 * Handles a change of the account name preference. The trimmed value is checked, set on the
 * selected account and shown as the summary, and saving is left to applyTanMediumChange.
 */
package app.core;

import androidx.preference.Preference;

/**
 * Renames the current account. An empty name is refused with a hint and nothing is saved.
 */
public class AccountNameChangeListener implements Preference.OnPreferenceChangeListener {

    public final SettingsCategoryHelper presenter;

    public AccountNameChangeListener(SettingsCategoryHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // A null value counts as empty, and trimming turns a name of only spaces into an empty
        // one. The name stored is the trimmed one.
        String name = newValue == null ? "" : newValue.toString().trim();
        if (name.isEmpty()) {
            presenter.showToast(presenter.getStringOrEmpty(R.string.fehler_name_fehlt));
            return false;
        }
        BankAccount account = AppState.accountRegistry.findSelectedAccount();
        account.setName(name);
        preference.setSummary(name);
        return AccountSettingsPresenter.applyTanMediumChange(presenter, account);
    }
}
