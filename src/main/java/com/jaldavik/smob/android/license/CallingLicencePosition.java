/*
 * Points at which a licence check is called, each with a number and a label text.
 */
package com.jaldavik.smob.android.license;

public enum CallingLicencePosition {
	ONSTART(0,"onStart"), ONCLOUDCONNECTION(1,"Cloud Connection"), ONWIDFCODEEINGABE(2,"Widf Codeeingabe");

	public final int state;
	public final String stateText;

	CallingLicencePosition(int state, String stateText) {
		this.state = state;
		this.stateText = stateText;
	}

	public int getState() {
		return state;
	}

	public String getgStateText() {
		return stateText;
	}

}
