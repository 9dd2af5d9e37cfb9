/*
 * Supplies the feature manager; each call returns a new BankingFeatureManager instead of a shared
 * one.
 */
package com.jaldavik.mobile.android.starmoney;

import app.core.AccountDataSource;
import app.core.FeatureProvider;
import app.core.BankingFeatureManager;

public class StarMoneyFeatureProvider implements FeatureProvider<AccountDataSource>{

	@Override
	public AccountDataSource getFeatureManager() {
		return new BankingFeatureManager();
	}

}
