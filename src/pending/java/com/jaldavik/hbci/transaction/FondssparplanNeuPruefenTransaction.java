/*
 * Builds the request that has the bank check a new Fondssparplan under business code "DPF" and
 * reads back its confirmation. createRequestSegment returns null when the BPD lack the segment.
 * Otherwise it chooses the request class from the BPD version and copies all plan fields, plus the
 * link fields for version 2 or higher. It then defaults the master-account flag and enforces the
 * same field-combination rules as the create and change requests. BaseRecord2 answers collected by
 * addResponseSegment become a FondssparplanBestaetigung in processResponse.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondssparplan;
import com.jaldavik.hbci.model.FondssparplanBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.BaseRecord2;
import app.core.NeuPruefenRequest;
import app.core.NeuPruefenRequestV2;
import app.core.SerializedRecord2;
import app.core.ErrorSegment;
import app.core.Segment;
import app.core.StringHelper;

/**
 * Klasse, die eine Business-Transaction fuer Online-Banking fuer einen
 * Fondssparplan neu pruefen repraesentiert. Erstellt das Request-Segment und parst das Response-Segment.
 * 
 */
public class FondssparplanNeuPruefenTransaction extends TanBusinessTransaction {
	// globale kennung des segements
	public static final String GV_KENNUNG = "DPF";
	/**
	 * Replaced on each createRequestSegment call; null when the bank does not offer "DPF".
	 */
	public ErrorSegment bpdSegment;

	public final Fondssparplan fondssparplan;
	/**
	 * Null until processResponse finds a BaseRecord2; with several, the last one wins.
	 */
	public FondssparplanBestaetigung bestaetigung;

	public FondssparplanNeuPruefenTransaction(final Benutzer benutzer,
			final Account account, final Fondssparplan fondssparplan) {
		super(benutzer, account, null);
		this.fondssparplan = fondssparplan;
	}

	public void addResponseSegment(final Segment segment) {
		// The same type test as in processResponse, so only check results are queued.
		if (segment != null && (segment instanceof BaseRecord2)) {
			this.responseSegments.addElement(segment);
		}
	}

	public String createRequestSegment(final int counter) {

		final ErrorSegment bpdAnfrage = this.bpdSegment = (ErrorSegment) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());

		if (bpdAnfrage == null) {
			return null; // kein Segment in BPD
		}

		NeuPruefenRequest requestSegment;

		// Any BPD version other than 1 gets NeuPruefenRequestV2, and version 1 gets
		// SerializedRecord2; both are handled through the NeuPruefenRequest type.
		if (bpdAnfrage.version != 1) {

			NeuPruefenRequestV2 ft_requestSegment = new NeuPruefenRequestV2();
			requestSegment = ft_requestSegment;
		} else {

			requestSegment = new SerializedRecord2();
        }
		
		requestSegment.tag = this.fondssparplan.getAuftragsidentifikation();
		requestSegment.header = this.fondssparplan.getKontoverbindungAuftraggeber();
		requestSegment.code = this.fondssparplan.getIsin();
		requestSegment.amount = this.fondssparplan.getBetragDerTransaktion();
		requestSegment.period = this.fondssparplan.getZahlungsperiode();
		// Unlike the change request, the first execution date is sent here as well.
		requestSegment.firstExecutionDate = this.fondssparplan.getDatumErsteAusfuehrungAsHbciString();
		requestSegment.lastExecutionDate = this.fondssparplan.getDatumLetzteAusfuehrungAsHbciString();
		requestSegment.executionDay = this.fondssparplan.getAusfuehrungstag();
		requestSegment.dormantFrom = this.fondssparplan.getDatumRuhendVonAsHbciString();
		requestSegment.dormantTo = this.fondssparplan.getDatumRuhendBisAsHbciString();
		requestSegment.nextDynamizationDate = this.fondssparplan.getDatumNaechsteDynamisierungAsHbciString();
		requestSegment.dynamizationAmount = this.fondssparplan.getDynamisierungsbetrag();
		requestSegment.dynamizationPercent = this.fondssparplan.getDynamisierungsprozentsatz();
		requestSegment.masterAccountFlag = this.fondssparplan.getKennzeichenStammverrechnungskonto();
		requestSegment.deviatingAccount = this.fondssparplan.getAbweichendeKontoverbindung();
		requestSegment.accountHolder = this.fondssparplan.getKontoinhaber();
		// Tests the version of the request object, not of the BPD; the link fields exist only on
		// NeuPruefenRequestV2, and the cast relies on version 2 or higher meaning that class.
		if (requestSegment.version >= 2){
			((NeuPruefenRequestV2) requestSegment).linkKid = this.fondssparplan.getLinkKid();
			((NeuPruefenRequestV2) requestSegment).versionLinkKid = this.fondssparplan.getVersionLinkKid();
		}
		
