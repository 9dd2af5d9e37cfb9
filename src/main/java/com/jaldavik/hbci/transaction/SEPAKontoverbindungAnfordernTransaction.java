package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaKontoverbindung;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AccountConnection;
import app.core.SepaAccountInfoSegment;
import app.core.AccountRequestRecord;
import app.core.BaseRecordImpl;
import app.core.OptionalFieldsRecord;
import app.core.RecordBase;
import app.core.Segment;
import app.core.ShortMessageRecord;
import app.core.UserInfo;

/**
 *	Geschaeftsvorfall: "SPA"
 *	Name:              Anforderung von SEPA-Kontoverbindungen
 * 
 *	Die Antwort der Bank enthaelt HISPA-Segmente mit den SEPA-Kontoverbindungen.
 */
public class SEPAKontoverbindungAnfordernTransaction extends
		TanBusinessTransaction {
	public static final String GV_KENNUNG = "SPA";

	public RecordBase bpdSegment = null;
	public Vector<SepaKontoverbindung> kontoverbindungen;
	public Vector<Account> accountListForRequest;

	/**
	 * Continuation point for the request. It is sent only when the bank parameter segment has
	 * version 2.
	 */
	public String aufsetzpunkt;

	/**
	 * Stays -1 until setMaxAnzahlEintraege is called. It is copied unchanged into version-2
	 * requests only.
	 */
	public int maxAnzahlEintraege = -1;

	/**
	 * Constructor for requesting all accounts.
	 * @param benutzer
	 */
	public SEPAKontoverbindungAnfordernTransaction(final Benutzer benutzer) {
		// No account list is built, so the request names no accounts.
		super(benutzer, null, null);
	}

	/**
	 * Constructor which needed an instance of <code>Benutzer</code> and instance of <code>Account</code> as parameters.
	 * 
	 * @param benutzer
	 * @param account
	 */
	public SEPAKontoverbindungAnfordernTransaction(final Benutzer benutzer,
			final Account account) {
		super(benutzer, account, null);
		if (account != null) {
			accountListForRequest = new Vector<Account>();
			accountListForRequest.addElement(account);
		}

	}

	/**
	 * Constructor which needed an instance of <code>Benutzer</code> and list of <code>Account</code> as parameters.
	 * 
	 * @param benutzer
	 * @param accountListForRequest
	 */
	public SEPAKontoverbindungAnfordernTransaction(final Benutzer benutzer,
			final Vector<Account> accountListForRequest) {

		// The list must be non-null and non-empty, because firstElement throws on an empty Vector.
		// The list is kept by reference, so later changes to it affect the request.
		super(benutzer, accountListForRequest.firstElement(), null);
		this.accountListForRequest = accountListForRequest;
	}
	
	/**
	 * Constructor which needed an instance of <code>Benutzer</code> and
	 * instance of <code>Account</code>, and a <code>boolean</code> to 
	 * determine what to do with the <code>Account</code> details.
	 * 
	 * @param benutzer the user
	 * @param account
	 * @param clearAccounts a boolean to determine what to do with the <code>Account</code> details.
	 */
	public SEPAKontoverbindungAnfordernTransaction(final Benutzer benutzer,
			final Account account, boolean clearAccounts) {
		super(benutzer, account, null);
		// With clearAccounts true, the account is still passed to the superclass, but the request
		// carries no account list.
		if (account != null && clearAccounts == false) {
			accountListForRequest = new Vector<Account>();
			accountListForRequest.addElement(account);
		}
	}
	
	/**
	 * adds a response {@link SepaKontoverbindung}.
	 * 
	 * @param sepaKontoverbindung
	 */
	public void addResponseAccount(SepaKontoverbindung sepaKontoverbindung) {
		// Created on first use, so getSepaKontoverbindungen returns null until at least one entry
		// was added.
		if (kontoverbindungen == null) {
			kontoverbindungen = new Vector<SepaKontoverbindung>();
		}
		kontoverbindungen.addElement(sepaKontoverbindung);
	}

	@Override
	public void addResponseSegment(Segment segment) {
		String type = StringDecoder.decode(213);
		// Only segments of this type numbered 1 or 2 are kept. All others are dropped without
		// notice.
		if ((segment.type.equals(type) && segment.number == 1)
				|| (segment.type.equals(type) && segment.number == 2)) {
			responseSegments.addElement(segment);
		}
	}

	/**
	 * the method analyses which segment of the BPD is supported, and which optional fields by the
	 * selected segment
	 */
	@Override
	public String createRequestSegment(final int segmentversion) {

		// The bank parameters decide the record layout. Without them no request segment is
		// produced (null).
		bpdSegment = (RecordBase) benutzer.getBpdUpdHandler()
				.getBpdSegment(this.getGvKennung());

		if (bpdSegment == null) {
			return null;
		}

		// request block matching the version of the BPD segment
		 AccountRequestRecord recordBase = null;
		
		// Only parameter versions 1 and 2 are handled. Any other version yields null.
		if (bpdSegment.number == 1) {
			recordBase = new ShortMessageRecord();
		} else if (bpdSegment.number == 2) {
			recordBase = new OptionalFieldsRecord();
		} else {
			return null;
		}

		// add the requested accounts
		if (bpdSegment.body.accountListAllowed) {
			// Accounts are listed only if the bank allows an account list. The loop condition
			// tolerates a null list.
			for (int i = 0; accountListForRequest != null && i < accountListForRequest.size(); i++) {
				Account konto = accountListForRequest.elementAt(i);
				AccountConnection kontoverb = new BaseRecordImpl();

				kontoverb.accountNumber = konto.kontoNr;
				kontoverb.bankCode = konto.blz;
				kontoverb.countryCode = konto.laenderKennzeichen;
				kontoverb.subAccountCharacteristic = konto.unterkontomerkmal;

				// Created on first use, so the record's account vector stays null when no accounts
				// are added.
				if (recordBase.accounts == null) {
					recordBase.accounts = new Vector<AccountConnection>();
				}

				recordBase.accounts.addElement(kontoverb);
			}
		}

		// optionalfields exists only with version 2
		if (bpdSegment.number == 2 ) {

			((OptionalFieldsRecord) recordBase).type = maxAnzahlEintraege;
			((OptionalFieldsRecord) recordBase).value = aufsetzpunkt;
		}
		
		// The segment carries the caller's version, not the parameter version that chose the
		// record type.
		recordBase.version = segmentversion;
		return recordBase.toString();
	}

	/**
	 * gets the aufsetzpunkt
	 * 
	 * Available required if the response set was passed on interruptions.
	 * 
	 * @return aufsetzpunkt
	 */
	public String getAufsetzpunkt() {
		return aufsetzpunkt;
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	/**
	 * gets the maximum number of entries for which the response is required.
	 * 
	 * @return int
	 */
	public int getMaxAnzahlEintraege() {
		return maxAnzahlEintraege;
	}

	/**
	 * gets the vector of the accounts given for the request.
	 * 
	 * @return Vector
	 */
	public Vector getRequestedAccounts() {
		return accountListForRequest;
	}

	/**
	 * Gets the <code>SepaKontoverbindung</code>'s
	 * 
	 * @return Vector of <code>SepaKontoverbindung</code>'s
	 */
	public Vector<SepaKontoverbindung> getSepaKontoverbindungen() {
		return kontoverbindungen;
	}

	@Override
	public void processResponse() {
		// Alte Antworten ggf. loeschen
		kontoverbindungen = null;

		// Earlier results are cleared first, so an empty response leaves getSepaKontoverbindungen
		// returning null.
		if (responseSegments == null || responseSegments.size() <= 0) {
			return;
		}

		// creates a SepaKontoverbindung for every entry of the HISPA segments
		for (int j = 0; j < responseSegments.size(); j++) {

			Segment segment = (Segment) responseSegments.elementAt(j);

			// Each body entry of a HISPA segment becomes one connection. title is the BIC, name
			// the IBAN, subtitle the account number, description the sub-account feature, and the
			// extra texts hold the country code and bank code.
			if ("HISPA".equals(segment.type)) {
				SepaAccountInfoSegment seg = (SepaAccountInfoSegment) segment;
				Vector body = seg.body;
				for (int x = 0; x < body.size(); x++) {
					UserInfo ui = (UserInfo) body.elementAt(x);
					SepaKontoverbindung sepa = new SepaKontoverbindung();

					sepa.kontoverwendungSepa = ui.enabled;
					sepa.bic = ui.title;
					sepa.iban = ui.name;
					sepa.kontonummer = ui.subtitle;
					sepa.unterkontomerkmal = ui.description;
					sepa.laenderkennzeichen = ui.extra.stringOne;
					sepa.blz = ui.extra.stringTwo;

					addResponseAccount(sepa);
				}

			}

		}
	}

	/**
	 * sets the aufsetzpunkt
	 * 
	 * for the request.
	 * 
	 * @param aufsetzpunkt
	 */
	public void setAufsetzpunkt(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	/**
	 * Set the maximum number of Entries for the request.
	 * @param maxAnzahlEintraege
	 */
	public void setMaxAnzahlEintraege(int maxAnzahlEintraege) {
		this.maxAnzahlEintraege = maxAnzahlEintraege;
	}

	@Override
	public void writeStatus() {
		// Status is reported only when listener and resource provider are present.
		if (executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {

			String status = executingConnector.resourceProvider
					.getStringResource("sepa_msg_abholen");

			executingConnector.statusListener.statusChanged(
					status, account);
		}
	}

}
