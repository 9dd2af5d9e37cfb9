/*
 * Holds the parameters of a request for account transactions over a period in CAMT form: account,
 * all-accounts flag, date range, maximum entry count, resume point and the CAMT message name to
 * use. initFromBpd fills the message name and the all-accounts flag from bank parameter data, and
 * callers set the other fields through the setters.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.AbstractSegment3;

/**
 * Kontoumsaetze anfordern Zeitraum entsprechend HBCI-Standard
 * 
 */
public class KontoumsaetzeAnfordernZeitraumCamtModel {
	/** Kontoverbindung international */
	public KontoverbindungInternationalModel kontoverbindungInternational;

	/** Alle Konten */
	public Boolean alleKonten;

	/** von-Datum */
	public Calendar vonDatum;

	/** bis-Datum */
	public Calendar bisDatum;

	/** Max. Anzahl Eintraege */
	public Integer maxAnzahlEintraege;

	/** Aufsetzpunkt */
	public String aufsetzpunkt;

	/** Unterstuetzte CAMT-Messages */
	public String unterstuetzteCamtMessages;

	/** Konstante -name*/
	public static final String CAMT_052_001_02 = "camt.052.001.02";

	/** Getter&Setter */
	public Boolean getAlleKonten() {
		return this.alleKonten;
	}

	public String getAufsetzpunkt() {
		return this.aufsetzpunkt;
	}

	public Calendar getBisDatum() {
		return this.bisDatum;
	}

	public KontoverbindungInternationalModel getKontoverbindungInternational() {
		return this.kontoverbindungInternational;
	}

	public Integer getMaxAnzahlEintraege() {
		return this.maxAnzahlEintraege;
	}

	public String getUnterstuetzteCamtMessages() {
		return this.unterstuetzteCamtMessages;
	}

	public Calendar getVonDatum() {
		return this.vonDatum;
	}

	public KontoumsaetzeAnfordernZeitraumCamtModel initFromBpd(AbstractSegment3 bpdSegment) {
		// The value from ___8.___66(1641) serves as the search text and is kept as the result if
		// no parameter entry contains it.
		this.unterstuetzteCamtMessages = ___8.___66(1641);

		Vector camtMessages = bpdSegment.format.entries;
		// Takes the first entry that contains the search text as a substring and replaces the
		// field with that whole entry; a null or empty list, or only null elements, keep the
		// search text. For example, with entries A, B and C where only B and C contain it, B is
		// chosen.
		if (camtMessages != null && camtMessages.size() > 0) {
			int len = camtMessages.size();
			for (int i = 0; i < len; i++) {
				String camtRegEx = (String) camtMessages.elementAt(i);
				if (camtRegEx != null && camtRegEx.indexOf(this.unterstuetzteCamtMessages) != -1) {
					this.unterstuetzteCamtMessages = camtRegEx;
					break;
				}
			}
		}
		// bpdSegment.format must be non-null, because both the entry list and this flag are read
		// from it without a check.
		this.alleKonten = bpdSegment.format.secondFlag;
		return this;
	}

	public void setAlleKonten(Boolean alleKonten) {
		this.alleKonten = alleKonten;
	}

	public void setAufsetzpunkt(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	public void setBisDatum(Calendar bisDatum) {
		this.bisDatum = bisDatum;
	}

	public void setKontoverbindungInternational(
			KontoverbindungInternationalModel kontoverbindungInternational) {
		this.kontoverbindungInternational = kontoverbindungInternational;
	}

	public void setMaxAnzahlEintraege(Integer maxAnzahlEintraege) {
		this.maxAnzahlEintraege = maxAnzahlEintraege;
	}

	public void setUnterstuetzteCamtMessages(String unterstuetzteCamtMessages) {
		this.unterstuetzteCamtMessages = unterstuetzteCamtMessages;
	}

	public void setVonDatum(Calendar vonDatum) {
		this.vonDatum = vonDatum;
	}
}
