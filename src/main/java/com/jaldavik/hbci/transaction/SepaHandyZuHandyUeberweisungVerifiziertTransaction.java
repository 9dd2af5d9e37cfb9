/*
 * Builds its request on the shared SEPA path with a SimpleRecord inner segment and the user's SEPA
 * descriptor, always attaching the transfer document. The challenge class depends on the value
 * passed: 09 for 5 and 6, 04 for 3, and a decoded class otherwise. The parameter string has the
 * same layout as the other SEPA transfers, but value 4 uses the DKHHV prefix. Replies are not
 * evaluated.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.SimpleRecord;
import app.core.StringHelper;

/**
 * Geschäftsvorfall HHV zum Einreichen einer verifizierten SEPA-Handy-zu-Handy-Überweisung
 * 
 */
public class SepaHandyZuHandyUeberweisungVerifiziertTransaction extends SEPATransferTanBusinessTransaction {
	public static final String GV_KENNUNG = "HHV"; //$NON-NLS-1$

	public SepaHandyZuHandyUeberweisungVerifiziertTransaction(Benutzer user,
			Account account, SepaTransfer transfer) {
		super(user, account, transfer);
	}

	@Override
	public String createRequestSegment(int secondsince1970) {
		SimpleRecord innerSeg = new SimpleRecord();
		String descriptor = SepaDescriptorHelper.getSepaDescriptor(benutzer);
		return super.createRequestSegment(secondsince1970, innerSeg, descriptor);
	}

	@Override
	public String getParameterChallengeKlasse(int secondsince1970) {
		// Only 5 and 6 map to 09 and reach this branch, which builds
		// amount:receiverIban:receiverBic:senderIban: with a trailing colon.
		if (secondsince1970 >= 5
				&& "09".equals(getChallengeClass(secondsince1970))) {
			return new StringBuilder(getAmountForChallenge())
					.append(":").append(transfer.receiverIban)
					.append(":").append(transfer.receiverBic)
					.append(":").append(transfer.senderIban)
					.append(":").toString();
		} else if (secondsince1970 == 4) {
			return StringHelper.newBuilder("DKHHV:")
					.append(transfer.receiverIban).toString();
		} else {
			return transfer.receiverIban;
		}
	}

	@Override
	public void writeStatus() {
		// Status is reported only when both the listener and the resource provider are present.
		if (this.executingConnector != null && this.executingConnector.statusListener != null) {
			StringResourceProvider execCon = this.executingConnector.resourceProvider;
			if (execCon != null) {
				String transferStatus = execCon.getStringResource("key_status_h2h_transfer_transaction"); //$NON-NLS-1$
				this.executingConnector.statusListener.statusChanged(
						transferStatus, this.account);
			}
		}
	}

	@Override
	public String getChallengeClass(int secondsince1970) {
		// Value 3 yields 04 and any value other than 3, 5 or 6 takes its class from the decoder.
		return (secondsince1970 == 5 || secondsince1970 == 6) ? "09" :
			((secondsince1970 == 3) ? "04" : StringDecoder.decode(1565)); //$NON-NLS-1$
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	/**
	 * No reply data is read for this business code.
	 */
	@Override
	public void processResponse() {
	}

}