		// The counter is used directly as segment number, e.g. counter 3 gives segment 3.
		requestSegment.segNr = counter;
		
		// Defaultwerte bei ungesetzten Pflichten
		if (requestSegment.masterAccountFlag == null) {
			requestSegment.masterAccountFlag = Boolean.TRUE;
		}
		
		// The dormant dates must be given as a pair: a start without an end fails here, and an end
		// without a start in the next check.
		if (requestSegment.dormantFrom != null && requestSegment.dormantTo == null) {
			throw new IllegalArgumentException(StringHelper.newBuilder(StringDecoder.decode(272)).append(
				requestSegment.dormantFrom).toString());	
		}
		
		if (requestSegment.dormantTo != null && requestSegment.dormantFrom == null) {
			 throw new IllegalArgumentException("datumRuhendVon " +
				    " muss auch belegt werden wenn datumRuhendBis belegt ist." +
				    " requestSegment.datumRuhendBis =" + requestSegment.dormantTo);
		}

		// At most one of amount and percentage may be set; neither is fine.
		if (requestSegment.dynamizationPercent != null && requestSegment.dynamizationAmount != null ) {
			throw new IllegalArgumentException("Entweder dynamisierungsprozentsatz oder dynamisierungsbetrag kann gesetzt" +
					" werden. Ist nich erlaubt beide gleichzeitig zu belegen ");
		}
		
		
		// The flag is non-null after the default. When it is false, a deviating account is
		// required, and the next check requires an account holder for it.
		if (requestSegment.masterAccountFlag == false && requestSegment.deviatingAccount == null) {
			throw new IllegalArgumentException("AbweichendeKontoverbindung muss gesetzt werden" +
					" wenn kennzeichenStammverrechnungskonto auf TRUE gestezt ist  ");
		}
		
		
		if (requestSegment.deviatingAccount != null && requestSegment.accountHolder == null ) {
			throw new IllegalArgumentException("kontoinhaber " +
				    " muss auch belegt werden wenn abweichendeKontoverbindung belegt ist.");
		}

		// Serialisation is left to the chosen request class.
		return requestSegment.toString();
	}

	public FondssparplanBestaetigung getBestaetigung() {
		return this.bestaetigung;
	}

	public String getGvKennung() {
		return FondssparplanNeuPruefenTransaction.GV_KENNUNG;
	}

	public void processResponse() {
		if (this.responseSegments != null && this.responseSegments.size() > 0) {
			for (int i = 0; i < this.responseSegments.size(); i++) {
				final Segment seg = (Segment) this.responseSegments.elementAt(i);
				if (seg instanceof BaseRecord2) {
					// Each match replaces the earlier confirmation.
					this.bestaetigung = new FondssparplanBestaetigung((BaseRecord2) seg);
				}
			}
		}
	}

	public void writeStatus() {
		// Status anzeigen
		if (this.executingConnector != null
				&& this.executingConnector.statusListener != null
				&& this.executingConnector.resourceProvider != null) {
			// Skipped silently when the connector, listener or resource provider is missing.
			this.executingConnector.statusListener.statusChanged(this.executingConnector.resourceProvider
					.getStringResource("key_status_fondssparplan_neu_pruefen_transaction"), this.account);

		}
	}
	

}
