/*
 * Single SEPA transfer under business code CCS. It builds its request on the shared SEPA path with
 * a BasicRecord inner segment and the user's SEPA descriptor, always attaching the transfer
 * document. It also supplies the challenge class, the challenge parameter string and the status
 * text. Replies to this request are not evaluated.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.BasicRecord;
import app.core.StringHelper;

public class SEPAUeberweisungTransaction extends
		SEPATransferTanBusinessTransaction {
	public static final String GV_KENNUNG = "CCS"; //$NON-NLS-1$

	public SEPAUeberweisungTransaction(Benutzer user, Account account,
			SepaTransfer transfer) {
		super(user, account, transfer);
	}

	@Override
	public String createRequestSegment(int secondsince1970) {
		BasicRecord innerSeg = new BasicRecord();
		String descriptor = SepaDescriptorHelper.getSepaDescriptor(benutzer);
		// The three-argument overload always attaches the transfer document.
		return super.createRequestSegment(secondsince1970, innerSeg, descriptor);
	}

	@Override
	public String getParameterChallengeKlasse(int secondsince1970) {
		// getChallengeClass returns 09 only for 5 and 6, so only those values build amount,
		// receiver IBAN, receiver BIC and sender IBAN, each followed by a colon. Value 4 gives
		// HKCCS: plus the receiver IBAN.
		if (secondsince1970 >= 5
				&& "09".equals(getChallengeClass(secondsince1970))) {
			return new StringBuilder(getAmountForChallenge())
					.append(":").append(transfer.receiverIban)
					.append(":").append(transfer.receiverBic)
					.append(":").append(transfer.senderIban)
					.append(":").toString();
		} else if (secondsince1970 == 4) {
			return StringHelper.newBuilder("HKCCS:")
					.append(transfer.receiverIban).toString();
		} else {
			return transfer.receiverIban;
		}
	}

	@Override
	public void writeStatus() {
		if (this.executingConnector != null
				&& this.executingConnector.statusListener != null
				&& this.executingConnector.resourceProvider != null) {
			String transferStatus = this.executingConnector.resourceProvider
					.getStringResource("sepaueberweisung_einreichen"); //$NON-NLS-1$

			this.executingConnector.statusListener.statusChanged(transferStatus,
					this.account);
		}
	}

	@Override
	public String getChallengeClass(int secondsince1970) {
        // Values other than 5 and 6 take their class from the decoder.
        return (secondsince1970 == 5 || secondsince1970 == 6) ? "09" : //$NON-NLS-1$
				StringDecoder.decode(18); 
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public void processResponse() {
	}
}
