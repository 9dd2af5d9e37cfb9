/*
 * Builds a single direct-debit submission request and supplies the TAN challenge values for it.
 * createRequestSegment picks the segment and account-record classes by the bank's parameter
 * version, fills the sender from the account and the receiver from the transfer, and uppercases
 * and trims the name and purpose lines. The challenge methods derive the class and parameter
 * string from the message number and the transfer. Responses are neither stored nor processed.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Transfer;

import app.nativebridge.StringDecoder;

import app.core.Segment;
import app.core.StringListValue;
import app.core.SimpleRecord2;
import app.core.BaseRecord;
import app.core.ScaledDecimal;
import app.core.BaseRecordImpl;
import app.core.AccountConnection;
import app.core.WeightedNode;
import app.core.Amount;
import app.core.ValueSegment;
import app.core.AccountSettings2;
import app.core.PaddingSegment;
import app.core.DefaultConfigRecord;
import app.core.AccountSettingsBase;
import app.core.StringHelper;

public class LastschriftEinreichenTransaction extends TanBusinessTransaction {
	public static final String GV_KENNUNG = "LAS";
	public static final String LAENDERKENNZEICHEN_DE = "280"; //$NON-NLS-1$

	// ----------------------------------------------------------------------------------
	// EINZELLASTSCHRIFT EINREICHEN
	// ----------------------------------------------------------------------------------
	public WeightedNode bpdSegment;
	/**
	 * When null, createRequestSegment returns null, but the challenge methods read it directly.
	 */
	public final Transfer transfer;

	/**
	 * Erstellt einen neuen Job.
	 * 
	 * @param aBenutzer
	 *            der Benutzer.
	 * @param aAccount
	 *            das Konto, ueber das die Lastschrift eingereicht
	 *            werden soll.
	 * @param values
	 *            die Daten der Lastschrift.
	 */
	public LastschriftEinreichenTransaction(Benutzer aBenutzer,
			Account aAccount, Transfer values) {
		super(aBenutzer, aAccount, null);
		transfer = values;
	}

	public void addResponseSegment(Segment aSegment) {
		// Nothing to do here
	}

	public String createRequestSegment(int aMsgNum) {
		bpdSegment = (WeightedNode) benutzer.getBpdUpdHandler().getBpdSegment(
				getGvKennung());

		if (bpdSegment == null) {
			return null;
		}

		if (transfer == null) {
			return null;
		}

		Transfer lTransfer = transfer;
		String lVerwendunszweck;

		int level = bpdSegment.number;
		AccountSettingsBase einodereinzellast = null;
		AccountConnection lAccountContext = null;
		AccountConnection lEmptAccountContext = null;

		// Version 2 uses ValueSegment, 3 uses AccountSettings2 (both with SimpleRecord2), 4 uses
		// PaddingSegment with BaseRecord, and any other version uses DefaultConfigRecord with
		// BaseRecordImpl.
		switch (level) {
		case 2:
			ValueSegment leinzellast2 = new ValueSegment();
			einodereinzellast = leinzellast2;
			lAccountContext = new SimpleRecord2();
			lEmptAccountContext = new SimpleRecord2();
			break;
		case 3:
			AccountSettings2 leinzellast3 = new AccountSettings2();
			einodereinzellast = leinzellast3;
			lAccountContext = new SimpleRecord2();
			lEmptAccountContext = new SimpleRecord2();
			break;
		case 4:
			PaddingSegment eineellast4 = new PaddingSegment();
			einodereinzellast = eineellast4;
			lAccountContext = new BaseRecord();
			lEmptAccountContext = new BaseRecord();
			break;
		default:
			DefaultConfigRecord eineellast = new DefaultConfigRecord();
			einodereinzellast = eineellast;
			lAccountContext = new BaseRecordImpl();
			lEmptAccountContext = new BaseRecordImpl();
		}

		lAccountContext.accountNumber = account.kontoNr;
		lEmptAccountContext.accountNumber = lTransfer.receiverAccount;
		lAccountContext.bankCode = account.blz;
		lEmptAccountContext.bankCode = lTransfer.receiverBankCodeNumber;

		// Sender and receiver are given the same country code.
		String lLaenderKennziffer = StringDecoder.___66(1064);
		lEmptAccountContext.countryCode = lLaenderKennziffer;
		lAccountContext.countryCode = lLaenderKennziffer;

		einodereinzellast.senderAccount = lAccountContext;
		einodereinzellast.receiverAccount = lEmptAccountContext;

		(einodereinzellast.amount = new Amount()).value = new ScaledDecimal(
				lTransfer.amount);
		einodereinzellast.amount.currency = lTransfer.currency;
		// name des empfaengers in grossbuchstaben
		einodereinzellast.receiverName = lTransfer.receiverName;
		// A present receiver name is uppercased and trimmed; the second name line is always
		// cleared.
		if (einodereinzellast.receiverName != null) {
			einodereinzellast.receiverName = einodereinzellast.receiverName
					.toUpperCase().trim();
		}
		einodereinzellast.receiverName2 = null;

		einodereinzellast.textKey = lTransfer.textschluessel;
		einodereinzellast.textKeyAddition = lTransfer.textschluesselErgaenzung;

		einodereinzellast.purposeLines = new StringListValue();
		// Null and empty purpose lines are skipped; the rest are uppercased, trimmed and kept in
		// order.
		if (lTransfer.vwz != null)
			for (int i = 0; i < lTransfer.vwz.size(); i++) {
				lVerwendunszweck = (String) lTransfer.vwz.elementAt(i);
				if (lVerwendunszweck != null)
					if (lVerwendunszweck.length() > 0) {
						einodereinzellast.purposeLines.addValue(lVerwendunszweck
								.toUpperCase().trim());
					}
			}
		einodereinzellast.version = aMsgNum;
		return einodereinzellast.toString();
	}

	public void processResponse() {
		// Nothing to do here
	}

	public String getAmountForChallenge() {
		// Pads the amount to two decimal places after a comma: if the text is 12 it becomes "12,"
		// then "12,0" then "12,00", and 12,5 becomes 12,50.
		String betrag = new ScaledDecimal(transfer.amount.trim())
				.toString();
		if (betrag.indexOf(',') == -1) {
			betrag = StringHelper.concatPair(betrag, ",");
		}
		// Zeros are appended until the comma is exactly third from the end.
		while (betrag.indexOf(',') > betrag.length() - 3) {
			betrag = StringHelper.concatPair(betrag, "0");
		}
		return betrag;
	}

	public String getChallengeClass(int aMsgNum) {
		// Message numbers 5 and 6 give class 15; all others give 10.
		String lClass = aMsgNum == 5 ? "15" : aMsgNum == 6 ? "15" : "10";
		return lClass;
	}

	public String getParameterChallengeKlasse(int aMsgNum) {
		// Since class 15 occurs only for 5 and 6, every other message number takes this branch: 4
		// gives "HKLAS:" followed by the receiver account, and the rest give the receiver account
		// alone.
		if (aMsgNum < 5 || !"15".equals(getChallengeClass(aMsgNum))) {
			if (aMsgNum == 4) {
				return StringHelper.newBuilder("HKLAS:")
						.append(transfer.receiverAccount).toString();
			} else {
				return transfer.receiverAccount;
			}
		} else {
			// Joins amount, receiver bank code, receiver account, own bank code, own account and
			// uppercased receiver name with colons; receiverName must not be null here.
			return getAmountForChallenge() + ":"
					+ transfer.receiverBankCodeNumber + ":"
					+ transfer.receiverAccount + ":" + account.blz + ":"
					+ account.kontoNr + ":"
					+ transfer.receiverName.toUpperCase();
		}
	}

	public String getGvKennung() {
		return GV_KENNUNG;
	}

	public void writeStatus() {

		if (executingConnector != null)
			if (executingConnector.statusListener != null)
				if (executingConnector.resourceProvider != null) {
					String Status = executingConnector.resourceProvider
							.getStringResource("einzellastschrift_einreichen");

					executingConnector.statusListener.statusChanged(Status,
							account);
				}
	}
}
