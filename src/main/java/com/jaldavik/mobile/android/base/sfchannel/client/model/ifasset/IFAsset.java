/*
 * Holds a service response that Jackson fills from JSON: a page asset (disrupter), a banner asset
 * (overview), identifiers and two URLs. IFAssetTrackingInformation later copies eventId, persNr
 * and mkaId out of it, while the URLs and nested assets are read directly through the getters. The
 * class contains no logic, so each getter returns what was parsed or set.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ifasset;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ServiceResponse;

/**
 * Keys in the JSON that match no property here are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IFAsset extends ServiceResponse {
	public String confirmationBannerURL;
	public IFPageAsset disrupter;
	public String eventId;
	public String logoutPageURL;
	public String mkaId;
	public IFBannerAsset overview;
	public String persNr;

	public String getConfirmationBannerURL() {
		return confirmationBannerURL;
	}

	public IFPageAsset getDisrupter() {
		return disrupter;
	}

	public String getEventId() {
		return eventId;
	}

	public String getLogoutPageURL() {
		return logoutPageURL;
	}

	public String getMkaId() {
		return mkaId;
	}

	public IFBannerAsset getOverview() {
		return overview;
	}

	public String getPersNr() {
		return persNr;
	}

	public void setConfirmationBannerURL(String confirmationBannerURL) {
		this.confirmationBannerURL = confirmationBannerURL;
	}

	public void setDisrupter(IFPageAsset disrupter) {
		this.disrupter = disrupter;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setLogoutPageURL(String logoutPageURL) {
		this.logoutPageURL = logoutPageURL;
	}

	public void setMkaId(String mkaId) {
		this.mkaId = mkaId;
	}

	public void setOverview(IFBannerAsset overview) {
		this.overview = overview;
	}

	public void setPersNr(String persNr) {
		this.persNr = persNr;
	}
}
