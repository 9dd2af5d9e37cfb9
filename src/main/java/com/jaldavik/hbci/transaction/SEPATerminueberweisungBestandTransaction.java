package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.ITerminueberweisungBestand;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.model.Terminueberweisung;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.AbstractSepaSegment;
import app.core.EmptyMarker;
import app.core.ChildElement;
import app.core.RecordBase;
import app.core.SegmentWithPayload;
import app.core.Segment;
import app.core.PaymentDocument;
import app.core.SepaDocumentParser;
import app.core.StandingOrderRequest;

/**
 * Abholen des Bestands der SEPA-Terminueberweisungen
 */
public class SEPATerminueberweisungBestandTransaction extends
		SEPATransferTanBusinessTransaction implements
		ITerminueberweisungBestand {
	public static final String GV_KENNUNG = "CSB";

	public Calendar vonDatum;
	public Calendar bisDatum;
	/**
	 * Stays -1 until set. It is sent only when the bank parameters allow it.
	 */
	public int maximaleAnzahlEintraege = -1;

	/**
	 * Never null after construction, because the second constructor ignores a null vector. A
	 * passed vector is used by reference and receives the results.
	 */
	public Vector<Terminueberweisung> terminueberweisungen = new Vector<Terminueberweisung>();
	/**
	 * processResponse casts this to SepaDocumentParser. Assigning another EmptyMarker makes it
	 * throw ClassCastException.
	 */
	public EmptyMarker parser = new SepaDocumentParser();
	
	/**
	 * Constructor which needed an instance of <code>Benutzer</code> and instance of <code>Account</code>
	 * 
	 * @param benutzer
	 * @param account
	 */
	public SEPATerminueberweisungBestandTransaction(
			final Benutzer benutzer, final Account account) {
		super(benutzer, account, null);
	}
	/**
	 * Constructor which needed an instance of <code>Benutzer</code> and instance of <code>Account</code>, and the instance of <code>Vector</code>
	 * 
	 * @param benutzer
	 * @param konto
	 * @param terminueberweisungen
	 */
	public SEPATerminueberweisungBestandTransaction(
			final Benutzer benutzer, final Account konto,
			final Vector<Terminueberweisung> terminueberweisungen) {
		super(benutzer, konto, null);
		if (terminueberweisungen != null) {
			this.terminueberweisungen = terminueberweisungen;
		}
	}

	@Override
	public void addResponseSegment(final Segment segment) {
		// Null segments and segments of other types are ignored.
		if ((segment != null)
				&& segment.type.equals(StringDecoder.decode(777))) {
			responseSegments.addElement(segment);
		}
	}

	/**
	 * add a Terminueberweisung
	 * 
	 * @param terminueberweisung
	 */
	public void addStandingOrder(Terminueberweisung terminueberweisung) {
		if (terminueberweisungen == null) {
			terminueberweisungen = new Vector<Terminueberweisung>();
		}
		terminueberweisungen.addElement(terminueberweisung);
	}

	@Override
	public String createRequestSegment(final int segmentversion) {

		// Without bank parameters for this job no request segment is produced (null).
		SegmentWithPayload bpdSegment = (SegmentWithPayload) benutzer
				.getBpdUpdHandler().getBpdSegment(this.getGvKennung());
		
		if(bpdSegment == null) {
			return null;
		}
		
		StandingOrderRequest request = new StandingOrderRequest();
		request.version = segmentversion;
		
		// The account is always identified by IBAN and BIC.
		request.accountConnection = new AbweichendeKontoverbindung();
		request.accountConnection.bic = this.account.bic;
		request.accountConnection.iban = this.account.iban;
		
		// Account number, sub-account feature, bank code and country code are added only if the
		// bank's SPA parameters allow details. Without an SPA segment only IBAN and BIC are sent.
		RecordBase spaSegment = (RecordBase) 
				benutzer.bpdUpdHandler.getBpdSegment("SPA");
		
		if(spaSegment != null && spaSegment.body != null) {
			if(spaSegment.body.detailsAllowed) {
				request.accountConnection.kontoNr = this.account.kontoNr;
				request.accountConnection.unterkontomerkmal = this.account.unterkontomerkmal;
				request.accountConnection.kreditinstitutskennung = this.account.blz;
				request.accountConnection.laenderkennzeichen = this.account.laenderKennzeichen;
			}
		}
		
		// All SEPA descriptors the user supports are offered to the bank.
		request.descriptors = new ChildElement();
		request.descriptors.descriptors = 
				SepaDescriptorHelper.getSupportedSepaDescriptors(benutzer);
		
		// Requires a non-null payload in the bank parameter segment. The date range is sent only
		// when details are allowed.
		if(bpdSegment.payload.active) {
			request.vonDatum = this.vonDatum;
			request.bisDatum = this.bisDatum;
		}
		
		if(bpdSegment.payload.verified) {
			request.maximaleAnzahlEintraege = this.maximaleAnzahlEintraege;
		}
		
		// An empty continuation point is treated like none.
		if ( aufsetzpunkt != null && aufsetzpunkt.length() > 0 ) {
			request.aufsetzpunkt = this.aufsetzpunkt;
		}
		
		return request.toString();
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	/**
	 * return a vector with all saved Terminueberweisungen
	 * 
	 * @return vector
	 */
	@Override
	public Vector getAllTerminueberweisungen() {
		return terminueberweisungen;
	}

	/**
	 * get the aufsetzpunkt
	 * 
	 * @return aufsetzpunkt
	 */
	public String getAufsetzpunkt() {
		return aufsetzpunkt;
	}

	/**
	 * get the date, until to that the respons should return the StandingOrder
	 * 
	 * @return Calendar
	 */
	public Calendar getBisDatum() {
		return bisDatum;
	}

	/**
	 * get the maximal number of entries for the response
	 * 
	 * @return int
	 */
	public int getMaximaleAnzahlEintraege() {
		return maximaleAnzahlEintraege;
	}

	/**
	 * get the date, from that the respons should return the StandingOrder
	 * 
	 * @return Calendar
	 */
	public Calendar getVonDatum() {
		return vonDatum;
	}

	@Override
	public void processResponse() {
		// Results are appended without clearing, so a repeated call adds duplicate entries. Each
		// segment's pain message is parsed and wrapped as a Terminueberweisung.
		try {
			AbstractSepaSegment segment;

			// Alle Antwortsegmente durchlaufen
			for (int i = 0; i < responseSegments.size(); i++) {
				segment = (AbstractSepaSegment)responseSegments.elementAt(i);
				PaymentDocument dokument = ((SepaDocumentParser) parser).parse(segment.sepaPainMessage);
				SepaTransfer ueberweisung = new SepaTransfer(dokument, segment);
				Terminueberweisung terminueberweisung = new Terminueberweisung(
						ueberweisung);
				terminueberweisungen.addElement(terminueberweisung);
			}
		} catch (final Throwable t) {
			// parse errors are passed on unchanged, including checked ones
			throw sneakyThrow(t);
		}
	}

	/**
	 * set the aufsetzpunkt for the request
	 * 
	 * @param aufsetzpunkt
	 */
	public void setAufsetzpunkt(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	/**
	 * set the date, until to that the response returns the
	 * StandingOrder
	 * 
	 * @param bisDatum
	 */
	public void setBisDatum(Calendar bisDatum) {
		this.bisDatum = bisDatum;
	}

	/**
	 * set the maximal number of Entries for the response
	 * 
	 * @param maximaleAnzahlEintraege
	 */
	public void setMaximaleAnzahlEintraege(int maximaleAnzahlEintraege) {
		this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
	}

	/**
	 * set the date, from that the response returns the
	 * StandingOrder
	 * 
	 * @param vonDatum
	 */
	public void setVonDatum(Calendar vonDatum) {
		this.vonDatum = vonDatum;
	}

	@Override
	public void writeStatus() {
		if (executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {

			String status = executingConnector.resourceProvider
					.getStringResource("sepaterminueberweisung_holen");

			executingConnector.statusListener.statusChanged(status,
					this.account);
		}
	}

	/**
	 * The cast to T is erased at runtime, so the original Throwable, checked or not, propagates
	 * unwrapped. The RuntimeException return type only allows "throw sneakyThrow(t)". The method
	 * never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
