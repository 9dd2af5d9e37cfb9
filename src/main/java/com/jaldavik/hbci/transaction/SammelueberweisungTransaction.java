/*
 * Submits a collective transfer given as DTA text. setDtaData stores the text and walks its
 * records until the final E record. From that record, parseLastRecord extracts the record number,
 * recipient account and amount, which later form the challenge parameters. createRequestSegment
 * picks a segment class by BPD segment version and adds the account for versions 5 and 6.
 * setDtaData must run before the challenge is built, or the parsed fields stay null.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.BaseRecord;
import app.core.BaseRecordImpl;
import app.core.CollectiveTransferBpd;
import app.core.CollectiveTransferV2;
import app.core.PairRecord2;
import app.core.ProfileSettings;
import app.core.SegmentFooter;
import app.core.SerializedEntry;
import app.core.StringHelper;
import app.core.TextHelper;
import app.core.ThrowingWriter;

public class SammelueberweisungTransaction extends TanBusinessTransaction {
	public static final String GV_KENNUNG = "SUB";

	public CollectiveTransferBpd sammelSegment;

	/**
	 * Raw DTA text, copied as the message of whichever segment class is chosen.
	 */
	public String dtaData;

	/**
	 * Set by parseLastRecord and also returned as the challenge amount.
	 */
	public String amount;

	public String recordId;

	public String recipientAccount;

	public SammelueberweisungTransaction(final Benutzer user,
			final Account account) {
		super(user, account, null);
	}

	public SammelueberweisungTransaction(final Benutzer user,
			final Account account, final String dtaData) {
		super(user, account, null);
		setDtaData(dtaData);
	}

	/**
	 * Liest Satznummer, Empfängerkonto und Betrag aus dem letzten
	 * DTA-Datensatz (Satzart "E").
	 * 
	 * @param lastRecordSpec
	 */
	public final void parseLastRecord(String lastRecordSpec) {
		// The record number comes from characters 10 to 16, trimmed and stripped of leading zeros.
		this.recordId = TextHelper.stripLeadingZeros(lastRecordSpec.substring(
				10, 17).trim());

		// The recipient account comes from characters 30 to 46, with zeros stripped, then cut to
		// at most 10 characters.
		this.recipientAccount = TextHelper.stripLeadingZeros(lastRecordSpec
				.substring(30, 47).trim());
		if (this.recipientAccount.length() > 10) {
			this.recipientAccount = this.recipientAccount
					.substring(0, 10);
		}

		// The amount joins characters 64 to 74, a decoded string and characters 75 to 76 via
		// appendSubstring, then trims the result and strips leading zeros.
		this.amount = TextHelper.stripLeadingZeros(StringHelper.appendSubstring(
				lastRecordSpec, 75, 77,
				new StringBuilder().append(lastRecordSpec.substring(64, 75))
						.append(StringDecoder.decode(826))).trim());
	}

	@Override
	public String createRequestSegment(int secondsSince1970) {
		this.sammelSegment = (CollectiveTransferBpd) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());

		if (this.sammelSegment == null) {
			return null;
		}
		ThrowingWriter dtaData;
		// Versions 2 to 5 each map to their own class; any other version, including 6, falls
		// through to SerializedEntry.
		switch (this.sammelSegment.number) {
		case 2:
			dtaData = new CollectiveTransferV2();
			break;
		case 3:
			dtaData = new SegmentFooter();
			break;
		case 4:
			dtaData = new ProfileSettings();
			break;
		case 5:
			dtaData = new PairRecord2();
			break;
		default:
			dtaData = new SerializedEntry();
		}

		dtaData.message = this.dtaData;
		// This tests the number reported by the chosen class; only 5 and 6 get an account record.
		if (dtaData.number == 5 || dtaData.number == 6) {
			BaseRecord kto = null;

			if (dtaData.number == 5) {
				kto = new BaseRecord();
			} else {
				kto = new BaseRecordImpl();
			}

			kto.accountNumber = this.account.kontoNr;
			kto.bankCode = this.account.blz;
			kto.countryCode = this.account.laenderKennzeichen;
			kto.subAccountCharacteristic = this.account.unterkontomerkmal;

			if (dtaData.number == 5) {
				((PairRecord2) dtaData).detail = kto;
			} else {
				((SerializedEntry) dtaData).payload = (BaseRecordImpl) kto;
			}
		}

		return dtaData.toString();
	}

	@Override
	public String getAmountForChallenge() {
		return this.amount;
	}

	@Override
	public String getChallengeClass(int secondsSince1970) {
		// 5 and 6 give class 12; all other values give 50.
		return (secondsSince1970 == 5 || secondsSince1970 == 6) ? "12" : "50"; //$NON-NLS-1$
	}

	public String getDtaData() {
		return this.dtaData;
	}

	@Override
	public String getParameterChallengeKlasse(int secondsSince1970) {
		// For class 12 the parameter is recordId:amount:ownAccount:recipientAccount: with the own
		// account number cut to 12 characters. Value 4 gives HKSUB: plus the recipient account;
		// any other value gives the recipient account alone.
		if (secondsSince1970 >= 5 && "12".equals(getChallengeClass(secondsSince1970))) { //$NON-NLS-1$
			String acct = this.account.kontoNr;
			if (acct.length() > 12) {
				acct = acct.substring(0, 12);
			}

			return new StringBuilder().append(this.recordId)
					.append(":").append(this.amount)
					.append(":").append(acct)
					.append(":")
					.append(this.recipientAccount)
					.append(":").toString();
		} else if (secondsSince1970 == 4) {
			return StringHelper.newBuilder("HKSUB:")
					.append(this.recipientAccount).toString();
		} else {
			return this.recipientAccount;
		}
	}

	public void setDtaData(String dtaData) {
		this.dtaData = dtaData;
		// Null text or text shorter than 512 characters is stored without parsing, so the record
		// fields keep their previous values.
		if (dtaData == null || dtaData.length() < 512) {
			return;
		}
		try {
			String typeSpec;
			// Walk through the DTA records until the last record ("E") is found
			boolean innerDone = false;
			int offset = 0;
			// Each record starts with a 4-character length and a 1-character type. Records other
			// than E advance the offset by that length.
			while (!innerDone) {

				String dta = this.dtaData.substring(offset, offset + 4);
				typeSpec = this.dtaData.substring(offset + 4, offset + 4 + 1);
				if ("E".equals(typeSpec)) {
					innerDone = true;
					parseLastRecord(this.dtaData.substring(offset));
				} else {
					int recordLength = Integer.valueOf(dta).intValue();
					// A zero or negative length ends the walk, since the offset would otherwise
					// never advance.
					if (recordLength <= 0) {
						return;
					}
					if (recordLength % 128 != 0) {
						// Segment wird auf das nächsthöhere Ganzzahlige Vielfache der
						// 128 gerundet
						recordLength = (recordLength / 128 + 1) * 128;
					}
					// For example, a length of 187 rounds up to 256, so the next record starts 256
					// characters later; a length of 128 stays 128.
					offset = offset + recordLength;
				}
			}
		} catch (IndexOutOfBoundsException e) {
			// Running past the end of the text or reading a non-numeric length ends parsing
			// silently; any fields already set are kept.
			return;
		} catch (NumberFormatException e) {
			return;
		}
	}

	@Override
	public void writeStatus() {
		if (this.executingConnector != null
				&& this.executingConnector.statusListener != null
				&& this.executingConnector.resourceProvider != null) {
			String transferStatus = this.executingConnector.resourceProvider
					.getStringResource("einreichen.ueberweisung"); //$NON-NLS-1$

			this.executingConnector.statusListener.statusChanged(transferStatus,
					this.account);
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public void processResponse() {
	}
}
