/*
 * On click, resets account data through a new LicenseManager, then has the host's activity, which
 * must be an attached EinstellungenActivity, call restoreFragments.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.preferences.EinstellungenActivity;

public class SettingsClickListener implements View.OnClickListener
{
	public final PreferenceBuilder host;

	public SettingsClickListener(PreferenceBuilder helper) {
		this.host = helper;
	}

	@Override
	public void onClick(View v) {
		new LicenseManager().resetAccountData();
		EinstellungenActivity activity = (EinstellungenActivity) host.getActivityOrNull();
		activity.restoreFragments();
	}
}
