/*
 * Builds the request that sets up a new Fondssparplan under business code "DFP" and reads the
 * bank's confirmation. createRequestSegment returns null when the BPD lack the segment. Otherwise
 * it picks ExtendedSessionRecord or ExtendedSessionRecord2 from the BPD version and copies all
 * plan fields, adding the link fields for version 2 or higher. It then defaults the master-account
 * flag and rejects inconsistent field combinations with IllegalArgumentException.
 * addResponseSegment queues BaseSegment4 answers, and processResponse turns them into a
 * FondssparplanBestaetigung.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondssparplan;
import com.jaldavik.hbci.model.FondssparplanBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.BaseSegment4;
import app.core.ElementSegmentTwo;
import app.core.ExtendedSessionRecord;
import app.core.ExtendedSessionRecord2;
import app.core.Segment;
import app.core.StringHelper;

/**
 * Klasse, die eine Business-Transaction fuer Online-Banking fuer einen
 * Fondssparplan neu einrichten repraesentiert. Erstellt das Request-Segment und parst das Response-Segment.
 * 
 */
public class FondssparplanNeuTransaction extends TanBusinessTransaction {
	// globale kennung des segements
	public static final String GV_KENNUNG = "DFP";
	/**
	 * Replaced on each createRequestSegment call; null when the bank does not offer "DFP".
	 */
	public ElementSegmentTwo bpdSegment;

	public final Fondssparplan fondssparplan;
	/**
	 * Null until processResponse finds a BaseSegment4; with several, the last one wins.
	 */
	public FondssparplanBestaetigung bestaetigung;

	public FondssparplanNeuTransaction(final Benutzer benutzer,
			final Account account, final Fondssparplan fondssparplan) {
		super(benutzer, account, null);
		this.fondssparplan = fondssparplan;
	}

	public void addResponseSegment(final Segment segment) {
		// Matches the type test in processResponse, so only creation confirmations are kept.
		if (segment != null && (segment instanceof BaseSegment4)) {
			this.responseSegments.addElement(segment);
		}
	}

	public String createRequestSegment(final int counter) {

		final ElementSegmentTwo bpdAnfrage = this.bpdSegment = (ElementSegmentTwo) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());

		if (bpdAnfrage == null) {
			return null; // kein Segment in BPD
		}

		ExtendedSessionRecord requestSegment;

		// BPD version 1 gets ExtendedSessionRecord, and any other version gets
		// ExtendedSessionRecord2, which is handled through the base type for the shared fields.
		if (bpdAnfrage.version != 1) {

			ExtendedSessionRecord2 ft_requestSegment = new ExtendedSessionRecord2();
			requestSegment = ft_requestSegment;
		} else {

			requestSegment = new ExtendedSessionRecord ();
        }
		
		requestSegment.tag = this.fondssparplan.getAuftragsidentifikation();
		requestSegment.header = this.fondssparplan.getKontoverbindungAuftraggeber();
		requestSegment.code = this.fondssparplan.getIsin();
		requestSegment.amount = this.fondssparplan.getBetragDerTransaktion();
		requestSegment.period = this.fondssparplan.getZahlungsperiode();
		// Besides the change fields, a new plan also carries its first execution date.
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
		// Decided by the request object's own version; the link fields exist only on
		// ExtendedSessionRecord2, and the cast relies on version 2 or higher meaning that class.
		if (requestSegment.version >= 2){
			((ExtendedSessionRecord2) requestSegment).linkKid = this.fondssparplan.getLinkKid();
			((ExtendedSessionRecord2) requestSegment).versionLinkKid = this.fondssparplan.getVersionLinkKid();
		}
		
		// Segment number is one past the counter, e.g. counter 3 gives segment 4.
		requestSegment.segNr = counter + 1;
		
		// Defaultwerte bei ungesetzten Pflichten
		if (requestSegment.masterAccountFlag == null) {
			requestSegment.masterAccountFlag = Boolean.TRUE;
		}
		
		// The dormant period is all or nothing: a start without an end fails here, and an end
		// without a start in the next check.
		if (requestSegment.dormantFrom != null && requestSegment.dormantTo == null) {
			throw new IllegalArgumentException(StringHelper.newBuilder(StringDecoder.decode(15)).append(
				requestSegment.dormantFrom).toString());	
		}
		
		if (requestSegment.dormantTo != null && requestSegment.dormantFrom == null) {
			 throw new IllegalArgumentException("datumRuhendVon " +
				    " muss auch belegt werden wenn datumRuhendBis belegt ist." +
				    " requestSegment.datumRuhendBis =" + requestSegment.dormantTo);
		}

		// Amount and percentage dynamisation are mutually exclusive; leaving both null is allowed.
		if (requestSegment.dynamizationPercent != null && requestSegment.dynamizationAmount != null ) {
			throw new IllegalArgumentException("Entweder dynamisierungsprozentsatz oder dynamisierungsbetrag kann gesetzt" +
					" werden. Ist nich erlaubt beide gleichzeitig zu belegen ");
		}
		
		
		// The flag is non-null after the default. When it is false, a deviating account is
		// required, and the next check then requires its account holder.
		if (requestSegment.masterAccountFlag == false && requestSegment.deviatingAccount == null) {
			throw new IllegalArgumentException("AbweichendeKontoverbindung muss gesetzt werden" +
					" wenn kennzeichenStammverrechnungskonto auf TRUE gestezt ist  ");
		}
		
		
		if (requestSegment.deviatingAccount != null && requestSegment.accountHolder == null ) {
			throw new IllegalArgumentException("kontoinhaber " +
				    " muss auch belegt werden wenn abweichendeKontoverbindung belegt ist.");
		}
		
		// The chosen record class renders the segment text.
		return requestSegment.toString();
	}

	public FondssparplanBestaetigung getBestaetigung() {
		return this.bestaetigung;
	}

	public String getGvKennung() {
		return FondssparplanNeuTransaction.GV_KENNUNG;
	}

	public void processResponse() {
		if (this.responseSegments != null && this.responseSegments.size() > 0) {
			for (int i = 0; i < this.responseSegments.size(); i++) {
				final Segment seg = (Segment) this.responseSegments.elementAt(i);
				if (seg instanceof BaseSegment4) {
					// Each matching segment overwrites the previous confirmation.
					this.bestaetigung = new FondssparplanBestaetigung((BaseSegment4) seg);
				}
			}
		}
	}

	public void writeStatus() {
		// Status anzeigen
		if (this.executingConnector != null
				&& this.executingConnector.statusListener != null
				&& this.executingConnector.resourceProvider != null) {
			// Skipped silently unless the connector, listener and resource provider are all set.
			this.executingConnector.statusListener.statusChanged(this.executingConnector.resourceProvider
					.getStringResource("key_status_fondssparplan_neu_transaction"), this.account);

		}
	}

	@Override
	public String getAmountForChallenge() {
		// The challenge carries no amount and no class parameter, and getChallengeClass returns
		// class 90 for every segment number.
		return "";
	}

	@Override
	public String getChallengeClass(final int requestSegNumber) {
		return "90";
	}

	@Override
	public String getParameterChallengeKlasse(final int requestSegNumber) {
		return "";
	}
}
