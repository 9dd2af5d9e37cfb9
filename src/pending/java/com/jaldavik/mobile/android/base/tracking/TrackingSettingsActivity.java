package com.jaldavik.mobile.android.base.tracking;

import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import java.util.HashMap;

import app.core.AppState;
import app.core.BiometricSupport;
import app.core.ResourceIds7;
import app.core.WebLinkSpan;

public final class TrackingSettingsActivity extends StarMoneyActivity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setTitle( StringResourceIds.dialog_tracking_title );
		setContentView( R.layout.activity_tracking_settings );
		// The view's own full text is passed as the only phrase, so the whole text becomes one
		// privacy link. The phrase and span arrays are matched by index. The checkbox below gets
		// its state before the listener is attached, so restoring it does not trigger a toggle.
		BiometricSupport.applyLinks( this, (TextView) findCachedView( ResourceIds7.starmoney_pp ), new String[] {
				((TextView) findCachedView( ResourceIds7.starmoney_pp )).getText().toString(),
			}, new ClickableSpan[] {
				new WebLinkSpan( this, StringResourceIds.option_privacy_url_app, StringResourceIds.option_privacy_statement ),
			}, R.color.blue_widf_link );
		((CheckBox) findCachedView( ResourceIds7.toggle_tracking_activated ))
				.setChecked( AppState.preferences.trackingActivated );
		((CheckBox) findCachedView( ResourceIds7.toggle_tracking_activated ))
				.setOnCheckedChangeListener( TrackingToggleListener.INSTANCE );
	}
	
	public HashMap viewCache;

	/**
	 * Lazily caches lookups by boxed id for this activity instance. A null result is stored but
	 * fails the null check, so the next call looks up the view again.
	 */
	public View findCachedView( int id ) {
		if ( viewCache == null ) {
			viewCache = new HashMap();
		}
		View view = (View) viewCache.get( id );
		if ( view == null ) {
			view = findViewById( id );
			viewCache.put( id, view );
		}
		return view;
	}
	
}
