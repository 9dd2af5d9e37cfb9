/*
 * Submits one scheduled transfer to the bank and stores the order identifier the bank sends back.
 * createRequestSegment copies the given Terminueberweisung into a request whose layout follows the
 * user's bank parameter segment for the TUE code. The challenge methods supply TAN data, where the
 * challenge class and the parameter string depend on the dialog step number. processResponse
 * writes the returned identifier into the same transfer object the caller passed in.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Terminueberweisung;

import app.nativebridge.___8;

import app.core.AlternateIntroPageItem;
import app.core.BaseReportTask;
import app.core.BaseSettings;
import app.core.HbciBaseSegment;
import app.core.HbciConnector;
import app.core.IntroPageItem;
import app.core.Segment;
import app.core.SimpleRecord2;
import app.core.StringHelper;
import app.core.TagStringField;
import app.core.TextHelper;

public class TerminueberweisungEinreichenTransaction extends
		TanBusinessTransaction {

	public static final String GV_KENNUNG = "TUE";

	public final Terminueberweisung terminueberweisung;
	public BaseReportTask bpdSegment;

	public TerminueberweisungEinreichenTransaction(final Benutzer benutzer,
			final Account account,
			final Terminueberweisung terminueberweisung) {
		super(benutzer, account, null);
		this.terminueberweisung = terminueberweisung;

	}

	@Override
	public void addResponseSegment(final Segment segment) {
		if (segment != null
				&& segment.type.equals(___8.___66(2107))) {
			responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(final int numberOfSegment) {
		// Returns null when the bank parameters lack a TUE segment, and then no request is built.
		this.bpdSegment = (BaseReportTask) this.benutzer.getBpdUpdHandler()
				.getBpdSegment(getGvKennung());
		if (this.bpdSegment == null) {
			return null;
		}
		HbciBaseSegment auftrag;
		// Bank parameter segment number 2 chooses IntroPageItem, 3 chooses AlternateIntroPageItem,
		// and any other number chooses TagStringField.
		switch (bpdSegment.number) {
		case 2:
			auftrag = new IntroPageItem();
			break;
		case 3:
			auftrag = new AlternateIntroPageItem();
			break;
		default:
			auftrag = new TagStringField();
			break;
		}

		auftrag.identifier = terminueberweisung.kontoverbindungAuftraggeber;
		auftrag.version6 = terminueberweisung.kontoverbindungEmpfaenger;

		// Korrigiere den Typ des Feldes, wenn nötig
		if (auftrag.number == 2) {
			// Both connections are replaced by SimpleRecord2 copies that hold only the account
			// number, bank code and country code.
			auftrag.identifier = new SimpleRecord2();
			auftrag.version6 = new SimpleRecord2();

			auftrag.identifier.kontonummer = terminueberweisung.kontoverbindungAuftraggeber.kontonummer;
			auftrag.identifier.blz = terminueberweisung.kontoverbindungAuftraggeber.blz;
			auftrag.identifier.laenderkennzeichen = terminueberweisung.kontoverbindungAuftraggeber.laenderkennzeichen;

			auftrag.version6.kontonummer = terminueberweisung.kontoverbindungEmpfaenger.kontonummer;
			auftrag.version6.blz = terminueberweisung.kontoverbindungEmpfaenger.blz;
			auftrag.version6.laenderkennzeichen = terminueberweisung.kontoverbindungEmpfaenger.laenderkennzeichen;
		}

		auftrag.date = terminueberweisung.ausfuehrungsdatum;
		auftrag.security = terminueberweisung.betrag;
		auftrag.segmentType = terminueberweisung.name1;
		auftrag.segmentSubtype = terminueberweisung.name2;

		auftrag.securityFunction = terminueberweisung.textschluessel;
		auftrag.optionalCode = terminueberweisung.textschluesselErgaenzung;
		auftrag.optionalElement = terminueberweisung.verwendungszweck;

		auftrag.version = numberOfSegment;

		return auftrag.toString();
	}

	@Override
	public String getAmountForChallenge() {
		// A comma is added when none is present, then zeros are added until two digits follow the
		// comma. For example, "12" becomes "12,", then "12,0", then "12,00", and "12,5" becomes
		// "12,50".
		String result = terminueberweisung.betrag.value.format().trim();
		if (result.indexOf(',') == -1) {
			result = StringHelper.concatPair(result, ","); //$NON-NLS-1$
		}
		while (result.indexOf(',') > result.length() - 3) {
			result = StringHelper.concatPair(result, "0"); //$NON-NLS-1$
		}

		return result;
	}

	@Override
	public String getChallengeClass(final int istZweiterDialogschritt) {
		// Steps 5 and 6 give class 22, and every other step, including 4, gives 10.
		switch (istZweiterDialogschritt) {
		case 5:
		case 6:
			return "22"; //$NON-NLS-1$
		}

		return "10"; //$NON-NLS-1$
	}

	public Terminueberweisung getTerminueberweisung() {
		return terminueberweisung;
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public String getParameterChallengeKlasse(
			final int istZweiterDialogschritt) {
		// Only steps 5 and 6 reach this branch, because class 22 is returned for no other step.
		// The fields are joined with colons in this order: amount, recipient bank code, recipient
		// account, formatted execution date, own bank code, own account number, and name1 in upper
		// case. name1 must be non-null here.
		if (istZweiterDialogschritt >= 5
				&& "22".equals(getChallengeClass(istZweiterDialogschritt))) { //$NON-NLS-1$
			return getAmountForChallenge() + ":" //$NON-NLS-1$
					+ terminueberweisung.kontoverbindungEmpfaenger.blz + ":" //$NON-NLS-1$
					+ terminueberweisung.kontoverbindungEmpfaenger.kontonummer
					+ ":" + TextHelper.formatDate(terminueberweisung.ausfuehrungsdatum) //$NON-NLS-1$
					+ ":" + account.blz + ":" + account.kontoNr + ":" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ terminueberweisung.name1.toUpperCase();
		}
		// Step 4 puts "HKTUE:" before the recipient account, and steps below 4 get the bare
		// account number.
		if (istZweiterDialogschritt == 4) {
			return "HKTUE:" + terminueberweisung.kontoverbindungEmpfaenger.kontonummer; //$NON-NLS-1$
		}
		return terminueberweisung.kontoverbindungEmpfaenger.kontonummer;
	}

	@Override
	public void processResponse() {
		// The identifier is taken only when exactly one reply segment was kept; zero or several
		// segments leave the transfer unchanged.
		if (responseSegments.size() == 1) {
			final BaseSettings result = (BaseSettings) responseSegments
					.elementAt(0);
			terminueberweisung.auftragsidentifikation = result.auftragsidentifikation;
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
						.getStringResource("terminueberweisung.einreichen"), this.account);
			}
		}
	}

}
