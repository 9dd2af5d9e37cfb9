/*
 * Shows an info text about a migration, with a checkbox to stop showing it again. The checkbox
 * mirrors AppState.preferences.osPlusMigInfoShown. Each change updates both the in-memory flag and
 * the key-value store, and a store failure is reported as a notice through helper. The message is
 * rebuilt on create and on every resume.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.nativebridge.StringDecoder;

import app.core.AppPreferences;
import app.core.AppState;
import app.core.HinweisException;
import app.core.ResourceIds7;

public class OsPlusMigInfo extends StarMoneyActivity {

	public CheckBox dontShowCheckBox = null;
	public TextView infoMessageView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.osplusmiginfo);

		dontShowCheckBox = (CheckBox) findViewById(ResourceIds7.osplus_dontshow);
		infoMessageView = (TextView) findViewById(ResourceIds7.osplus_infomsg);

		buildInfoMessage();
		// The don't-show choice is kept under the key StartupRunner loads it from.
		dontShowCheckBox.setChecked(AppState.preferences.osPlusMigInfoShown);
		dontShowCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The in-memory flag is set before the store write, so it keeps the new value even
				// when persisting fails.
				AppState.preferences.osPlusMigInfoShown = isChecked;
				try {
					AppPreferences.keyValueStore.putBoolean("osPlusMigInfoShown", isChecked);
				} catch (HinweisException e) {
					helper.showHinweis(e.getHinweisCode());
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt on resume so that a licence change made in the meantime alters the text.
		buildInfoMessage();
	}

	public final void buildInfoMessage() {

		StringBuffer infoMsg = new StringBuffer();

		String extInfoMsg = StringDecoder.decode(648);

		// Without a valid licence an extended paragraph naming the app is inserted into the main
		// message; otherwise the default from StringDecoder is used.
		if (!AppState.licenseInfo.isLicenseValid()) {
			extInfoMsg = getString(StringResourceIds.osplusmiginfoext, getString(StringResourceIds.app_name));
		}

		infoMsg.append(getString(StringResourceIds.osplusmiginfo, extInfoMsg));
		infoMessageView.setText(infoMsg.toString());
	}
}
