/*
 * Enumerates nine states, each pairing a numeric code from 1 to 9 with a text equal to its
 * constant name, both readable through getters.
 */
package com.jaldavik.smob.android.widf;

public enum WIDFStates {

	UNDEFINED( 1,"UNDEFINED" ),

	REGISTRATION( 2,"REGISTRATION" ),

	VALID( 3,"VALID" ),

	PROHIBITED( 4,"PROHIBITED" ),

	REMINDERSEND( 5,"REMINDERSEND" ),

	ERROR( 6,"ERROR" ),

	CONNECTION_ERROR( 7,"CONNECTION_ERROR" ),

	WRONG( 8,"WRONG" ),

	EXPIRED( 9,"EXPIRED" );

	public int state;
	public String stateText;

	WIDFStates( int state,String stateText ) {
		this.state = state;
		this.stateText = stateText;
	}

	public int getState() {
		return this.state;
	}

	public String getStateText() {
		return this.stateText;
	}

}
