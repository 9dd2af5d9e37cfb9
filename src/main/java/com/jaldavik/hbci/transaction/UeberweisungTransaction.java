/*
 * Builds a credit transfer (UEB) request and its TAN challenge data. createRequestSegment chooses
 * a record layout by the number of the user's UEB BPD segment, fills the ordering side from the
 * account and the beneficiary side from the Transfer, and returns its text. The response hooks do
 * nothing. getChallengeClass and getParameterChallengeKlasse derive the challenge class and its
 * parameter string from the TAN segment version, and use getAmountForChallenge for the amount.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Transfer;

import app.nativebridge.StringDecoder;

import app.core.AbstractRecord;
import app.core.AbstractTransferSegment;
import app.core.Amount;
import app.core.AlternateRecord;
import app.core.BaseRecord;
import app.core.BaseRecordImpl;
import app.core.DefaultSettings3;
import app.core.ReportSettings;
import app.core.ScaledDecimal;
import app.core.Segment;
import app.core.SegmentAddress;
import app.core.SimpleRecord2;
import app.core.StringHelper;
import app.core.StringListValue;

public class UeberweisungTransaction extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "UEB";

	public static final String LAENDERKENNZEICHEN_DE = "280";

	public final Transfer transfer;

	public AbstractTransferSegment bpdSegment;

	public UeberweisungTransaction(Benutzer factory, Account acc,
			Transfer transfer) {
		super(factory, acc, null);
		this.transfer = transfer;
	}

	@Override
	public void addResponseSegment(Segment segment) {
		// nothing to add
	}

	@Override
	public String createRequestSegment(int lid) {
		// The cast requires the BPD segment for UEB to be an AbstractTransferSegment; no segment
		// means no request.
		bpdSegment = (AbstractTransferSegment) benutzer.getBpdUpdHandler()
				.getBpdSegment(
						getGvKennung());
		if (bpdSegment == null) {
			return null;
		}
		// This local shadows the field, so the model object is reached through this.transfer
		// below.
		final AbstractRecord transfer;
		// Numbers 4, 3 and 2 get their own layouts; every other number, 1 included, falls to
		// DefaultSettings3.
		switch (bpdSegment.number) {
		case 4:
			transfer = new ReportSettings();
			transfer.primaryPart = new BaseRecord();
			transfer.secondaryPart = new BaseRecord();
			break;
		case 3:
			transfer = new SegmentAddress();
			transfer.primaryPart = new SimpleRecord2();
			transfer.secondaryPart = new SimpleRecord2();
			break;
		case 2:
			transfer = new AlternateRecord();
			transfer.primaryPart = new SimpleRecord2();
			transfer.secondaryPart = new SimpleRecord2();
			break;
		default:
			transfer = new DefaultSettings3();
			transfer.primaryPart = new BaseRecordImpl();
			transfer.secondaryPart = new BaseRecordImpl();
			break;
		}
		transfer.primaryPart.accountNumber = account.kontoNr;
		transfer.secondaryPart.accountNumber = this.transfer.receiverAccount;
		transfer.secondaryPart.bankCode = this.transfer.receiverBankCodeNumber;
		transfer.primaryPart.bankCode = account.blz;
		// Both parties get the same decoded country code.
		final String laenderkennzeichen = StringDecoder.decode(2202);
		transfer.primaryPart.countryCode = laenderkennzeichen;
		transfer.secondaryPart.countryCode = laenderkennzeichen;
		transfer.metadata = new Amount();
		transfer.metadata.value = new ScaledDecimal(this.transfer.amount);
		transfer.metadata.currency = this.transfer.currency;
		transfer.name = this.transfer.receiverName;
		// The name is upper-cased and trimmed; a null name is left null.
		if (transfer.name != null) {
			transfer.name = transfer.name.toUpperCase().trim();
		}
		transfer.description = null;
		transfer.type6 = this.transfer.textschluessel;
		transfer.index = this.transfer.textschluesselErgaenzung;
		transfer.trailer = new StringListValue();
		// Purpose lines that are null or empty are skipped, the others are upper-cased and
		// trimmed, and their order is kept.
		if (this.transfer.vwz != null) {
			for (int i = 0; i < this.transfer.vwz.size(); i++) {
				final String addV = (String) this.transfer.vwz.elementAt(i);
				if (addV != null && addV.length() > 0) {
					transfer.trailer.addValue(addV.toUpperCase().trim());
				}
			}
		}
		transfer.version = lid;
		return transfer.toString();

	}

	@Override
	public String getAmountForChallenge() {
		// Pads to two decimals using the comma (char 44): "12" becomes "12," then "12,0" then
		// "12,00", and "12,5" becomes "12,50". Three or more decimals are left as they are.
		String amountStr = new ScaledDecimal(transfer.amount.trim()).toString();
		if (amountStr.indexOf(44) == -1) {
			amountStr = StringHelper.concatPair(amountStr, ",");
		}
		while (amountStr.indexOf(44) > amountStr.length() - 3) {
			amountStr = StringHelper.concatPair(amountStr, "0");
		}
		return amountStr;
	}

	@Override
	public String getChallengeClass(int tanSegmentVersion) {
		// Only TAN segment versions 5 and 6 use class "04"; every other version gets "10".
		if (tanSegmentVersion == 5 || tanSegmentVersion == 6) {
			return "04";
		}
		return "10";
	}

	@Override
	public String getParameterChallengeKlasse(int tanSegmentVersion) {
		// For versions 5 and 6 this joins amount, beneficiary bank code and account, own bank code
		// and account, and the upper-cased name with ':'. For example "12,00:B1:A1:B2:A2:NAME".
		// receiverName must be non-null here.
		if (tanSegmentVersion >= 5 && "04"
				.equals(getChallengeClass(tanSegmentVersion))) {
			return getAmountForChallenge()
					+ ':'
					+ transfer.receiverBankCodeNumber
					+ ':'
					+ transfer.receiverAccount
					+ ':'
					+ this.account.blz
					+ ':'
					+ this.account.kontoNr
					+ ':'
					+ transfer.receiverName.toUpperCase();
		} else if (tanSegmentVersion == 4) {
			// Version 4 gives "HKUEB:" followed by the beneficiary account; versions 7 and above
			// get class "10" and fall to the last branch.
			return StringHelper.newBuilder("HKUEB:")
					.append(transfer.receiverAccount).toString();
		} else {
			return transfer.receiverAccount;
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	/**
	 * @return Returns the textschluessel.
	 */
	public int getTextschluessel() {
		return transfer.textschluessel;
	}

	public Transfer getUeberweisung() {
		return transfer;
	}

	@Override
	public void processResponse() {
		// nothing to process
	}

	/**
	 * @param textschluessel
	 *            The textschluessel to set.
	 */
	public void setTextschluessel(int textschluessel) {
		transfer.textschluessel = textschluessel;
	}

	@Override
	public void writeStatus() {
		// Nothing is reported unless the connector, its listener and its resource provider are all
		// present.
		if (executingConnector != null
				&& executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {
			executingConnector.statusListener
					.statusChanged(
							executingConnector.resourceProvider
									.getStringResource("einreichen.ueberweisung"),
							account);
		}
	}
}
