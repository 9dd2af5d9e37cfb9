package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.nativebridge.StringDecoder;

import app.core.AppState;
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
		throw null;
	}

	@Override
	public void onResume() {
		super.onResume();
		buildInfoMessage();
		throw null;
	}

	public final void buildInfoMessage() {

		StringBuffer infoMsg = new StringBuffer();

		String extInfoMsg = StringDecoder.decode(648);

		// The extension text, with the app name filled in, is used only without a valid license.
		// Otherwise the decoded default stays.
		if (!AppState.licenseInfo.isLicenseValid()) {
			extInfoMsg = getString(StringResourceIds.osplusmiginfoext, getString(StringResourceIds.app_name));
		}

		// The chosen extension text is inserted into the main info message.
		infoMsg.append(getString(StringResourceIds.osplusmiginfo, extInfoMsg));
		throw null;
	}
}
