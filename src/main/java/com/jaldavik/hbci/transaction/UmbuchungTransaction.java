/*
 * Builds an internal rebooking (UMB) request and its TAN challenge data. createRequestSegment
 * picks one of two record layouts by the number of the user's UMB BPD segment. It fills the
 * ordering side, including the sub-account characteristic, from the account and the receiving side
 * from the Transfer, and returns its text. getChallengeClass and getParameterChallengeKlasse build
 * challenge class "05" data for TAN segment versions 5 and 6. Nothing is expected back, so both
 * response hooks are empty.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Transfer;

import app.nativebridge.StringDecoder;

import app.core.AbstractDualCodeMessage;
import app.core.AbstractPaymentRecord;
import app.core.Amount;
import app.core.BankingUtils;
import app.core.BaseRecord;
import app.core.BaseRecordImpl;
import app.core.DefaultFormatInfo;
import app.core.FixedDualCodeMessage;
import app.core.ScaledDecimal;
import app.core.Segment;
import app.core.StringHelper;
import app.core.StringListValue;

public class UmbuchungTransaction extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "UMB";

	public static final String LAENDERKENNZEICHEN_DE = "280";

	public final Transfer transfer;

	public AbstractPaymentRecord bpdSegment;

	public UmbuchungTransaction(Benutzer factory, Account acc,
			Transfer transfer) {
		super(factory, acc, null);
		this.transfer = transfer;
	}

	@Override
	public void addResponseSegment(Segment segment) {
		/*
		 * Es kommt nichts zurueck => Nichts hinzufuegen
		 */
	}

	@Override
	public String createRequestSegment(int lid) {
		// The cast requires the UMB BPD segment to be an AbstractPaymentRecord; no segment means
		// no request.
		bpdSegment = (AbstractPaymentRecord) benutzer.getBpdUpdHandler()
				.getBpdSegment(
						getGvKennung());
		if (bpdSegment == null) {
			return null;
		}
		final AbstractDualCodeMessage ds;
		// Number 1 selects FixedDualCodeMessage with BaseRecord parts; any other number selects
		// DefaultFormatInfo with BaseRecordImpl parts.
		switch (bpdSegment.number) {
		case 1:
			ds = new FixedDualCodeMessage();
			ds.firstField = new BaseRecord();
			ds.secondField = new BaseRecord();
			break;
		default:
			ds = new DefaultFormatInfo();
			ds.firstField = new BaseRecordImpl();
			ds.secondField = new BaseRecordImpl();
			break;
		}
		ds.firstField.accountNumber = account.kontoNr;
		ds.firstField.bankCode = account.blz;
		// Both sides get the same decoded country code.
		final String laenderkennzeichen = StringDecoder.decode(1393);
		ds.firstField.countryCode = laenderkennzeichen;
		ds.firstField.subAccountCharacteristic = account.unterkontomerkmal;
		ds.secondField.accountNumber = transfer.receiverAccount;
		ds.secondField.bankCode = transfer.receiverBankCodeNumber;
		ds.secondField.countryCode = laenderkennzeichen;
		ds.listField = new Amount();
		ds.listField.value = new ScaledDecimal(transfer.amount);
		// The currency is always "EUR", whatever transfer.currency holds.
		ds.listField.currency = "EUR";
		ds.primaryCode = transfer.receiverName;
		// The name is trimmed and passed through toUpperAsciiGerman; a null name stays null.
		if (ds.primaryCode != null) {
			ds.primaryCode = BankingUtils.toUpperAsciiGerman(ds.primaryCode
					.trim());
		}
		ds.secondaryCode = null;
		ds.typeCode = transfer.textschluessel;
		ds.sequenceNumber = transfer.textschluesselErgaenzung;
		ds.trailer = new StringListValue();
		// Non-empty purpose lines are trimmed and passed through toUpperAsciiGerman in order; null
		// or empty lines are dropped.
		if (transfer.vwz != null) {
			for (int i = 0; i < transfer.vwz.size(); i++) {
				final String addV = (String) transfer.vwz.elementAt(i);
				if (addV != null && addV.length() > 0) {
					ds.trailer.addValue(BankingUtils.toUpperAsciiGerman(addV
							.trim()));
				}
			}
		}
		ds.version = lid;
		return ds.toString();
	}

	@Override
	public String getAmountForChallenge() {
		// Pads to two decimals after the comma (char 44): "7" becomes "7,00" and "7,5" becomes
		// "7,50".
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
		if (tanSegmentVersion == 5 || tanSegmentVersion == 6) {
			return "05";
		}
		return "10";
	}

	@Override
	public String getParameterChallengeKlasse(int tanSegmentVersion) {

		// For versions 5 and 6 this gives amount, receiver account, own account and upper-cased
		// name joined by ':', with no bank codes, such as "7,00:R1:O1:NAME". receiverName must be
		// non-null here.
		if (tanSegmentVersion >= 5 && "05"
				.equals(getChallengeClass(tanSegmentVersion))) {
			return getAmountForChallenge() + ':' + transfer.receiverAccount
					+ ':' + account.kontoNr + ':'
					+ transfer.receiverName.toUpperCase();
		} else if (tanSegmentVersion == 4) {
			// Version 4 gives "HKUMB:" plus the receiver account; versions 7 and above get class
			// "10" and fall to the receiver account alone.
			return (StringHelper.newBuilder("HKUMB:")
					.append(transfer.receiverAccount)).toString();
		} else {
			return transfer.receiverAccount;
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	public Transfer getUmbuchung() {
		return transfer;
	}

	@Override
	public void processResponse() {
		/*
		 * Es kommt nichts zurueck => Nichts zu verarbeiten
		 */
	}

	@Override
	public void writeStatus() {
		if (executingConnector != null
				&& executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {
			executingConnector.statusListener
					.statusChanged(
							executingConnector.resourceProvider
									.getStringResource("einreichen.umbuchung"),
							account);
		}
	}

}
