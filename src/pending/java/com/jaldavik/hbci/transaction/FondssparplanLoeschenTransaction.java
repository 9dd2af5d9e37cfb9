/*
 * Builds the delete request for a Fondssparplan under business code "DFC" and turns the bank's
 * LoeschenResponse into a confirmation. createRequestSegment returns null when the BPD lack the
 * segment. Otherwise it sends only the order ID, ordering account, ISIN and sequence number, with
 * no consistency checks. processResponse keeps the confirmation built from the last
 * LoeschenResponse that addResponseSegment collected.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondssparplan;
import com.jaldavik.hbci.model.FondssparplanBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.ElementSegment;
import app.core.LoeschenResponse;
import app.core.SerializableRecord;
import app.core.Segment;

/**
 * Klasse, die eine Business-Transaction fuer Online-Banking fuer einen
 * Fondssparplan loeschen repraesentiert. Erstellt das Request-Segment und parst das Response-Segment.
 * 
 */
public class FondssparplanLoeschenTransaction extends TanBusinessTransaction {
	// globale kennung des segements
	public static final String GV_KENNUNG = "DFC";
	/**
	 * Replaced on each createRequestSegment call; null when the bank does not offer "DFC".
	 */
	public ElementSegment bpdSegment;

	public final Fondssparplan fondssparplan;
	/**
	 * Null until processResponse sees a LoeschenResponse.
	 */
	public FondssparplanBestaetigung bestaetigung;

	public FondssparplanLoeschenTransaction(final Benutzer benutzer,
			final Account account, final Fondssparplan fondssparplan) {
		super(benutzer, account, null);
		this.fondssparplan = fondssparplan;
	}

	public void addResponseSegment(final Segment segment) {
		// The same type test as in processResponse, so only delete confirmations are queued.
		if (segment != null && (segment instanceof LoeschenResponse)) {
			this.responseSegments.addElement(segment);
		}
	}

	public String createRequestSegment(final int counter) {

		final ElementSegment bpdAnfrage = this.bpdSegment = (ElementSegment) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());

		if (bpdAnfrage == null) {
			return null; // kein Segment in BPD
		}

		SerializableRecord requestSegment;

		if (bpdAnfrage.version != 1) {

			SerializableRecord ft_requestSegment = new SerializableRecord();
			requestSegment = ft_requestSegment;
		} else {

			requestSegment = new SerializableRecord();
        }
		
		// Only the fields that identify the plan are copied; amounts, dates and dynamisation are
		// not sent for a delete.
		requestSegment.token = this.fondssparplan.getAuftragsidentifikation();
		requestSegment.payload = this.fondssparplan.getKontoverbindungAuftraggeber();
		requestSegment.label = this.fondssparplan.getIsin();
		requestSegment.laufendeNummer = this.fondssparplan.getLaufendeNummer();

		// Segment number is one past the counter, e.g. counter 5 gives 6.
		requestSegment.segNr = counter + 1;
		return requestSegment.toString();
	}

	public FondssparplanBestaetigung getBestaetigung() {
		return this.bestaetigung;
	}

	public String getGvKennung() {
		return FondssparplanLoeschenTransaction.GV_KENNUNG;
	}

	public void processResponse() {
		if (this.responseSegments != null && this.responseSegments.size() > 0) {
			for (int i = 0; i < this.responseSegments.size(); i++) {
				final Segment seg = (Segment) this.responseSegments.elementAt(i);
				if (seg instanceof LoeschenResponse) {
					// With several responses, the last one decides the confirmation.
					this.bestaetigung = new FondssparplanBestaetigung((LoeschenResponse) seg);
				}
			}
		}
	}

	public void writeStatus() {
		// Status anzeigen
		if (this.executingConnector != null
				&& this.executingConnector.statusListener != null
				&& this.executingConnector.resourceProvider != null) {
			// Nothing is reported unless the connector, listener and resource provider are all
			// set.
			this.executingConnector.statusListener.statusChanged(this.executingConnector.resourceProvider
					.getStringResource("key_status_fondssparplan_loeschen_transaction"), this.account);

		}
	}

	@Override
	public String getAmountForChallenge() {
		// Unlike the other challenge methods here, the amount is a fixed decoded string rather
		// than an empty one.
		return StringDecoder.decode(1162);
	}

	@Override
	public String getChallengeClass(final int requestSegNumber) {
		// Class 90 for every request segment number, with an empty class parameter.
		return "90";
	}

	@Override
	public String getParameterChallengeKlasse(final int requestSegNumber) {
		return "";
	}
}
