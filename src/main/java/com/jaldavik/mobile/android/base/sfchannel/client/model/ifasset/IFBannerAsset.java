/*
 * Describes a banner that Jackson maps from JSON, holding its content as a Base64 string beside
 * alt text, a URL and two flags. The content is decoded only when getBannerAsBytes is called.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ifasset;

import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IFBannerAsset {
	public boolean aemAsset;
	public String banner;
	public String imgAlt;
	public boolean openOutsideApp;
	public String url;

	public String getBanner() {
		return banner;
	}

	/**
	 * Decodes the banner string with the DEFAULT Base64 flags on each call. Malformed input makes
	 * Base64.decode throw IllegalArgumentException.
	 */
	public byte[] getBannerAsBytes() {
		return Base64.decode(getBanner(), Base64.DEFAULT);
	}

	public String getImgAlt() {
		return imgAlt;
	}

	public String getUrl() {
		return url;
	}

	public boolean isAemAsset() {
		return aemAsset;
	}

	public boolean isOpenOutsideApp() {
		return openOutsideApp;
	}

	public void setAemAsset(boolean aemAsset) {
		this.aemAsset = aemAsset;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public void setImgAlt(String imgAlt) {
		this.imgAlt = imgAlt;
	}

	public void setOpenOutsideApp(boolean openOutsideApp) {
		this.openOutsideApp = openOutsideApp;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
