/*
 * Onboarding steps, each pairing a step number from 0 to 7 with a string resource for its title
 * text; getValueAccordingNumber finds a step by that number.
 */
package com.jaldavik.smob.android.helper;

import app.core.StringResourceIds;

public enum OnBoardType {

	SPLASH(0,StringResourceIds.onBoardTitleSplash), TUV(1,StringResourceIds.onBoardTitleTuv), SYNC(2,StringResourceIds.onBoardTitleSync), SYNC_MANUALLY(3,StringResourceIds.onBoardManualSync), SYNC_CLOUD(4,StringResourceIds.onBoardTitleSyncCloud), SYNC_ACCOUNT_LIST(5,StringResourceIds.onBoardAccountListSync), SYNC_NO_ACCOUNT_LIST(6,StringResourceIds.onBoardAccountListNoSync),ON_BOARD_END(7,StringResourceIds.onBoardFinalize);

	public int state;
	public int stateTextResource;

	OnBoardType(int state, int stateTextResourceNumber) {
		this.state = state;
		this.stateTextResource = stateTextResourceNumber;
	}

	public int getState() {
		return state;
	}
	public int getStateTextResource() {
		return stateTextResource;
	}

	/**
	 * Scans values() in a linear pass; a number outside 0 to 7, such as 8, gives null.
	 */
	public static OnBoardType getValueAccordingNumber(int stateNumber) {
		for (OnBoardType wert : values()) {
			if (stateNumber == wert.getState()) {
				return wert;
			}
		}
		return null;
	}
}
