/*
 * Describes a link that Jackson maps from JSON: title, alt text and URL plus flags for
 * highlighting and for opening outside the app. It is a plain bean, so each getter returns what
 * was set or parsed, and unset booleans read false.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ifasset;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IFLinkAsset {
	public String altText;
	public boolean highlighted;
	public boolean openOutsideApp;
	public String title;
	public String url;

	public String getAltText() {
		return altText;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public boolean isOpenOutsideApp() {
		return openOutsideApp;
	}

	public void setAltText(String altText) {
		this.altText = altText;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public void setOpenOutsideApp(boolean openOutsideApp) {
		this.openOutsideApp = openOutsideApp;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
