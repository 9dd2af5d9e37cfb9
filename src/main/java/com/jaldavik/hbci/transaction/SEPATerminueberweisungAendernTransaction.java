/*
 * Changes a scheduled SEPA transfer at the bank. createRequestSegment needs the bank parameter
 * segment for this business code. When it exists, the method builds a SepaChangeRecord carrying
 * the transfer's order id and passes it to the inherited builder with the original transfer's
 * descriptor. addResponseSegment keeps only segments of one type. processResponse writes the
 * returned order id into the original transfer and builds newTransfer from it. getChallengeClass
 * and getParameterChallengeKlasse provide the TAN challenge class and the matching parameter
 * string.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.Segment;
import app.core.SepaChangeRecord;
import app.core.SingleStringMessage;
import app.core.TypeOneRecord;

/**
 * Aendern einer SEPA-Terminueberweisung
 */
public class SEPATerminueberweisungAendernTransaction extends 
		SEPATransferTanBusinessTransaction {
	public static final String GV_KENNUNG = "CSA";

	/**
	 * The same instance the parent constructor receives; processResponse overwrites its order id.
	 */
	public final SepaTransfer originalTransfer;
	public SepaTransfer newTransfer;
	
	public TypeOneRecord bpdSegment;

	/**
	 * Constructor which needed an instance of <code>Benutzer</code>,
	 * an instance of <code>Account</code> and an instance of
	 * <code>SepaTransfer</code>.
	 * 
	 * @param benutzer HBCI user
	 * @param konto
	 * @param ueberweisung
	 */
	public SEPATerminueberweisungAendernTransaction(
			final Benutzer benutzer, final Account konto,
			final SepaTransfer ueberweisung) {
		super(benutzer, konto, ueberweisung);
		this.originalTransfer = ueberweisung;
	}

	@Override
	public void addResponseSegment(final Segment segment) {
		// Null segments and segments of any other type are dropped, so processResponse only sees
		// the expected kind.
		if ((null != segment)
				&& segment.type.equals(StringDecoder.decode(252))) {
			responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(final int segmentversion) {

		bpdSegment = (TypeOneRecord) benutzer.getBpdUpdHandler()
				.getBpdSegment(this.getGvKennung());
		

		// If the bank did not send a parameter segment for this business code, no request is built
		// and null is returned.
		if (bpdSegment == null) {
			return null;
		}

		final SepaChangeRecord request;
		final int version = bpdSegment.version;

		// Change segment
		request = new SepaChangeRecord();
		
		request.auftragsidentifikation = this.transfer.auftragsidentifikation;

		return super.createRequestSegment(segmentversion, request,
				originalTransfer.sepaDescriptor);
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}
	
	/**
	 * The changed SEPA Transfer
	 * 
	 * @return SEPA transfer
	 */
	public SepaTransfer getNeueSEPATerminueberweisung() {
		return newTransfer;
	}

	/**
	 * Gibt den statt Hashwerten zu verwendenden Parametername fuer ein HHD-TAN-Verfahren zurueck
	 */
	@Override
	public String getParameterChallengeKlasse(int challengeClass) {
		// For message counts 5 and 6 getChallengeClass returns "43". With amount A and receiver
		// IBAN I, this branch builds "1:A::I:". A count of 7 gets "22", so it falls through to the
		// bare IBAN.
		if (challengeClass >= 5 && "43".equals(this.getChallengeClass(challengeClass))) {
			StringBuilder sb = new StringBuilder();
			sb.append("1:");
			sb.append(getAmountForChallenge()).append(':');
			sb.append("").append(':');
			sb.append(transfer.receiverIban).append(':');
			sb.append("");
			return sb.toString();
		} else if (challengeClass == 4){
			StringBuilder sb = new StringBuilder();
			sb.append("HKCSA:");
			sb.append(transfer.receiverIban);
			return sb.toString();
		} else
			return transfer.receiverIban;
	}

	/**
	 * Uebernimmt die neue Auftragsidentifikation aus der Antwort
	 */
	@Override
	public void processResponse() {
		// Only exactly one response segment is evaluated; with none or several, the order id is
		// left unchanged and newTransfer keeps its previous value, which is null at first.
		if (responseSegments.size() == 1) {
			SingleStringMessage txnId = (SingleStringMessage) responseSegments.elementAt(0);
			this.originalTransfer.auftragsidentifikation = txnId.text;
			// newTransfer is built from originalTransfer only after the new order id has been
			// stored there.
			this.newTransfer = new SepaTransfer(originalTransfer);

		}
	}

	@Override
	public String getChallengeClass(final int msgcount) {
		String challengeklasse;
		// Counts 5 and 6 map to "43"; every other count maps to "22".
		switch (msgcount) {
		case 5:
		case 6:
			challengeklasse = "43";
			break;
		default:
			challengeklasse = "22";
		}
		return challengeklasse;
	}
	
	@Override
	public void writeStatus() {
		// executingConnector itself is not checked here, so it must be set before this is called.
		if (executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {

			String status = executingConnector.resourceProvider
						.getStringResource("sepaterminueberweisung_aendern");

			executingConnector.statusListener.statusChanged(status,
					this.account);
		}
	}
}
