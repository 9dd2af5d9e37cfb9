/*
 * Licence states, each with a numeric code and a display text; the codes do not follow declaration
 * order.
 */
package com.jaldavik.smob.android.license;

public enum LicenseState {

	NO_LICENSE(0,"Keine Lizenz"), SUBSCRIPTION(4,"Abo"), STATE_UNKNOWN(11,"Unbekannt"), LOGIN_ERROR(12,"Login Error"), CONNECTION_ERROR(13,"Connection Error"),ABGELAUFEN(7,"Abgelaufen"),DEAKTIVIERT(6,"Deaktiviert"),WIDFOKSTATE(20,"WidfOk");
	
	public final int state;
	public final String stateText;

	LicenseState(int state, String stateText) {
		this.state = state;
		this.stateText = stateText;
	}

	public int getState() {
		return state;
	}

	public String getStateText() {
		return stateText;
	}

	/**
	 * Returns the text of the state that has the given code, or null for a code no state has, such
	 * as 5.
	 */
	public static String getTextOfState(int state){
		String toRet = null;
		for (LicenseState currentLicenseState : values()) {
			if(currentLicenseState.getState() == state){
				toRet = currentLicenseState.getStateText();
			}
		}
		return toRet;
	}
}
