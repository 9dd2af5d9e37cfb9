package app.core;

import androidx.preference.Preference;

/**
 * Turning off "save PIN" deletes the stored PIN; turning it on waits for the PIN entry.
 */
public class SavePinChangeListener implements Preference.OnPreferenceChangeListener {

    public final AccountSettingsPresenter presenter;

    public SavePinChangeListener(AccountSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (!Boolean.TRUE.equals(newValue)) {
            BankAccount account = AppState.accountRegistry.findSelectedAccount();
            AccountSettingsPresenter.showPinChangeResult(presenter, account, null);
            AccountSettingsPresenter.applyTanMediumChange(presenter, account);
        }
        return true;
    }
}
