/*
 * Bundles the identifiers of an IFAsset with a blz value, built either empty through setters or in
 * one step from an asset.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ifasset;

public class IFAssetTrackingInformation {
	public String blz;
	public String eventId;
	public String mkaId;
	public String persNr;

	public String getBlz() {
		return blz;
	}

	public String getEventId() {
		return eventId;
	}

	public String getMkaId() {
		return mkaId;
	}

	public String getPersNr() {
		return persNr;
	}

	public void setBlz(String blz) {
		this.blz = blz;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setMkaId(String mkaId) {
		this.mkaId = mkaId;
	}

	public void setPersNr(String persNr) {
		this.persNr = persNr;
	}

	public IFAssetTrackingInformation() {
		// Default Constructor
	}

	/**
	 * Copies eventId, persNr and mkaId from the asset and takes blz separately, since IFAsset has
	 * no blz field. A null ifAsset throws NullPointerException at the first getter.
	 */
	public IFAssetTrackingInformation(IFAsset ifAsset, String blz) {
		this.setEventId(ifAsset.getEventId());
		this.setPersNr(ifAsset.getPersNr());
		this.setMkaId(ifAsset.getMkaId());
		this.setBlz(blz);
	}
}
