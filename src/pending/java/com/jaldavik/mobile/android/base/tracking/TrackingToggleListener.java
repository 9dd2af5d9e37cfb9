package com.jaldavik.mobile.android.base.tracking;

import android.widget.CompoundButton;

import app.core.AppPreferences;
import app.core.AppState;
import app.core.HinweisException;
import app.core.TrackingHelper;

public final class TrackingToggleListener implements CompoundButton.OnCheckedChangeListener {

	public static final TrackingToggleListener INSTANCE = new TrackingToggleListener();

	@Override
	public final void onCheckedChanged( CompoundButton checkBox, boolean checked ) {
		AppPreferences preferences = AppState.preferences;
		// Writes the preference only when the value actually changes.
		if ( preferences.trackingActivated != checked ) {
			preferences.trackingActivated = checked;
			try {
				AppPreferences.store.putBoolean( "trackingActivated", checked );
			} catch ( HinweisException e ) {
			}
		}
		// Runs on every uncheck, even when tracking was already off.
		if ( !checked ) {
			TrackingHelper.disableTracking();
		}
	}
	
}
