/*
 * Plain holder for one contract summary. The second constructor fills every field from a
 * BausparUebersicht record. The no-argument constructor leaves each field at its Java default:
 * Strings, Amounts and the SignedRecord are null, ints are zero and booleans are false.
 */
package app.core;

import com.jaldavik.hbci.model.BausparUebersicht;

public class BausparData {
	public BausparData() {

	}

	/**
	 * Plain field assignment, so sum, accountSum and accountBalance refer to the same objects as
	 * the record, not copies; a null record throws NullPointerException on the first line.
	 */
	public BausparData(final BausparUebersicht record) {
		ownerName = record.namenszeileVertragsinhaber;
		ownerFlag = record.vertragsinhaberKennzeichen;
		contractNumber = record.vertragsnummer;
		mixChainNumber = record.mixkettennummer;
		tariffName = record.bauspartarifname;
		tariffCode = record.bauspartarifcode;
		sum = record.bausparsumme;
		accountSum = record.kontosumme;
		accountType = record.bausparkontoart;
		loanName = record.kreditbezeichnung;
		contractState = record.bausparvertragszustand;
		accountBalance = record.kontostand;
		remarks = record.bemerkungenKurz;
		hasDetails = record.detailsVorhanden;
		hasTransactions = record.umsaetzeVorhanden;
	}

	public String ownerName;
	public String ownerFlag;
	public String contractNumber;
	public String mixChainNumber;
	public String tariffName;
	public String tariffCode;
	public Amount sum;
	public Amount accountSum;
	public int accountType;
	public String loanName;
	public int contractState;
	public SignedRecord accountBalance;
	public String remarks;
	public boolean hasDetails;
	public boolean hasTransactions;
}
