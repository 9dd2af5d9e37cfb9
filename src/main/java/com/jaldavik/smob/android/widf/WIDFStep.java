/*
 * Lists the steps of the flow, each with a numeric code and a label; codes jump from 6 to 10, so
 * from STEP10 on the code differs from the ordinal, and getValueAccordingNumber maps a code back
 * to its step or null.
 */
package com.jaldavik.smob.android.widf;

public enum WIDFStep {

	STEP0( 0,"Flat" ), STEP1( 1,"ID" ), STEP2( 2,"Passwort" ),
	STEP3( 3,"Sicherheitscode" ),
	STEP4( 4,"StarMoney im Flat-Abonnement" ),
	STEP5( 5,"PRIZE" ),
	STEP6( 6,"LMS-Update" ), STEP10( 10,"Techniches Problem" ),
	STEP11( 11,"Exit WIDF" );

	public int state;
	public String stateText;

	WIDFStep( int state,String stateText ) {
		this.state = state;
		this.stateText = stateText;
	}

	public int getState() {
		return this.state;
	}

	public String getStateText() {
		return this.stateText;
	}

	static public WIDFStep getValueAccordingNumber( int in ) {
		for( WIDFStep sc : WIDFStep.values() ) {
			if( in == sc.getState() ) return sc;
		}
		return null;
	}

}
