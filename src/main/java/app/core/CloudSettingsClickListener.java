/*
 * Preference click handler that opens the cloud settings activity from the owning settings
 * fragment, with request code 0.
 */
package app.core;

import android.content.Intent;

import androidx.preference.Preference;

import com.jaldavik.smob.android.cloud.CloudSettingsPrefActivity;

public class CloudSettingsClickListener implements Preference.OnPreferenceClickListener {
  public final SecuritySettingsHandler owner;

  public CloudSettingsClickListener(SecuritySettingsHandler owner) {
    this.owner = owner;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {

    // A detached owner has no activity, and returning false then reports the click as unhandled.
    if (owner.getActivity() != null) {
      owner.getActivity().startActivityForResult(new Intent(owner.getActivity(), CloudSettingsPrefActivity.class),
          0);
      return true;
    }
    return false;
  }
}
