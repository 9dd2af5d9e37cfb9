/*
 * Holds the parameters of a PDF statement request, with bank parameter data attached by
 * initFromBpd. The getters for statement number, year and maximum entries consult those parameters
 * and return null when the bank does not allow the value.
 */
package com.jaldavik.hbci.model;

import app.core.AbweichendeKontoverbindung;
import app.core.UnsupportedSegment;

/**
 * PDF-Kontoauszug entsprechend HBCI-Standard
 * 
 */
public class KontoauszugPdfAnfordernModel {
	/** Aufsetzpunkt */
	public String aufsetztpunkt;

	/** Max. Anzahl Eintrage */
	public Integer maxAnzahlEintraege;

	/** Kontoauszugsnummer */
	public Integer kontoauszugsnummer;

	/** Kontoauszugsjahr*/
	public Integer kontoauszugsJahr;

	/** Kontoverbindung Auftraggeber */
	public AbweichendeKontoverbindung kontoverbindungAuftraggeber;

	/** BPD */
	public UnsupportedSegment bpd;

	public String getAufsetztpunkt() {
		return this.aufsetztpunkt;
	}

	public Integer getKontoauszugsJahr() {
		// initFromBpd must have run first, or bpd is null; when not allowed, the stored value is
		// overwritten with null and stays lost until set again.
		if (!this.bpd.parameters.statementNumberAllowed)
			this.kontoauszugsJahr = null;
		return this.kontoauszugsJahr;
	}

	public Integer getKontoauszugsnummer() {
		if (!this.bpd.parameters.statementNumberAllowed)
			this.kontoauszugsnummer = null;
		return this.kontoauszugsnummer;
	}

	public AbweichendeKontoverbindung getKontoverbindungAuftraggeber() {
		return this.kontoverbindungAuftraggeber;
	}

	public Integer getMaxAnzahlEintraege() {
		// Same rule as for year and number, gated by the maximum-entries flag instead.
		if (!this.bpd.parameters.maxEntriesAllowed)
			this.maxAnzahlEintraege = null;
		return this.maxAnzahlEintraege;
	}

	public KontoauszugPdfAnfordernModel initFromBpd(UnsupportedSegment bpd) {
		this.bpd = bpd;
		return this;
	}

	public void setAufsetztpunkt(String aufsetztpunkt) {
		this.aufsetztpunkt = aufsetztpunkt;
	}

	public void setKontoauszugsJahr(Integer kontoauszugsJahr) {
		this.kontoauszugsJahr = kontoauszugsJahr;
	}

	public void setKontoauszugsnummer(Integer kontoauszugsnummer) {
		this.kontoauszugsnummer = kontoauszugsnummer;
	}

	public void setKontoverbindungAuftraggeber(AbweichendeKontoverbindung kontoverbindungAuftraggeber) {
		this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
	}

	public void setMaxAnzahlEintraege(Integer maxAnzahlEintraege) {
		this.maxAnzahlEintraege = maxAnzahlEintraege;
	}
}
