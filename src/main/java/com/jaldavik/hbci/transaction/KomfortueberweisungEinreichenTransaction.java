/*
 * Submits a transfer described by a Transfer object and supplies the values used for the TAN
 * challenge. createRequestSegment builds the order once the BPD segment for the URK code is found.
 * It takes the sender from the account, and the receiver, amount, text keys and purpose lines from
 * the transfer. getAmountForChallenge, getChallengeClass and getParameterChallengeKlasse give the
 * amount, class and parameter for the challenge. Responses are not evaluated, as
 * addResponseSegment and processResponse do nothing.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Transfer;

import app.nativebridge.StringDecoder;

import app.core.Amount;
import app.core.BankingUtils;
import app.core.BaseRecord;
import app.core.BaseRecordImpl;
import app.core.IdentificationSegment2;
import app.core.KomfortueberweisungParameter;
import app.core.ScaledDecimal;
import app.core.Segment;
import app.core.StringHelper;
import app.core.StringListValue;

public class KomfortueberweisungEinreichenTransaction extends TanBusinessTransaction {
	public static final String GV_KENNUNG = "URK";
	public static final String WAEHRUNG_DE = "EUR";
	public KomfortueberweisungParameter bpdSegment;
	public final Transfer transfer;

	public KomfortueberweisungEinreichenTransaction(Benutzer benutzer,
			Account account, Transfer transfer) {
		super(benutzer, account, null);
		this.transfer = transfer;
	}

	@Override
	public void addResponseSegment(Segment response) {
	}

	@Override
	public String createRequestSegment(final int segmentVersion) {
		this.bpdSegment = (KomfortueberweisungParameter) this.benutzer.getBpdUpdHandler().getBpdSegment(
				getGvKennung());
		// Without a BPD segment for URK, null is returned and no segment is built.
		if ( this.bpdSegment == null) {
			return null;
		}
		IdentificationSegment2 ueberweisung = new IdentificationSegment2();

		ueberweisung.securityProfile = new BaseRecordImpl();
		ueberweisung.securityProfile.kontoNr = this.account.kontoNr;
		ueberweisung.securityProfile.blz = this.account.blz;
		ueberweisung.securityProfile.laenderKennzeichen = this.account.laenderKennzeichen != null ? this.account.laenderKennzeichen
				: StringDecoder.getString(629);
		ueberweisung.securityProfile.unterkontomerkmal = this.account.unterkontomerkmal;
		ueberweisung.identification = new BaseRecord();
		ueberweisung.identification.kontoNr = this.transfer.receiverAccount;
		// An empty or missing receiver bank code falls back to the sender account's bank code.
		ueberweisung.identification.blz = (this.transfer.receiverBankCodeNumber != null && this.transfer.receiverBankCodeNumber
				.length() != 0) ? this.transfer.receiverBankCodeNumber
				: this.account.blz;
		ueberweisung.identification.laenderKennzeichen = StringDecoder.getString(629);
		ueberweisung.bankCode = this.transfer.receiverName;
		// The receiver name is trimmed and converted to upper-case German ASCII; a null name stays
		// null.
		if (ueberweisung.bankCode != null) {
			ueberweisung.bankCode = BankingUtils.toUpperAsciiGerman(
					this.transfer.receiverName.trim());
		}
		ueberweisung.userId = null;
		ueberweisung.keyInfo = new Amount();
		ueberweisung.keyInfo.value = new ScaledDecimal(this.transfer.amount);
		// The currency is always EUR, whatever the account.
		ueberweisung.keyInfo.currency = WAEHRUNG_DE;
		ueberweisung.sequenceNumber = this.transfer.textschluessel;
		ueberweisung.securityFunction = this.transfer.textschluesselErgaenzung;
		ueberweisung.userParams = new StringListValue();
		// Purpose lines that are null or empty are skipped; the others are trimmed and converted
		// like the receiver name.
		if (this.transfer.vwz != null) {
			for (int i = 0; i < this.transfer.vwz.size(); i++) {
				String vwz = (String) this.transfer.vwz.elementAt(i);
				if (vwz != null && vwz.length() > 0) {
					ueberweisung.userParams.addValue(BankingUtils.toUpperAsciiGerman(vwz
							.trim()));
				}
			}
		}

		ueberweisung.version = segmentVersion;
		return ueberweisung.toString();
	}

	@Override
	public String getAmountForChallenge() {
		String amount = new ScaledDecimal(this.transfer.amount.trim()).toString();
		// Example: "5" first becomes "5," and the loop then pads it to "5,00"; "88,2" becomes
		// "88,20"; "88,23" is unchanged, as its comma already sits three places from the end.
		if (amount.indexOf(',') == -1)
			amount = StringHelper.concatPair(amount, ",");

		// sicherstellen, dass der Betrag mindestens zwei Nachkommastellen hat,
		// etwa "0,95" "1,00" "88,23"
		while (amount.indexOf(',') > amount.length() - 3)
			amount = StringHelper.concatPair(amount, "0");
		return amount;
	}

	@Override
	public String getChallengeClass(int segmentVersion) {
		// Segment versions 5 and 6 get class "XX"; every other version gets "10".
		switch (segmentVersion) {
		case 5:
		case 6:
			return "XX";
		default:
			return "10";
		}
	}

	@Override
	public String getParameterChallengeKlasse(int segmentVersion) {
		// The receiver account number is returned whatever the segment version.
		return this.transfer.receiverAccount;
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public void processResponse() {
	}

	@Override
	public void writeStatus() {
		// Nothing is reported unless the connector, its status listener and its resource provider
		// are all set.
		if (this.executingConnector != null) {
			if (this.executingConnector.statusListener != null) {
				if (this.executingConnector.resourceProvider != null) {
					this.executingConnector.statusListener
							.statusChanged(this.executingConnector.resourceProvider
									.getStringResource("komfortueberweisung_einreichen"),
									this.account);
				}
			}
		}
	}

}
