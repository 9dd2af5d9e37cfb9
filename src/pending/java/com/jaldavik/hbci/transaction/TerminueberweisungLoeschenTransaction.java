/*
 * Deletes a scheduled transfer at the bank, using the order identifier from its submission.
 * createRequestSegment restates the transfer's data together with that identifier, in a layout
 * chosen by the user's bank parameter segment for the TUL code. The challenge methods build TAN
 * data from the dialog step, with class 40 for steps 5 and 6. Reply segments are discarded, so the
 * transaction keeps no result and leaves the transfer object unchanged.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Terminueberweisung;

import app.nativebridge.___8;

import app.core.AbstractDeleteRecord;
import app.core.BlockRequest;
import app.core.DefaultRecord;
import app.core.DeleteRecord1;
import app.core.DeleteRecord2;
import app.core.HbciConnector;
import app.core.Segment;
import app.core.SimpleRecord2;
import app.core.StringHelper;

public class TerminueberweisungLoeschenTransaction extends
		TanBusinessTransaction {

	public static final String GV_KENNUNG = "TUL";
	public final Terminueberweisung terminueberweisung;
	public BlockRequest bpdSegment;
	/**
	 * The identifier passed at construction goes into the request segment, while the challenge
	 * string reads the transfer's own auftragsidentifikation field instead.
	 */
	public final String auftragsidentifikation;

	public TerminueberweisungLoeschenTransaction(final Benutzer benutzer,
			final Account account,
			final Terminueberweisung terminueberweisung,
			final String auftragsidentifikationEinreichung) {
		super(benutzer, account, null);
		this.terminueberweisung = terminueberweisung;
		this.auftragsidentifikation = auftragsidentifikationEinreichung;
	}

	/**
	 * Drops every segment, so processResponse has nothing to work on.
	 */
	@Override
	public void addResponseSegment(final Segment segment) {
	}

	@Override
	public String createRequestSegment(final int numberOfSegment) {
		this.bpdSegment = (BlockRequest) this.benutzer.getBpdUpdHandler()
				.getBpdSegment(getGvKennung());
		// Returns null when the bank parameters hold no TUL segment, so no request is built.
		if (this.bpdSegment == null) {
			return null;
		}
		AbstractDeleteRecord auftrag;
		// Segment number 1 chooses DeleteRecord1, 2 chooses DeleteRecord2, and any other number
		// chooses DefaultRecord.
		switch (bpdSegment.number) {
		case 1:
			auftrag = new DeleteRecord1();
			break;
		case 2:
			auftrag = new DeleteRecord2();
			break;
		default:
			auftrag = new DefaultRecord();
			break;
		}

		auftrag.kontoverbindungAuftraggeber = terminueberweisung.kontoverbindungAuftraggeber;
		auftrag.kontoverbindungEmpfaenger = terminueberweisung.kontoverbindungEmpfaenger;

		// Korrigiere den Typ des Feldes, wenn nötig
		if ((auftrag.number == 1)
				&& !(auftrag.kontoverbindungAuftraggeber instanceof SimpleRecord2)) {
			// For layout 1, a connection that is not a SimpleRecord2 is copied into one that keeps
			// only the account number, bank code and country code. The originator test checks the
			// request's field and the recipient test checks the transfer's field, but both still
			// hold the same object at this point.
			auftrag.kontoverbindungAuftraggeber = new SimpleRecord2();
			auftrag.kontoverbindungAuftraggeber.kontonummer = terminueberweisung.kontoverbindungAuftraggeber.kontonummer;
			auftrag.kontoverbindungAuftraggeber.blz = terminueberweisung.kontoverbindungAuftraggeber.blz;
			auftrag.kontoverbindungAuftraggeber.laenderkennzeichen = terminueberweisung.kontoverbindungAuftraggeber.laenderkennzeichen;
		}

		// Korrigiere den Typ des Feldes, wenn nötig
		if ((auftrag.number == 1)
				&& !(terminueberweisung.kontoverbindungEmpfaenger instanceof SimpleRecord2)) {
			auftrag.kontoverbindungEmpfaenger = new SimpleRecord2();
			auftrag.kontoverbindungEmpfaenger.kontonummer = terminueberweisung.kontoverbindungEmpfaenger.kontonummer;
			auftrag.kontoverbindungEmpfaenger.blz = terminueberweisung.kontoverbindungEmpfaenger.blz;
			auftrag.kontoverbindungEmpfaenger.laenderkennzeichen = terminueberweisung.kontoverbindungEmpfaenger.laenderkennzeichen;
		}

		// The remaining transfer fields are copied as they are, so the request repeats the whole
		// transfer next to the identifier.
		auftrag.ausfuehrungsdatum = terminueberweisung.ausfuehrungsdatum;
		auftrag.betrag = terminueberweisung.betrag;
		auftrag.name1 = terminueberweisung.name1;
		auftrag.name2 = terminueberweisung.name2;
		auftrag.textschluessel = terminueberweisung.textschluessel;
		auftrag.textschluesselErgaenzung = terminueberweisung.textschluesselErgaenzung;
		auftrag.verwendungszweck = terminueberweisung.verwendungszweck;

		auftrag.auftragsidentifikation = this.auftragsidentifikation;

		auftrag.version = numberOfSegment;

		return auftrag.toString();
	}

	@Override
	public String getAmountForChallenge() {
		// When no comma is present, a fixed suffix is appended. Zeros are then added while the
		// comma sits fewer than two places from the end, so "7,5" becomes "7,50".
		String result = terminueberweisung.betrag.value.format().trim();
		if (result.indexOf(',') == -1) {
			result = StringHelper.concatPair(result, ___8.___66(2096));
		}
		while (result.indexOf(',') > result.length() - 3) {
			result = StringHelper.concatPair(result, "0"); //$NON-NLS-1$
		}

		return result;
	}

	@Override
	public String getChallengeClass(final int istZweiterDialogschritt) {
		// Steps 5 and 6 give class 40, and all other steps give 10.
		switch (istZweiterDialogschritt) {
		case 5:
		case 6:
			return "40"; //$NON-NLS-1$
		}

		return "10"; //$NON-NLS-1$
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public String getParameterChallengeKlasse(
			final int istZweiterDialogschritt) {
		if (istZweiterDialogschritt >= 5
				&& "40".equals(getChallengeClass(istZweiterDialogschritt))) { //$NON-NLS-1$
			// Builds nine colon-separated fields: "1", the transfer's order id, the amount, own
			// account, empty, recipient account, empty, empty, recipient bank code. For id ABC and
			// amount 7,50 the result is "1:ABC:7,50:K::R:::B", where K and R are the account
			// numbers and B is the bank code.
			final StringBuilder s = new StringBuilder();
			s.append("1:"); //$NON-NLS-1$
			s.append(terminueberweisung.auftragsidentifikation);
			s.append(':');
			s.append(getAmountForChallenge());
			s.append(':');
			s.append(account.kontoNr);
			s.append(':');
			s.append(""); //$NON-NLS-1$
			s.append(':');
			s.append(terminueberweisung.kontoverbindungEmpfaenger.kontonummer);
			s.append(':');
			s.append(""); //$NON-NLS-1$
			s.append(':');
			s.append(""); //$NON-NLS-1$
			s.append(':');
			s.append(terminueberweisung.kontoverbindungEmpfaenger.blz);
			return s.toString();
		}
		// Step 4 gives "HKTUL:" followed by the recipient account, and lower steps give only the
		// account number.
		if (istZweiterDialogschritt == 4) {
			return "HKTUL:" + terminueberweisung.kontoverbindungEmpfaenger.kontonummer; //$NON-NLS-1$
		}
		return terminueberweisung.kontoverbindungEmpfaenger.kontonummer;
	}

	public Terminueberweisung getTerminueberweisung() {
		return terminueberweisung;
	}

	/**
	 * There is nothing to process, because addResponseSegment keeps no segments.
	 */
	@Override
	public void processResponse() {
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
						.getStringResource("terminueberweisung.loeschen"), this.account);
			}
		}
	}

}
