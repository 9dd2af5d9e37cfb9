/*
 * Preference listener that writes the new boolean into the current account's roundingEnabled flag,
 * records an enable or disable tracking event and lets the presenter apply the change.
 */
package app.core;

import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

public class RundrufPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final AccountSettingsPresenter presenter;


    public RundrufPreferenceListener(AccountSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceChange(Preference pref, Object newValue) {
        BankAccount acc = AppState.accountRegistry.currentAccount();

        // The cast expects the preference to deliver a Boolean; a null value would throw on
        // unboxing.
        acc.roundingEnabled = (Boolean)newValue;

        if (acc.roundingEnabled) {
            // track that Rundruf was enabled
            TrackingHelper.checkEvent(TrackingEvent.KV_RUNDRUF_AKTIVIEREN);
        } else {
            // track that Rundruf was disabled
            TrackingHelper.checkEvent(TrackingEvent.KV_RUNDRUF_DEAKTIVIEREN);

        }

        AccountSettingsPresenter.applyTanMediumChange(this.presenter, acc);
        // Returning true lets the preference store the new value.
        return true;
    }
}
