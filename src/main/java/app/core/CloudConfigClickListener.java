/*
 * Preference click handler that opens CloudConfigActivity from the host settings screen's
 * activity, and does nothing when that activity is null.
 */
package app.core;

import android.content.Intent;

import androidx.preference.Preference;

import com.jaldavik.smob.android.cloud.CloudConfigActivity;

public class CloudConfigClickListener implements Preference.OnPreferenceClickListener {
	public final SecuritySettingsHandler host;

	public CloudConfigClickListener(SecuritySettingsHandler securitySettingsHandler) {
		this.host = securitySettingsHandler;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		if (this.host.getActivityOrNull() != null) {
			this.host.getActivityOrNull().startActivity(new Intent(this.host.getActivityOrNull(), CloudConfigActivity.class));
		}
		// False reports the click as unhandled, so the preference's default click handling still
		// runs.
		return false;
	}
}
