/*
 * Preference change listener that stores the new Boolean in the current account's chartingEnabled
 * flag, fires one of two tracking events depending on that value, then passes the account to the
 * presenter's applyTanMediumChange.
 */
package app.core;

import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

public class KvPreferenceListener implements Preference.OnPreferenceChangeListener {

	/**
	 * The owning settings presenter.
	 */
	public final AccountSettingsPresenter owner;

	public KvPreferenceListener(AccountSettingsPresenter owner) {
		this.owner = owner;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		BankAccount ba = AppState.accounts.getCurrentAccount();
		ba.chartingEnabled = (Boolean) newValue;
		if (ba.chartingEnabled) {
			TrackingHelper.checkEvent(TrackingEvent.KV_AUSWERTUNG_JA);
		} else {
			TrackingHelper.checkEvent(TrackingEvent.KV_AUSWERTUNG_NEIN);
		}
		AccountSettingsPresenter.applyTanMediumChange(owner, ba);
		// Returning true lets the preference keep the new value.
		return true;
	}
}
