/*
 * Holds the state of one TAN request in a TanState. setTanProviderBridge replaces that state with
 * fresh data from the caller's context, and getTan and isAutoSendTan read it, giving null and
 * false before any set. reset clears the fields but keeps the object.
 */
package com.jaldavik.mobile.android.starmoney;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jaldavik.kernel.R;

import app.nativebridge.StringDecoder;

import app.core.TanState;
import app.core.TanProvider;

public class TanProviderBridgeImpl implements TanProvider {

	public TanState tanState;

	@Override
	public String getTan() {
		return tanState == null ? null : tanState.tan;
	}

	@Override
	public boolean isAutoSendTan() {
		return tanState == null ? false : tanState.autoSendTan;
	}

	@Override
	public void reset() {
		if (tanState != null) {
			tanState.appName = null;
			tanState.packageName = null;
			tanState.versionCode = null;
			tanState.tanId = null;
			tanState.tanInfo = null;
			tanState.tan = null;
			tanState.tanType = 0;
			tanState.autoSendTan = false;
		}
	}

	@Override
	public void setTanProviderBridge(String info, Context ctx, int tanType,
			boolean autoSend) {
		// A new TanState on each call, so any earlier TAN is dropped.
		tanState = TanState.create();
		tanState.appName = ctx.getString(R.string.app_name);
		tanState.packageName = ctx.getPackageName();
		try {
			// Stores the integer versionCode as text; if the package lookup fails, a value from
			// StringDecoder is stored instead.
			tanState.versionCode = String.valueOf(ctx.getPackageManager()
					.getPackageInfo(ctx.getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			tanState.versionCode = StringDecoder.decode(1033);
		}
		tanState.tanId = info;
		tanState.tanType = tanType;
		tanState.setAutoSendTan(Boolean.valueOf(autoSend));

	}
	
}
