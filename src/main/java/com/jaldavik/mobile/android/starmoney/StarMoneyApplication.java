/*
 * Application subclass that runs the native bootstrap at class load, lazily creates one TAN
 * provider, and on startup hands ApplicationServices to ConfigManager and forces the non-night
 * mode.
 */
package com.jaldavik.mobile.android.starmoney;

import androidx.appcompat.app.AppCompatDelegate;

import com.jaldavik.smob.android.data.BankingApplication;

import app.nativebridge.Bootstrap;

import app.core.ConfigManager;
import app.core.ApplicationServices;
import app.core.TanProvider;
import app.core.DayNightDelegate;

public class StarMoneyApplication extends BankingApplication {

	static {
		// The static initializer runs before any instance exists, so it precedes onCreate.
		Bootstrap.ensureInitialized();
	}
	
	public TanProvider tanBridge;

	@Override
	public TanProvider getPushTanBridge() {
		// Created on the first call and reused after that.
		if (tanBridge == null) {
			tanBridge = new TanProviderBridgeImpl();
		}
		return tanBridge;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		ConfigManager configManager = ConfigManager.getInstance();
		configManager.dataSource = new ApplicationServices(this);
		
		DayNightDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
	}

}
