/*
 * Click listener that fetches TAN media for the current account through the TAN service, using the
 * owner presenter's handler, fragment and activity, then records a tracking event.
 */
package app.core;

import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

public class TanProcedureClickListener implements Preference.OnPreferenceClickListener {
    public final AccountSettingsPresenter owner;
    
    public TanProcedureClickListener(AccountSettingsPresenter owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppState.tanService.fetchTanMedia(AppState.accounts.getCurrent(), this.owner.handler, this.owner.mFragment, this.owner.getActivity());
        TrackingHelper.checkEvent(TrackingEvent.KV_TAN_VERFAHREN_ABRUFEN);
        // Returning false reports the click as not handled.
        return false;
    }
}
