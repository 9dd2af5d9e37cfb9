/*
 * Submits a new scheduled SEPA transfer. createRequestSegment requires the bank parameter segment
 * for this business code and then passes an empty SimpleSegment and the user's default SEPA
 * descriptor to the inherited builder. The response is not evaluated. getChallengeClass gives "23"
 * for message counts 5 and 6. getParameterChallengeKlasse uses that class to choose a colon-joined
 * list of transfer fields; count 4 gets a prefixed IBAN and every other count the IBAN alone.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.ResponseBlock;
import app.core.SimpleSegment;

/**
 * Einreichen einer SEPA-Terminueberweisung
 */
public class SEPATerminueberweisungEinreichenTransaction extends 
		SEPATransferTanBusinessTransaction {
	public static final String GV_KENNUNG = "CSE";

	public ResponseBlock bpdSegment;

	/**
	 * Constructor which needed an instance of <code>Benutzer</code>,
	 * an instance of <code>Account</code> and an instance of
	 * <code>SepaTransfer</code>
	 * @param benutzer
	 * @param konto
	 * @param ueberweisung
	 */
	public SEPATerminueberweisungEinreichenTransaction(
			final Benutzer benutzer, final Account konto,
			final SepaTransfer ueberweisung) {
		super(benutzer, konto, ueberweisung);
	}

	@Override
	public String createRequestSegment(final int segmentversion) {

		bpdSegment = (ResponseBlock) benutzer
				.getBpdUpdHandler().getBpdSegment(this.getGvKennung());

		// Returns null when the bank sent no parameter segment for this business code, so no
		// request segment is produced.
		if (bpdSegment == null) {
			return null;
		}

		final SimpleSegment request;
		final int version = bpdSegment.version;
		
		request = new SimpleSegment();
		return super.createRequestSegment(segmentversion, request,
				SepaDescriptorHelper.getSepaDescriptor(benutzer));
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}
	
	/**
	 * Gibt den statt Hashwerten zu verwendenden Parametername fuer ein HHD-TAN-Verfahren zurueck
	 */
	@Override
	public String getParameterChallengeKlasse(final int challengeClass) {
		// Example: amount A, receiver IBAN I, execution date D, receiver BIC B, sender IBAN S and
		// receiver name N give "A:I:D:B:S:N". A null field is written as "null" by string
		// concatenation.
		if (challengeClass >= 5 && "23".equals(this.getChallengeClass(challengeClass))) {
			return getAmountForChallenge() + ":"
				+ transfer.receiverIban + ":"
				+ transfer.ausfuehrungsdatum + ":"
				+ transfer.receiverBic + ":"
				+ transfer.senderIban + ":"
				+ transfer.receiverName;
		} else if (challengeClass == 4){
			// For count 4 the result is "HKCSE:" plus the receiver IBAN.
			return new StringBuilder().append("HKCSE:")
					.append(transfer.receiverIban).toString();
		} else
			return transfer.receiverIban;
	}

	@Override
	public void processResponse() {
		// nop
	}

	@Override
	public void writeStatus() {
		// All three references are checked, so a missing connector, listener or provider just
		// skips the status update.
		if (executingConnector != null 
				&& executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {

			String status = executingConnector.resourceProvider.
					getStringResource("sepaterminueberweisung_einreichen"); 
			executingConnector.statusListener.statusChanged(status,
					this.account);
		}
	}

	@Override
	public String getChallengeClass(final int msgcount) {
		String challengeklasse;
		// Only counts 5 and 6 get "23", which switches on the long parameter form above.
		switch (msgcount) {
		case 5:
		case 6:
			challengeklasse = "23";
			break;
		default:
			challengeklasse = StringDecoder.decode(474);
		}
		return challengeklasse;
	}
}
