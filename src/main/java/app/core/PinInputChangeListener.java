/*
 * Handles a change of the PIN preference: it looks up the selected account, hands the new value to
 * the presenter as text (null stays null), then lets the presenter apply the TAN medium change.
 */
package app.core;

import androidx.preference.Preference;

/**
 * Stores the entered PIN for the current account; an empty entry deletes it.
 */
public class PinInputChangeListener implements Preference.OnPreferenceChangeListener {

    public final SettingsCategoryHelper presenter;

    public PinInputChangeListener(SettingsCategoryHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BankAccount account = AppState.accountRegistry.findSelectedAccount();
        AccountSettingsPresenter.showPinChangeResult(presenter, account, newValue == null ? null : newValue.toString());
        // The preference keeps the new value only when this returns true.
        return AccountSettingsPresenter.applyTanMediumChange(presenter, account);
    }
}
