/*
 * Lists tracked screens, each with a fixed display label read through getName.
 */
package com.jaldavik.mobile.android.base.tracking;

public enum TrackingScreen {

	KONTENLISTE( "Kontenliste (Fragment)" ),
	UMSATZLISTE( "Umsatzliste (Fragment)" ),
	DEPOTBESTAENDE( "Depotbestände (Fragment)" ),
	UMSATZDETAILS( "Umsatzdetails (Fragment)" ),
	ZAHLUNGSVERKEHRSMENU_KONTO( "Zahlungsverkehrsmenü Konto (Fragment)" ),
	ZAHLUNGSVERKEHRSMENU_GLOBAL( "Zahlungsverkehrsmenü Global (Fragment)" ),
	HKKIF( "HKKIF (Fragment)" ),
	GINI_KAMERA( "Gini Kamera" ),
	GINI_REVIEW( "Gini Review" );

	/**
	 * Distinct from the built-in name(): KONTENLISTE.name() gives "KONTENLISTE", while getName()
	 * gives "Kontenliste (Fragment)".
	 */
	public String name;

	private TrackingScreen( String name ) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}

}
