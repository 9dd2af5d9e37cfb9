/*
 * Reacts to a change of the PIN hint preference. It takes the new value as a PIN string, passes it
 * with the selected account to the presenter's static helpers, records a tracking event, applies
 * the TAN medium change and returns true so the new value is accepted.
 */
package app.core;

import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

public class PinHintPreferenceListener
implements Preference.OnPreferenceChangeListener
{
  public final AccountSettingsPresenter owner;
  
  public PinHintPreferenceListener(AccountSettingsPresenter presenter)
  {
    this.owner = presenter;
  }

@Override
public boolean onPreferenceChange(Preference preference, Object newValue) {
    String pinNo = (String)newValue;
    
    BankAccount account = AppState.services.getSelectedAccount();
    AccountSettingsPresenter.showPinChangeResult(this.owner, account, pinNo);
    
    TrackingHelper.checkEvent(TrackingEvent.PI_PIN_HINTERLEGEN);
    
    AccountSettingsPresenter.applyTanMediumChange(this.owner, account);
    return true;
}
}
