package com.jaldavik.mobile.android.base.sfchannel.client;

/**
 * A ChannelRequest for banners.
 * 
 */
public class BannerRequest extends ChannelRequest {

	/**
	 * Set this flag if you do also request a landscape image for the banner. If
	 * no image is requested nothing is there to response. Defaults to
	 * <code>true</code>
	 */
	public boolean reqLandscapeImg = true;

	/**
	 * Bean getter for the flag. The flag starts as true, so a landscape image is requested unless
	 * it is switched off.
	 */
	public boolean isReqLandscapeImg() {
		return this.reqLandscapeImg;
	}

	public void setReqLandscapeImg(boolean reqLandscapeImg) {
		this.reqLandscapeImg = reqLandscapeImg;
	}
}
