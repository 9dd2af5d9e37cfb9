/*
 * Sends a purchase order built from a TicketKaufParameter and reads the bank's reply into a
 * TicketKaufAntwort. The order holds the mobile number, amount and currency, the paying account
 * and the ticketing provider. createRequestSegment does not consult bank parameter data and always
 * builds a SegmentSignature. The TAN challenge is fixed: class 90 with empty amount and parameter
 * strings. getTicketKaufAntwort returns null until processResponse finds a DITCK segment.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.TicketKaufAntwort;
import com.jaldavik.hbci.model.TicketKaufParameter;

import app.nativebridge.___8;

import app.core.AbstractCloudRecord;
import app.core.AbweichendeKontoverbindung;
import app.core.Amount;
import app.core.HbciConnector;
import app.core.OptionalTextRecord;
import app.core.ScaledDecimal;
import app.core.Segment;
import app.core.SegmentSignature;
import app.core.TicketingRecord;
import app.core.WrappedException2;

public class TicketKaufTransaction extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "TCK";
	
	public TicketKaufAntwort ticketKaufAntwort;
	public TicketKaufParameter ticketKaufParameter;

	public TicketKaufTransaction(Benutzer benutzer, Account account, TicketKaufParameter parameter) {
		super(benutzer, account, null);
		this.ticketKaufParameter = parameter;
	}

	@Override
	public void addResponseSegment(Segment segment) throws WrappedException2 {
		// Keeps only segments of one fixed type whose number is 1; everything else is dropped.
		if (segment != null && segment.type.equals(___8.___66(1931)) && segment.number == 1) {
			responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(int numberOfSegment) {

		SegmentSignature auftrag = new SegmentSignature();

		auftrag.signatureValue = ticketKaufParameter.getMobilfunknummer();
		// The value from getWert is wrapped in a ScaledDecimal, and the currency is copied as
		// given.
		auftrag.certificate = new Amount();
		auftrag.certificate.value = new ScaledDecimal(ticketKaufParameter.getWert());
		auftrag.certificate.currency = ticketKaufParameter.getWaehrung();
		// Initialisieren mit Auftraggeberkonto
		auftrag.keyInfo = new AbweichendeKontoverbindung();
		auftrag.keyInfo.bic = ticketKaufParameter.getBic();
		auftrag.keyInfo.iban = ticketKaufParameter.getIban();
		auftrag.keyInfo.kontonummer = ticketKaufParameter.getKontonummer();
		auftrag.keyInfo.unterkontomerkmal = ticketKaufParameter.getUnterkontomerkmal();
		auftrag.keyInfo.optionalText = new OptionalTextRecord();
		auftrag.keyInfo.optionalText.secondaryText = ticketKaufParameter.getKreditinstitutscode();
		// A null country code stays null, and any other value is stored as its String.valueOf
		// text.
		auftrag.keyInfo.optionalText.primaryText = ticketKaufParameter.getLaenderkennung() == null
				? null : String.valueOf(ticketKaufParameter.getLaenderkennung());
		
		auftrag.algorithm = new TicketingRecord();
		auftrag.algorithm.ticketingAnbieter = ticketKaufParameter.getTicketingAnbieter();
		
		// The promotion is set only when hasPromoaktion reports one; otherwise the TicketingRecord
		// keeps its default.
		if (ticketKaufParameter.hasPromoaktion()){
			auftrag.algorithm.promoaktion = ticketKaufParameter.getPromoaktion(); 
		}

		auftrag.version = numberOfSegment;

		return auftrag.toString();
	}

	@Override
	public String getAmountForChallenge() {
		return "";
	}

	@Override
	public String getChallengeClass(int istZweiterDialogschritt) {		
		return "90";
	}
	
	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public String getParameterChallengeKlasse(int istZweiterDialogschritt) {
		return "";
	}

	public TicketKaufAntwort getTicketKaufAntwort() {
		return this.ticketKaufAntwort;
	}

	@Override
	public void processResponse() {
		// Each DITCK segment creates a fresh answer, so when there are several, the last one wins.
		// Without a match, ticketKaufAntwort keeps its earlier value, which is null before the
		// first match.
		if (responseSegments != null && responseSegments.size() > 0) {
			for (int i = 0; i < responseSegments.size(); i++) {
				final Segment segment = (Segment) responseSegments.elementAt(i);
				if ("DITCK".equals(segment.type)) {
					
					AbstractCloudRecord result = (AbstractCloudRecord) segment;
					
					ticketKaufAntwort = new TicketKaufAntwort();
					// Mapping: fieldTwo is the promotion voucher code, fieldOne the voucher code,
					// fieldThree the serial number, and fieldFour the amount to pay.
					ticketKaufAntwort.setAktionsgutscheincode(((AbstractCloudRecord) segment).fieldTwo);
					ticketKaufAntwort.setGutscheincode(result.fieldOne);
					ticketKaufAntwort.setSeriennummer(result.fieldThree);
					ticketKaufAntwort.setZuZahlenderBetrag(result.fieldFour);
				}
			}
		}
	}

	@Override
	public void writeStatus() {
		// executingConnector must be set before this runs. The status is reported only when both
		// the listener and the resource provider exist.
		final HbciConnector executingConnector = this.executingConnector;
		final CommunicationStatusListener statusListener = executingConnector.statusListener;
		if (statusListener != null) {
			final StringResourceProvider resourceProvider = executingConnector.resourceProvider;
			if (resourceProvider != null) {
				statusListener.statusChanged(resourceProvider
						.getStringResource("key_status_gutschein_kaufen"), this.account); //$NON-NLS-1$
			}
		}
	}
}
