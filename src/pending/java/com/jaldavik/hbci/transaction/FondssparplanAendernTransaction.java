/*
 * Turns a Fondssparplan into a change request for business code "DFE" and reads the bank's
 * confirmation back. createRequestSegment looks up the matching BPD segment and returns null if
 * the bank lacks it. Otherwise it picks the segment class from the BPD version and copies every
 * plan field across. It then fills a default for the master-account flag and checks the field
 * combinations in a fixed order, throwing IllegalArgumentException at the first violation.
 * addResponseSegment collects AbstractSegment8 segments, and processResponse turns them into a
 * FondssparplanBestaetigung.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondssparplan;
import com.jaldavik.hbci.model.FondssparplanBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.AbstractSegment8;
import app.core.DefaultTitleSegment;
import app.core.EncodedMessage;
import app.core.FondssparplanAendernBpd;
import app.core.Segment;
import app.core.StringHelper;

/**
 * Klasse, die eine Business-Transaction fuer Online-Banking fuer einen
 * Fondssparplan aendern repraesentiert. Erstellt das Request-Segment und parst das Response-Segment.
 * 
 */
public class FondssparplanAendernTransaction extends TanBusinessTransaction {
	// globale kennung des segements
	public static final String GV_KENNUNG = "DFE";
	/**
	 * Replaced on each createRequestSegment call; null when the bank's parameters lack "DFE".
	 */
	public FondssparplanAendernBpd bpdSegment;

	/**
	 * Fixed at construction; createRequestSegment reads it without a null check, so it must not be
	 * null.
	 */
	public final Fondssparplan fondssparplan;
	/**
	 * Null until processResponse finds an AbstractSegment8; with several, the last one wins.
	 */
	public FondssparplanBestaetigung bestaetigung;

	public FondssparplanAendernTransaction(final Benutzer benutzer,
			final Account account, final Fondssparplan fondssparplan) {
		super(benutzer, account, null);
		this.fondssparplan = fondssparplan;
	}

	public void addResponseSegment(final Segment segment) {
		// Uses the same type test as processResponse, so only confirmation segments are queued.
		if (segment != null && (segment instanceof AbstractSegment8)) {
			this.responseSegments.addElement(segment);
		}
	}

	public String createRequestSegment(final int counter) {

		final FondssparplanAendernBpd bpdAnfrage = this.bpdSegment = (FondssparplanAendernBpd) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());

		if (bpdAnfrage == null) {
			return null; // kein Segment in BPD
		}

		EncodedMessage requestSegment;

		// BPD version 1 gets a plain EncodedMessage, and any other version gets
		// DefaultTitleSegment; both are used through the EncodedMessage type, so the field copy
		// below is shared.
		if (bpdAnfrage.version != 1) {

			DefaultTitleSegment ft_requestSegment = new DefaultTitleSegment();
			requestSegment = ft_requestSegment;
		} else {

			requestSegment = new EncodedMessage();
        }
		
		requestSegment.auftragsidentifikation = this.fondssparplan.getAuftragsidentifikation();
		requestSegment.kontoverbindungAuftraggeber = this.fondssparplan.getKontoverbindungAuftraggeber();
		requestSegment.isin = this.fondssparplan.getIsin();
		requestSegment.laufendeNummer = this.fondssparplan.getLaufendeNummer();
		requestSegment.betragDerTransaktion = this.fondssparplan.getBetragDerTransaktion();
		requestSegment.zahlungsperiode = this.fondssparplan.getZahlungsperiode();
		requestSegment.ausfuehrungstag = this.fondssparplan.getAusfuehrungstag();
		// The plan supplies dates already formatted as HBCI strings; a date that is not set
		// arrives as null and drives the pair checks below.
		requestSegment.datumLetzteAusfuehrung = this.fondssparplan.getDatumLetzteAusfuehrungAsHbciString();
		requestSegment.datumRuhendVon = this.fondssparplan.getDatumRuhendVonAsHbciString();
		requestSegment.datumRuhendBis = this.fondssparplan.getDatumRuhendBisAsHbciString();
		requestSegment.datumNaechsteDynamisierung = this.fondssparplan.getDatumNaechsteDynamisierungAsHbciString();
		requestSegment.dynamisierungsbetrag = this.fondssparplan.getDynamisierungsbetrag();
		requestSegment.dynamisierungsprozentsatz = this.fondssparplan.getDynamisierungsprozentsatz();
		requestSegment.kennzeichenStammverrechnungskonto = this.fondssparplan.getKennzeichenStammverrechnungskonto();
		requestSegment.abweichendeKontoverbindung = this.fondssparplan.getAbweichendeKontoverbindung();
		requestSegment.kontoinhaber = this.fondssparplan.getKontoinhaber();
		
