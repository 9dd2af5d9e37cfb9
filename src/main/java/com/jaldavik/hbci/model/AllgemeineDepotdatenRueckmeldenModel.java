/*
 * Holds the ordering account, the settlement account, the account holder and the institution name
 * for the depot data reply; initWithSegment fills all four at once from a parsed segment, while
 * the getters and setters read or replace them one at a time.
 */
package com.jaldavik.hbci.model;

import app.core.AccountConnection;
import app.core.AbweichendeKontoverbindung;
import app.core.AbstractSegment7;

public class AllgemeineDepotdatenRueckmeldenModel {
	public AccountConnection kontoverbindungAuftraggeber;
	public AbweichendeKontoverbindung verrechnungskontoKti;
	
	public String kontoinhaber;
	public String institutsname;
	
	public String getInstitutsname() {
		return institutsname;
	}
	/**
	 * @return the kontoinhaber
	 */
	public String getKontoinhaber() {
		return kontoinhaber;
	}
	/** Liefert die Kontoverbindung des Auftraggebers.
	 */
	public AccountConnection getKontoverbindungAuftraggeber() {
		return kontoverbindungAuftraggeber;
	}
	/** Liefert das Verrechnungskonto.
	 */
	public AbweichendeKontoverbindung getVerrechnungskontoKti() {
		return verrechnungskontoKti;
	}
	
	
	/**
	 * Maps segment fields by position: lineItem, header, fieldA and fieldB go to the four fields
	 * in that order and overwrite earlier setter values. Returns this so creating and filling can
	 * be chained; a null segment throws NullPointerException.
	 */
	public AllgemeineDepotdatenRueckmeldenModel initWithSegment(AbstractSegment7 segment){
		kontoverbindungAuftraggeber = segment.lineItem;
		verrechnungskontoKti = segment.header;
		kontoinhaber = segment.fieldA;
		institutsname = segment.fieldB;
		return this;
	}
	
	
	public void setInstitutsname(String institutsname) {
		this.institutsname = institutsname;
	}
	/**
	 * @param kontoinhaber the kontoinhaber to set
	 */
	public void setKontoinhaber(String kontoinhaber) {
		this.kontoinhaber = kontoinhaber;
	}
	public void setKontoverbindungAuftraggeber(
			AccountConnection kontoverbindungAuftraggeber) {
		this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
	}
	public void setVerrechnungskontoKti(
			AbweichendeKontoverbindung verrechnungskontoKti) {
		this.verrechnungskontoKti = verrechnungskontoKti;
	}
	
	
	
}
