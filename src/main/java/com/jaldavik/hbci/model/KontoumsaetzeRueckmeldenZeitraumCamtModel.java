/*
 * Holds a reply with account transactions over a period in CAMT form, filled by initWithSegment
 * from a CamtTransactionsSegment: the account connection, the CAMT descriptor, the booked
 * transactions wrapped in GebuchteCamtUmsaetzeModel, and the pending ones as raw bytes.
 */
package com.jaldavik.hbci.model;

import app.core.CamtTransactionsSegment;

/**
 * Kontoumsaetze rueckmelden Zeitraum entsprechend HBCI-Standard
 * 
 */
public class KontoumsaetzeRueckmeldenZeitraumCamtModel {
	/** Kontoverbindung international */
	public KontoverbindungInternationalModel kontoverbindungInternational;

	/** CAMT-Descriptor */
	public String camtDescriptor;

	/** Gebuchte CAMT-Umsaetze */
	public GebuchteCamtUmsaetzeModel gebuchteCamtUmsaetze;

	/** Nicht gebuchte CAMT-Umsaetze */
	public byte[] nichtGebuchteCamtUmsaetze;

	/** Getter & Setter */
	public String getCamtDescriptor() {
		return this.camtDescriptor;
	}

	public GebuchteCamtUmsaetzeModel getGebuchteCamtUmsaetze() {
		return this.gebuchteCamtUmsaetze;
	}

	public KontoverbindungInternationalModel getKontoverbindungInternational() {
		return this.kontoverbindungInternational;
	}

	public byte[] getNichtGebuchteCamtUmsaetze() {
		return this.nichtGebuchteCamtUmsaetze;
	}

	public KontoumsaetzeRueckmeldenZeitraumCamtModel initWithSegment(CamtTransactionsSegment tanSegment) {
		// accountConnection must be non-null, because the KontoverbindungInternationalModel
		// constructor reads its fields directly; each call builds fresh account and
		// booked-transaction objects.
		this.kontoverbindungInternational = new KontoverbindungInternationalModel(tanSegment.accountConnection);
		this.camtDescriptor = tanSegment.camtDescriptor;
		this.gebuchteCamtUmsaetze = new GebuchteCamtUmsaetzeModel(tanSegment.bookedTransactions);

		// Pending transactions are optional; when absent the byte field keeps its previous value,
		// which is null on a fresh object.
		if (tanSegment.pendingTransactions != null)
			nichtGebuchteCamtUmsaetze = tanSegment.pendingTransactions.remainingBytes();

		return this;
	}

	public void setCamtDescriptor(String camtDescriptor) {
		this.camtDescriptor = camtDescriptor;
	}

	public void setGebuchteCamtUmsaetze(GebuchteCamtUmsaetzeModel gebuchteCamtUmsaetze) {
		this.gebuchteCamtUmsaetze = gebuchteCamtUmsaetze;
	}

	public void setKontoverbindungInternational(KontoverbindungInternationalModel kontoverbindungInternational) {
		this.kontoverbindungInternational = kontoverbindungInternational;
	}

	public void setNichtGebuchteCamtUmsaetze(byte[] nichtGebuchteCamtUmsaetze) {
		this.nichtGebuchteCamtUmsaetze = nichtGebuchteCamtUmsaetze;
	}
}
