/*
 * Handles a change of the current account user's chosen verification method. The new id becomes
 * the user's active method, a popup follows if the account now counts as mobile TAN, and a message
 * notes the change for all accounts when the user has more than one. Then the preference summary
 * and tracking are updated, and the presenter's preferences are refreshed whether or not a value
 * was given.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import java.util.HashSet;

public class SettingsTanListener implements Preference.OnPreferenceChangeListener {
	public final AccountSettingsPresenter presenter;
	
	public SettingsTanListener(AccountSettingsPresenter settingsFragment) {
		this.presenter = settingsFragment;
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// A non-String value throws ClassCastException here; a null value skips every step except
		// the final refresh.
		String newTanVerfahrenId = (String) newValue;
        BankAccount currentAccount = AppState.accounts.getCurrentAccount();

        if (newTanVerfahrenId != null) {
			currentAccount.user.hbciBenutzer.setAktuellesVerfahren(newTanVerfahrenId);
			// Checked after the new method is set, so it reflects the choice just made.
			boolean isMobileTanAfterChange = TransferTypeCache
					.isMobileTan(currentAccount);
			if (isMobileTanAfterChange) {
				int showMobileTanPopupId = R.string.mobile_tan_popup;
				// The popup needs an activity, so it is skipped when the presenter is not attached
				// to one.
				if (presenter.getActivity() != null) {
					FragmentActivity activity = presenter.getActivity();
					new ResultDialog(activity).show(showMobileTanPopupId);
				}
			}
			HashSet<BankAccount> accounts = currentAccount.user.konten;
			// A null set or a single account shows no message; two or more accounts share this
			// user, so all of them are affected.
			final boolean showMultiAccountUpdateMessage = accounts != null
					&& accounts.size() > 1;
			if (showMultiAccountUpdateMessage) {
				presenter.showMessage(presenter.getString(R.string.tan_method_changed_for_all_accounts,
						currentAccount.user.hbciBenutzer.benutzerKennung));
			}
			preference.setSummary(BluetoothUtils.appendBluetoothSuffix(
					AccountSettingsPresenter.appContext,
					currentAccount.user.hbciBenutzer.getAktuellesVerfahrenName()));
			TrackingHelper.checkEvent(TrackingEvent.KV_TAN_VERFAHREN_WECHSELN);
		}

		AccountSettingsPresenter.refreshPreferences(presenter, currentAccount);
		// Returning true lets the preference store the new value.
		return true;
	}
}
