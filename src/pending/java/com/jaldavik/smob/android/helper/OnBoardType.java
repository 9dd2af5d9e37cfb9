package com.jaldavik.smob.android.helper;

import app.core.StringResourceIds3;

public enum OnBoardType {

	/**
	 * state equals each constant's position, 0 to 7; keep the numbers unique so
	 * getValueAccordingNumber finds one match.
	 */
	SPLASH(0,StringResourceIds3.onBoardTitleSplash), TUV(1,StringResourceIds3.onBoardTitleTuv), SYNC(2,StringResourceIds3.onBoardTitleSync), SYNC_MANUALLY(3,StringResourceIds3.onBoardManualSync), SYNC_CLOUD(4,StringResourceIds3.onBoardTitleSyncCloud), SYNC_ACCOUNT_LIST(5,StringResourceIds3.onBoardAccountListSync), SYNC_NO_ACCOUNT_LIST(6,StringResourceIds3.onBoardAccountListNoSync),ON_BOARD_END(7,StringResourceIds3.onBoardFinalize);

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
	 * Returns null for a number no constant uses.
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
