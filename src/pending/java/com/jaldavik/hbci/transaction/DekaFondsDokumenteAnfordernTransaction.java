/*
 * Sends a document request for one fund and keeps the confirmation. createRequestSegment looks up
 * the BPD segment under the code from getGvKennung, puts the model's ISIN and the given version
 * into a StringSegment and returns its text; processResponse later builds the confirmation from
 * the response segments.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.DokumenteAnfordern;
import com.jaldavik.hbci.model.DokumenteAnfordernBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.BaseSettings2;
import app.core.DokumenteAnfordernBpdSegment;
import app.core.Segment;
import app.core.StringSegment;

/**
 * Implementiert die HBCI-Transaction Dokumente anfordern.
 */
public class DekaFondsDokumenteAnfordernTransaction extends
		TanBusinessTransaction {

	/** GV-Kennung */
	public static final String GV_KENNUNG = "DDI";

	/** Das Objekt */
	public final DokumenteAnfordern dokumenteAnfordern;

	/** Die Bestätigung */
	public DokumenteAnfordernBestaetigung response = null;

	/**
	 * Klassenkonstruktor.
	 * 
	 * @param benutzer
	 *            Der Benutzer
	 * @param konto
	 *            Das Konto
	 * @param model
	 *            Die Dokumentenanforderung
	 */
	public DekaFondsDokumenteAnfordernTransaction(final Benutzer benutzer,
			final Account konto, final DokumenteAnfordern model) {
		super(benutzer, konto, null);
		// The model must be non-null by the time a request is built, since createRequestSegment
		// reads its ISIN.
		this.dokumenteAnfordern = model;
	}

	@Override
	public String createRequestSegment(int version) {
		DokumenteAnfordernBpdSegment bpd = (DokumenteAnfordernBpdSegment) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());
		// Without a BPD segment for the code no request is built and null is returned.
		if (bpd == null) {
			return null;
		}
		StringSegment localSegment;
		if (bpd.segmentVersion != 1) {
			localSegment = new StringSegment();
		} else {
			localSegment = new StringSegment();
		}
		localSegment.value = this.dokumenteAnfordern.getIsin();
		localSegment.version = version;
		return localSegment.toString();
	}

	/**
	 * Getter für Bestätigung.
	 * 
	 * @return Bestätigung.
	 */
	public DokumenteAnfordernBestaetigung getResponse() {
		return response;
	}

	@Override
	public void processResponse() {
		// With no response segments, response keeps its previous value, which is null if nothing
		// was processed before.
		if ((this.responseSegments == null)
				|| (this.responseSegments.size() <= 0)) {
			return;
		}
		for (int i = 0; i < this.responseSegments.size(); i++) {
			Segment segment = (Segment) this.responseSegments.elementAt(i);
			// Each segment of type DIDDI replaces the confirmation, so with several of them the
			// last one wins.
			if ("DIDDI".equals(segment.type)) {
				this.response = new DokumenteAnfordernBestaetigung(
						(BaseSettings2) segment);
			}
		}
	}

	@Override
	public void writeStatus() {
		// Status is only reported when listener and resource provider are both set.
		if ((this.executingConnector.statusListener != null)
				&& (this.executingConnector.resourceProvider != null)) {
			this.executingConnector.statusListener.statusChanged(
					this.executingConnector.resourceProvider
							.getStringResource("fonds_dokumente_anfordern"),
					this.account);
		}
	}

	@Override
	public String getGvKennung() {
		return StringDecoder.decode(69);
	}
}
