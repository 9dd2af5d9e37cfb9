/*
 * Holds the two byte payloads of a PDF statement reply, filled in one step by initWithSegment from
 * a TAN segment's two optional data parts; callers may also set each part directly.
 */
package com.jaldavik.hbci.model;

import app.core.AbstractTanSegment;

/**
 * PDF-Kontoauszug entsprechend HBCI-Standard
 * 
 */
public class KontoauszugPdfModel {
	/** Gebuchte Umsaetze */
	public byte[] gebuchteUmsaetze;

	/** Quittungscode */
	public byte[] quittungscode;

	/* Getter & Setter */
	public byte[] getGebuchteUmsaetze() {
		return gebuchteUmsaetze;
	}

	public byte[] getQuittungscode() {
		return quittungscode;
	}

	public KontoauszugPdfModel initWithSegment(AbstractTanSegment tanSegment) {
		// An absent part leaves its field unchanged rather than cleared, so on a fresh object it
		// stays null.
		if (tanSegment.segmentDataA != null)
			gebuchteUmsaetze = tanSegment.segmentDataA.remainingBytes();

		if (tanSegment.segmentDataB != null)
			quittungscode = tanSegment.segmentDataB.remainingBytes();

		return this;
	}

	public void setGebuchteUmsaetze(byte[] gebuchteUmsaetze) {
		this.gebuchteUmsaetze = gebuchteUmsaetze;
	}

	public void setQuittungscode(byte[] quittungscode) {
		this.quittungscode = quittungscode;
	}
}
