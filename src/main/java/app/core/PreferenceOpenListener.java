/*
 * Click listener that calls showLoginData when the presenter's activity is a KontoDetailsActivity;
 * it returns false in every case, so the click is never reported as handled.
 */
package app.core;

import androidx.preference.Preference;

import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;

public class PreferenceOpenListener implements Preference.OnPreferenceClickListener
{
  public final AccountSettingsPresenter host;

  public PreferenceOpenListener(AccountSettingsPresenter host)
  {
    this.host = host;
  }

  @Override
  public boolean onPreferenceClick(Preference preference)
  {
    if ((host.getActivity() != null) && ((host.getActivity() instanceof KontoDetailsActivity)))
    {
      KontoDetailsActivity details = (KontoDetailsActivity)host.getActivity();
      details.showLoginData();
    }
    return false;
  }
}
