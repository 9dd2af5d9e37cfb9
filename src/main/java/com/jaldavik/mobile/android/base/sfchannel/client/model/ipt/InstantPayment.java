/*
 * ServiceResponse subtype listing IPTAsset entries together with sets of country codes and blz
 * values marked as not supported.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ipt;

import com.jaldavik.mobile.android.base.sfchannel.client.model.ServiceResponse;

import java.util.List;
import java.util.Set;

public class InstantPayment extends ServiceResponse {

	public List<IPTAsset> assets;
	/**
	 * All three collections stay null until set. The setters keep the caller's own instances, so
	 * later changes to those collections show through the getters.
	 */
	public Set<String> notSupportedCountryCodes;
	public Set<String> notSupportedBlz;

	public List<IPTAsset> getAssets() {
		return assets;
	}

	public Set<String> getNotSupportedBlz() {
		return notSupportedBlz;
	}

	public Set<String> getNotSupportedCountryCodes() {
		return notSupportedCountryCodes;
	}

	public void setAssets(List<IPTAsset> assets) {
		this.assets = assets;
	}

	public void setNotSupportedBlz(Set<String> notSupportedBlz) {
		this.notSupportedBlz = notSupportedBlz;
	}

	public void setNotSupportedCountryCodes(
		Set<String> notSupportedCountryCodes) {

		this.notSupportedCountryCodes = notSupportedCountryCodes;
	}

}