		// Segment number is one past the counter, e.g. counter 3 gives segment 4.
		requestSegment.segNr = counter + 1;
		
		// Defaultwerte bei ungesetzten Pflichten
		if (requestSegment.kennzeichenStammverrechnungskonto == null) {
			requestSegment.kennzeichenStammverrechnungskonto = Boolean.TRUE;
		}
		
		// The dormant period must come as a pair: a start without an end is rejected here, and an
		// end without a start in the next check.
		if (requestSegment.datumRuhendVon != null && requestSegment.datumRuhendBis == null) {
			throw new IllegalArgumentException(StringHelper.newBuilder(StringDecoder.decode(1082)).append(
				requestSegment.datumRuhendVon).toString());	
		}
		
		if (requestSegment.datumRuhendBis != null && requestSegment.datumRuhendVon == null) {
			 throw new IllegalArgumentException("datumRuhendVon " +
				    " muss auch belegt werden wenn datumRuhendBis belegt ist." +
				    " requestSegment.datumRuhendBis =" + requestSegment.datumRuhendBis);
		}

		// Dynamisation is either an amount or a percentage; both null is allowed, both set is
		// rejected.
		if (requestSegment.dynamisierungsprozentsatz != null && requestSegment.dynamisierungsbetrag != null ) {
			throw new IllegalArgumentException("Entweder dynamisierungsprozentsatz oder dynamisierungsbetrag kann gesetzt" +
					" werden. Ist nich erlaubt beide gleichzeitig zu belegen ");
		}
		
		
		// The flag is non-null here because of the default above. When it is false, a deviating
		// account is required, and the next check requires an account holder for any deviating
		// account.
		if (requestSegment.kennzeichenStammverrechnungskonto == false && requestSegment.abweichendeKontoverbindung == null) {
			throw new IllegalArgumentException("AbweichendeKontoverbindung muss gesetzt werden" +
					" wenn kennzeichenStammverrechnungskonto auf TRUE gestezt ist  ");
		}
		
		
		if (requestSegment.abweichendeKontoverbindung != null && requestSegment.kontoinhaber == null ) {
			throw new IllegalArgumentException("kontoinhaber " +
				    " muss auch belegt werden wenn abweichendeKontoverbindung belegt ist.");
		}

		// The ordering account must carry a sub-account feature, which the message describes as 00
		// to 99. This check runs last, so earlier violations are reported first.
		if (requestSegment.kontoverbindungAuftraggeber.unterkontomerkmal == null) {
			throw new IllegalArgumentException("Depot.unterkontomerkmal " +
				    " muss  belegt werden m\u00f6gliche Werte zwischen 00-99");
		}

		
		// Serialisation is left to whichever segment class was chosen above.
		return requestSegment.toString();
	}

	public FondssparplanBestaetigung getBestaetigung() {
		return this.bestaetigung;
	}

	public String getGvKennung() {
		return FondssparplanAendernTransaction.GV_KENNUNG;
	}

	public void processResponse() {
		if (this.responseSegments != null && this.responseSegments.size() > 0) {
			for (int i = 0; i < this.responseSegments.size(); i++) {
				final Segment seg = (Segment) this.responseSegments.elementAt(i);
				if (seg instanceof AbstractSegment8) {
					// Each matching segment replaces the previous confirmation, so the last one
					// wins.
					this.bestaetigung = new FondssparplanBestaetigung((AbstractSegment8) seg);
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
					.getStringResource("key_status_fondssparplan_aendern_transaction"), this.account);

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
