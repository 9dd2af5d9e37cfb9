/*
 * Enumerates page asset kinds; LOGOUT is the only constant.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ifasset;

public enum IFPageAssetConstants {
	LOGOUT;

	IFPageAssetConstants() {}
}
