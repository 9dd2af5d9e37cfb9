/*
 * Deletes a scheduled SEPA transfer at the bank. createRequestSegment requires the bank parameter
 * segment for this business code. It then puts the scheduled transfer's order id into a
 * NamedSegment and passes it to the inherited builder with that transfer's own descriptor. The
 * final boolean argument comes from the segment's extended flag. The response is not evaluated.
 * getChallengeClass and getParameterChallengeKlasse supply the TAN challenge class and its
 * parameter string.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.BodyElementOne;
import app.core.NamedSegment;

/**
 * Loeschen einer SEPA-Terminueberweisung
 */
public class SEPATerminueberweisungLoeschenTransaction extends 
		SEPATransferTanBusinessTransaction {
	public static final String GV_KENNUNG = "CSL";

	/** the original transfer on the Bank side */
	public final SepaTransfer scheduledTransfer;

	public BodyElementOne bpdSegment;

	/**
	 * Constructor which needed an instance of <code>Benutzer</code>,
	 * an instance of <code>Account</code> and the current
	 * <code>SepaTransfer</code> to delete.
	 * @param benutzer
	 * @param konto
	 * @param scheduledTransfer
	 */
	public SEPATerminueberweisungLoeschenTransaction(Benutzer benutzer, Account konto,
			SepaTransfer scheduledTransfer) {
		super(benutzer, konto, scheduledTransfer);
		// The same instance is passed to the parent constructor.
		this.scheduledTransfer = scheduledTransfer;
	}

	@Override
	public String createRequestSegment(final int segmentversion) {

		bpdSegment = (BodyElementOne) benutzer
				.getBpdUpdHandler().getBpdSegment(this.getGvKennung());

		// Without the bank parameter segment no request is built and null is returned.
		if (bpdSegment == null) {
			return null;
		}

		final int version = bpdSegment.version;

		// Delete segment
		NamedSegment request = new NamedSegment();
		// The order id of the transfer to delete is the only field set on the request.
		request.label = scheduledTransfer.auftragsidentifikation;
		
		// The two calls differ only in the last argument, which takes the value of the extended
		// flag.
		if(bpdSegment.body.extended) {
			return super.createRequestSegment(segmentversion,
					request, scheduledTransfer.sepaDescriptor, true);
		}
		
		return super.createRequestSegment(segmentversion,
				request, scheduledTransfer.sepaDescriptor, false);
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
		if (challengeClass >= 5 && "40".equals(this.getChallengeClass(challengeClass))) {
	        StringBuilder sb = new StringBuilder();
	        sb.append("1:");
	        sb.append(scheduledTransfer.auftragsidentifikation).append(':');
	        sb.append(getAmountForChallenge()).append(':');
	        sb.append(account.kontoNr).append(':');
	        sb.append(transfer.receiverIban).append(':');
	        sb.append("");
	        sb.append(':');
	        sb.append("");
	        sb.append(':');
	        sb.append("");
	        sb.append(':');
	        sb.append(transfer.receiverBic);
	        return sb.toString();
		} else if (challengeClass == 4){
	        StringBuilder sb = new StringBuilder();
	        sb.append("HKCSL:");
	        sb.append(transfer.receiverIban);
	        return sb.toString();
		} else
			return transfer.receiverIban;
	}

	@Override
	public void processResponse() {
		// nop
	}

	@Override
	public void writeStatus() {
		// Unlike the listener and provider, executingConnector is used without a null check, so it
		// must be set beforehand.
		if (executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {
			String status = executingConnector.resourceProvider
					.getStringResource("sepaterminueberweisung_loeschen"); 
			executingConnector.statusListener.statusChanged(status,
					this.account);
		}
	}

	@Override
	public String getChallengeClass(final int msgcount) {
		String challengeklasse;
		// Only counts 5 and 6 map to "40"; all other counts take the default value.
		switch (msgcount) {
		case 5:
		case 6:
			challengeklasse = "40";
			break;
		default:
			challengeklasse = StringDecoder.decode(954);
		}
		return challengeklasse;
	}
}
