/*
 * Variant of the SEPA transfer for a single recipient account, under business code CUM. It takes
 * the newest SEPA descriptor listed in a BPD segment and falls back to the user's default
 * descriptor. The request is then built through the inherited path with a DefaultStatusRecord
 * inner segment. The challenge class and the challenge parameter string both depend on the number
 * passed in; value 4 produces the HKCUM prefix.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.DefaultStatusRecord;
import app.core.ReplyWithPayload;
import app.core.StringHelper;

public class SEPAUeberweisungAufEinEmpfaengerkontoTransaction extends
		SEPAUeberweisungTransaction {
	public static final String GV_KENNUNG = "CUM";

	public SEPAUeberweisungAufEinEmpfaengerkontoTransaction(Benutzer user,
			Account account, SepaTransfer transfer) {
		super(user, account, null);
		// The inherited constructor stored the null passed above as the transfer; the real
		// transfer replaces it here.
		this.transfer = transfer;
	}

	@Override
	public String createRequestSegment(int number) {
		DefaultStatusRecord innerSeg = new DefaultStatusRecord();
		String lastSepaDescriptor = null;
		ReplyWithPayload dscSeg = (ReplyWithPayload) benutzer.bpdUpdHandler
				.getBpdSegment(StringDecoder.decode(644));
		// The latest descriptor is read from the BPD payload elements when they exist. If the
		// segment, its payload or its elements are missing, or no descriptor is found, the user's
		// descriptor is used instead.
		if (dscSeg != null && dscSeg.payload != null
				&& dscSeg.payload.elements != null) {
			lastSepaDescriptor = SepaDescriptorHelper
					.getLatestSepaDescriptor(dscSeg.payload.elements);
		}
		if (lastSepaDescriptor == null) {
			lastSepaDescriptor = SepaDescriptorHelper.getSepaDescriptor(benutzer);
		}
		return super.createRequestSegment(number, innerSeg, lastSepaDescriptor);
	}

	@Override
	public String getParameterChallengeKlasse(int secondsince1970) {
		// Only 5 and 6 map to class 09 and reach this branch, which builds
		// amount:receiverIban:receiverBic:senderIban: with a trailing colon. Value 4 gives HKCUM:
		// followed by the receiver IBAN; any other value gives the receiver IBAN alone.
		if (secondsince1970 >= 5
				&& "09".equals(getChallengeClass(secondsince1970))) {
			return new StringBuilder(getAmountForChallenge())
					.append(":").append(transfer.receiverIban)
					.append(":").append(transfer.receiverBic)
					.append(":").append(transfer.senderIban)
					.append(":").toString();
		} else if (secondsince1970 == 4) {
			return StringHelper.newBuilder("HKCUM:")
					.append(transfer.receiverIban).toString();
		} else {
			return transfer.receiverIban;
		}
	}

	@Override
	public void writeStatus() {
		if (this.executingConnector != null) {
			StringResourceProvider execCon = this.executingConnector.resourceProvider;
			if (execCon != null && this.executingConnector.statusListener != null) {
				String transferStatus = execCon
						.getStringResource("sepauebertrag_einreichen"); //$NON-NLS-1$
				this.executingConnector.statusListener.statusChanged(
						transferStatus, this.account);
			}
		}
	}

	@Override
	public String getChallengeClass(int secondsince1970) {
        // 5 and 6 yield 09; every other value yields 22.
        return (secondsince1970 == 5 || secondsince1970 == 6) ? "09" : "22"; //$NON-NLS-1$
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

}
