/*
 * Builds one account's identity (country code, bank code, account number, sub-account feature) and
 * its list of Zinssatz entries from an account-details segment. The segment's number chooses which
 * concrete subtype it is cast to and which fields are read. Versions 4, 5 and 6 also carry three
 * info records, while versions 1 and 2 leave them null. getHashmapKey turns the identity into a
 * lookup key, and isEmpty reports whether any rate or info record was found.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

import app.nativebridge.___8;

import app.core.AbstractTransferSegment2;
import app.core.AccountDetailsSegment;
import app.core.AccountDetailsSegment5;
import app.core.AccountListRecord;
import app.core.AccountListReply;
import app.core.AccountRecord2;
import app.core.DatedRecord;
import app.core.DecodedRecord;
import app.core.ExtendedRecord4;
import app.core.LoanInfoRecord;
import app.core.MessageRecordV1;
import app.core.StringHelper;
import app.core.ZinsRecord;

public class Kontoinformation {
	public String kontonummer;

	public String unterkontomerkmal; //bwz. Konto-Unterindex

	public String blz;

	public String laenderkennzeichen;	//International

	/**
	 * Holds Zinssatz objects only; both constructors start it as an empty Vector, so it is
	 * non-null unless a caller overwrites it.
	 */
	public Vector zinssaetze;

	public AccountListRecord infoSparkonten;

	public AccountRecord2 infoFestgeldTermin;

	public LoanInfoRecord infoKreditDarlehen;

	/**
	 * Yields an object with no identity and no data, for which isEmpty returns true.
	 */
	public Kontoinformation() {
		zinssaetze = new Vector();
		infoSparkonten = null;
		infoFestgeldTermin = null;
		infoKreditDarlehen = null;
	}

	/**
	 * Kontoinformation aus einem Segment
	 * 
	 * @param segmentInhalt
	 */
	public Kontoinformation(AccountDetailsSegment segmentInhalt) {
		zinssaetze = new Vector();
		infoSparkonten = null;
		infoFestgeldTermin = null;
		infoKreditDarlehen = null;

		// The number must match the runtime subtype, since each case casts unconditionally and a
		// mismatch throws ClassCastException. Any number not listed, such as 3, leaves every
		// identity field null and the rate list empty.
		switch (segmentInhalt.number) {
		case 1:
			AccountListReply ct1 = (AccountListReply) segmentInhalt;

			kontonummer = ct1.header.accountNumber;
			unterkontomerkmal = ct1.header.subAccountCharacteristic;
			blz = ct1.header.bankCode;
			laenderkennzeichen = ct1.header.countryCode;

			// The three optional fields become Zinssatz entries with first argument 3, 1 and 4, in
			// that order. The third is kept only if extension and its value are both
			// present.
			if (ct1.accountId != null) {
				this.zinssaetze.addElement(new Zinssatz(3, ct1.accountId));
			}
			if (ct1.currency != null) {
				this.zinssaetze.addElement(new Zinssatz(1, ct1.currency));
			}
			if (ct1.iban != null && ct1.extension != null
					&& ct1.extension.value != null) {
				this.zinssaetze.addElement(new Zinssatz(4,	ct1.extension.value, 
									ct1.extension.currency, ct1.iban));
			}
			break;

		case 2:
			MessageRecordV1 cd1 = (MessageRecordV1) segmentInhalt;

			kontonummer = cd1.headerRecord.accountNumber;
			unterkontomerkmal = cd1.headerRecord.subAccountCharacteristic;
			blz = cd1.headerRecord.bankCode;
			laenderkennzeichen = cd1.headerRecord.countryCode;

			if (cd1.firstField != null) {
				this.zinssaetze.addElement(new Zinssatz(3, cd1.firstField));
			}
			if (cd1.secondField != null) {
				this.zinssaetze.addElement(new Zinssatz(1, cd1.secondField));
			}
			if (cd1.thirdField != null && cd1.extraRecord != null
					&& cd1.extraRecord.value != null) {
				this.zinssaetze.addElement(new Zinssatz(4,	cd1.extraRecord.value, 
									cd1.extraRecord.currency, cd1.thirdField));
			}
			break;

		case 4:
			AbstractTransferSegment2 md1 = (AbstractTransferSegment2) segmentInhalt;

			kontonummer = md1.header.kontoNr;
			unterkontomerkmal = md1.header.unterkontomerkmal;
			// Bank code and country code are both copied only when the institution identifier is
			// present, so a null identifier leaves both null even if a country code exists.
			if (md1.header.kreditinstitutskennung != null) {
				blz = md1.header.kreditinstitutskennung;
				laenderkennzeichen = md1.header.laenderkennzeichen;
			}

			if (md1.originAccount != null) {
				this.zinssaetze.addElement(new Zinssatz(3, md1.originAccount));
			}
			if (md1.targetAccount != null) {
				this.zinssaetze.addElement(new Zinssatz(1, md1.targetAccount));
			}
			if (md1.purposeAccount != null && md1.extra != null
					&& md1.extra.value != null) {
				this.zinssaetze.addElement(new Zinssatz(4, md1.extra.value, 
							md1.extra.currency, md1.purposeAccount));
			}
			// Unlike versions 1 and 2, this version fills the three info records, each copied as
			// is and so null where the segment has none.
			this.infoSparkonten = md1.textKey;
			this.infoFestgeldTermin = md1.reserved;
			this.infoKreditDarlehen = md1.footer;
			break;

		case 5:
			AccountDetailsSegment5 kpd5 = (AccountDetailsSegment5) segmentInhalt;

			// Account number and sub-account feature come from the header fields kind and code;
			// bank and country codes are taken from the owner only when it is present.
			kontonummer = kpd5.header.kind;
			unterkontomerkmal = kpd5.header.code;
			if (kpd5.header.owner != null) {
				blz = kpd5.header.owner.stringTwo;
				laenderkennzeichen = kpd5.header.owner.stringOne;
			}

			// Each list element is converted to a Zinssatz and kept only when not empty, so a list
			// of empty entries adds nothing; elements must be of the cast type or the loop throws.
			if (kpd5.items != null) {
				for (int i = 0; i < kpd5.items.size(); i++) {
					Zinssatz zs = new Zinssatz((DecodedRecord) kpd5.items.elementAt(i));
					if (!zs.isEmpty())
						this.zinssaetze.addElement(zs);
				}
			}

			if (kpd5.datedItems != null) {
				for (int i = 0; i < kpd5.datedItems.size(); i++) {
					Zinssatz zs = new Zinssatz((DatedRecord) kpd5.datedItems.elementAt(i));
					if (!zs.isEmpty())
						this.zinssaetze.addElement(zs);
				}
			}

			// A single interest value is appended after both lists, with first argument 1, and is
			// filtered by isEmpty like the list entries.
			if (kpd5.interestValue != null) {
				Zinssatz zs = new Zinssatz(1, kpd5.interestValue);
				if (!zs.isEmpty())
					this.zinssaetze.addElement(zs);
			}
			
			this.infoSparkonten = kpd5.savingsInfo;
			this.infoFestgeldTermin = kpd5.fixedDepositInfo;
			this.infoKreditDarlehen = kpd5.loanInfo;			
			break;
			
		case 6:
			ExtendedRecord4 cd6 = (ExtendedRecord4) segmentInhalt;

			kontonummer = cd6.header.kontoNr;
			unterkontomerkmal = cd6.header.unterkontomerkmal;
			if (cd6.header.kreditinstitutskennung != null) {
				blz = cd6.header.kreditinstitutskennung;
				laenderkennzeichen = cd6.header.laenderkennzeichen;
			}

			// Three lists are added in this order: tertiary, then plain, then secondary items, so
			// the rate list keeps that order; each element is filtered as in version 5.
			if (cd6.tertiaryItems != null) {
				for (int i = 0; i < cd6.tertiaryItems.size(); i++) {
					Zinssatz zs = new Zinssatz((DecodedRecord) cd6.tertiaryItems.elementAt(i));
					if (!zs.isEmpty())
						this.zinssaetze.addElement(zs);
				}
			}
			
			if (cd6.items != null) {
				for (int i = 0; i < cd6.items.size(); i++) {
					Zinssatz zs = new Zinssatz((DatedRecord) cd6.items.elementAt(i));
					if (!zs.isEmpty())
						this.zinssaetze.addElement(zs);
				}
			}
			
			if (cd6.secondaryItems != null) {
				for (int i = 0; i < cd6.secondaryItems.size(); i++) {
					Zinssatz zs = new Zinssatz((ZinsRecord) cd6.secondaryItems.elementAt(i));
					if (!zs.isEmpty())
						this.zinssaetze.addElement(zs);
				}
			}
			
			this.infoSparkonten = cd6.extensionB;
			this.infoFestgeldTermin = cd6.extensionC;
			this.infoKreditDarlehen = cd6.extensionD;			
			break;
		}
	}

	public String getBlz() {
		return blz;
	}

	/**
	 * Erzeugt einen Key für die Verwendung in der HashMap.
	 * 
	 * @return Key bestehend aus Länderkennzeichen, BLZ, Kontonummer und
	 *         Unterkontomerkmal
	 */
	public String getHashmapKey() {

		// The key starts with the value from ___8.___66(2184) and then appends country code, bank
		// code, account number and sub-account feature in that order, with no separator, skipping
		// each null part. Example: with only bank code 10020030 and account number 1234 set, the
		// key is that start value followed by 100200301234.
		String key = ___8.___66(2184);

		if (this.laenderkennzeichen != null)
			key = StringHelper.newBuilder(
					key).append(this.laenderkennzeichen)
					.toString();

		if (this.blz != null) 
			key = StringHelper.newBuilder(
					key).append(this.blz).toString();

		if (this.kontonummer != null) 
			key = StringHelper.newBuilder(
					key).append(this.kontonummer)
					.toString();

		if (this.unterkontomerkmal != null)
			key = StringHelper.newBuilder(
					key).append(
					this.unterkontomerkmal).toString();

		return key;
	}

	public AccountRecord2 getInfoFestgeldTermin() {
		return infoFestgeldTermin;
	}

	public LoanInfoRecord getInfoKreditDarlehen() {
		return infoKreditDarlehen;
	}

	public AccountListRecord getInfoSparkonten() {
		return infoSparkonten;
	}

	public String getKontonummer() {
		return kontonummer;
	}

	public String getLaenderkennzeichen() {
		return laenderkennzeichen;
	}

	public String getUnterkontomerkmal() {
		return unterkontomerkmal;
	}

	public Vector getZinssaetze() {
		return zinssaetze;
	}

	/**
	 * @return true, falls keine der Info-Gruppen gespeichert wurden
	 */
	public boolean isEmpty() {
		// A null rate list counts as empty, so the check holds even if a caller has set zinssaetze
		// to null; the identity fields are not considered.
		return 
			(this.zinssaetze == null || this.zinssaetze.size() == 0) && 
			this.infoSparkonten 	== null &&
			this.infoFestgeldTermin == null &&
			this.infoKreditDarlehen == null;
	}

}
