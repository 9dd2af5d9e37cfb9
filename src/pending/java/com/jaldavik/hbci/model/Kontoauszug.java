/*
 * Holds the data of one account statement built from a TanMediaSegment. Report period, statement
 * format, booked transactions as bytes and the text fields are read from the base segment. The
 * segment's number then picks a subtype that supplies either the account connection and names, or
 * the creation date, year and number. addGebuchteUmsaetze appends further booked-transaction bytes
 * to the ones already held.
 */
package com.jaldavik.hbci.model;

import app.core.AccountInfoSegment2;
import app.core.AccountInfoSegment3;
import app.core.AccountInfoSegment4;
import app.core.AccountInfoSegment5;
import app.core.BaseEntry;
import app.core.LayoutRequest;
import app.core.TanMediaSegment;
import app.core.YmdDate;

/**
 * PDF-Kontoauszug entsprechend HBCI-Standard
 */

public class Kontoauszug {
	/* HERKUNFT */
	public BaseEntry berichtszeitraum; /* Berichtszeitraum*/

	/* AUSZUGSDATEN */
	public YmdDate erstellungsdatum; /* Erstellungsdatum Kontoauszug  */
	public int kontoauszugsjahr; /* Kontoauszugsjahr */
	public String kontoauszugsnummer; /* Kontoauszugsnummer */
	public String kontoauszugformat; /* Kontoauszugsformat */

	/* KONTOVERBINDUNG AUFTRAGGEBER */
	public String ibanKonto; /* Iban */
	public String bicKonto; /* Bic */
	public String auszugsname1; /* Name Kontoauszug */
	public String auszugsname2; /* Name Kontoauszug */
	public String namenszusatz; /* Namens zusatz */

	/* ZUSATZINFORMATIONEN */
	public String werbetext; /* Werbetext */
	public String informationenZumRechnungsabschluss ; /* Informationen zum Rechnungsabschluss */
	public String informationenZuKundenbedingungen; /* Informationen zu Kundenbedingungen  */
	public String quittungscode; /* Quittungscode */

	/* GEBUCHTE UMSAETZE */
	public byte[] gebuchteUmsaetze; /* Gebuchte Umsaetze*/
	
	/**
	 * Konstruktor, der ein Kontoauszugssegment als Parameter entgegennimmt
	 */
	
	public Kontoauszug(TanMediaSegment entry) {

	// These fields are taken from the base segment for every version, before the version switch.
	this.setKontoauszugformat(entry.name);
	this.setBerichtszeitraum(entry.mediaType);
	// mediaCode is dereferenced without a check, so it must be present; its remaining bytes become
	// the booked transactions.
	this.setGebuchteUmsaetze(entry.mediaCode.remainingBytes());
	this.setInformationenZumRechnungsabschluss(entry.mediaNumber);
	this.setInformationenZuKundenbedingungen(entry.mediaDescription);
	this.setWerbetext(entry.mediaReference);
	
	// The receipt code is optional; when absent it stays null.
	if (entry.mediaSpecification != null) {
		this.setQuittungscode(entry.mediaSpecification.readString());
	}
	

	// The number must match the runtime subtype, since each case casts unconditionally; any other
	// number sets nothing more.
	switch (entry.number) {
	case 1:
		// Version 1 adds no fields beyond the common ones.
		LayoutRequest id2CTAN4 = (LayoutRequest) entry;
		break;
	case 2:
		// Versions 2, 3 and 4 fill the same five fields, each from its own subtype: bankCode,
		// accountNumber, subAccount, currency and iban go to IBAN, BIC, first name, second name
		// and name suffix, in that order.
		AccountInfoSegment2 cid1CTAN5 = (AccountInfoSegment2) entry;
		this.setIbanKonto(cid1CTAN5.bankCode);
		this.setBicKonto(cid1CTAN5.accountNumber);
		this.setAuszugsname1(cid1CTAN5.subAccount);
		this.setAuszugsname2(cid1CTAN5.currency);
		this.setNamenszusatz(cid1CTAN5.iban);
		break;
		
	case 3:
		AccountInfoSegment3 pmt7CTAN5 = (AccountInfoSegment3) entry;
		this.setIbanKonto(pmt7CTAN5.bankCode);
		this.setBicKonto(pmt7CTAN5.accountNumber);
		this.setAuszugsname1(pmt7CTAN5.subAccount);
		this.setAuszugsname2(pmt7CTAN5.currency);
		this.setNamenszusatz(pmt7CTAN5.iban);
		break;
		
	case 4:
		AccountInfoSegment4 cd1CTAN5 = (AccountInfoSegment4) entry;
		this.setIbanKonto(cd1CTAN5.bankCode);
		this.setBicKonto(cd1CTAN5.accountNumber);
		this.setAuszugsname1(cd1CTAN5.subAccount);
		this.setAuszugsname2(cd1CTAN5.currency);
		this.setNamenszusatz(cd1CTAN5.iban);
		break;
		
	case 5:
		AccountInfoSegment5 kpp1CTAN5 = (AccountInfoSegment5) entry;
		// Only version 5 sets creation date, year and statement number; for other versions they
		// stay null, 0 and null.
		this.setErstellungsdatum(kpp1CTAN5.creationDate);
		this.setKontoauszugsjahr(kpp1CTAN5.statementYear);
		this.setKontoauszugsnummer(kpp1CTAN5.statementNumber);
		break;
	}
}

/* Methoden */
	public void addGebuchteUmsaetze(byte[] dataToAdd) {
		// Builds a new array of the summed length, copies the held bytes first and the new bytes
		// after them, then swaps it in. Example: 3 held bytes plus 2 new ones give 5 bytes, with
		// the new ones at indices 3 and 4. Both the held array and dataToAdd must be non-null,
		// since their lengths are read.
		byte[] newGebuchteUmsaetze = new byte[gebuchteUmsaetze.length
				+ dataToAdd.length];

		System.arraycopy(gebuchteUmsaetze, 0, newGebuchteUmsaetze, 0,
				gebuchteUmsaetze.length);
		System.arraycopy(dataToAdd, 0, newGebuchteUmsaetze,
				gebuchteUmsaetze.length, dataToAdd.length);
		// The old array is replaced rather than changed, so an array returned earlier by
		// getGebuchteUmsaetze keeps the old content.
		gebuchteUmsaetze = newGebuchteUmsaetze;
	}

	public String getAuszugsname1() {
		return auszugsname1;
	}

	public String getAuszugsname2() {
		return auszugsname2;
	}

	public BaseEntry getBerichtszeitraum() {
		return berichtszeitraum;
	}

	public String getBicKonto() {
		return bicKonto;
	}

	public YmdDate getErstellungsdatum() {
		return erstellungsdatum;
	}

	public byte[] getGebuchteUmsaetze() {
		return gebuchteUmsaetze;
	}

	public String getIbanKonto() {
		return ibanKonto;
	}

	public String getInformationenZuKundenbedingungen() {
		return informationenZuKundenbedingungen;
	}

	public String getInformationenZumRechnungsabschluss() {
		return informationenZumRechnungsabschluss;
	}

	public String getKontoauszugformat() {
		return kontoauszugformat;
	}

	public int getKontoauszugsjahr() {
		return kontoauszugsjahr;
	}

	public String getKontoauszugsnummer() {
		return kontoauszugsnummer;
	}

	public String getNamenszusatz() {
		return namenszusatz;
	}

	public String getQuittungscode() {
		return quittungscode;
	}

	public String getWerbetext() {
		return werbetext;
	}

	public void setAuszugsname1(String auszugsname1) {
		this.auszugsname1 = auszugsname1;
	}

	public void setAuszugsname2(String auszugsname2) {
		this.auszugsname2 = auszugsname2;
	}

	public void setBerichtszeitraum(BaseEntry berichtszeitraum) {
		this.berichtszeitraum = berichtszeitraum;
	}

	public void setBicKonto(String bicKonto) {
		this.bicKonto = bicKonto;
	}

	public void setErstellungsdatum(YmdDate erstellungsdatum) {
		this.erstellungsdatum = erstellungsdatum;
	}

	public void setGebuchteUmsaetze(byte[] gebuchteUmsaetze) {
		this.gebuchteUmsaetze = gebuchteUmsaetze;
	}

	public void setIbanKonto(String ibanKonto) {
		this.ibanKonto = ibanKonto;
	}

	public void setInformationenZuKundenbedingungen(
			String informationenZuKundenbedingungen) {
		this.informationenZuKundenbedingungen = informationenZuKundenbedingungen;
	}

	public void setInformationenZumRechnungsabschluss(
			String informationenZumRechnungsabschluss) {
		this.informationenZumRechnungsabschluss = informationenZumRechnungsabschluss;
	}

	public void setKontoauszugformat(String kontoauszugformat) {
		this.kontoauszugformat = kontoauszugformat;
	}

	public void setKontoauszugsjahr(int kontoauszugsjahr) {
		this.kontoauszugsjahr = kontoauszugsjahr;
	}

	public void setKontoauszugsnummer(String kontoauszugsnummer) {
		this.kontoauszugsnummer = kontoauszugsnummer;
	}

	public void setNamenszusatz(String namenszusatz) {
		this.namenszusatz = namenszusatz;
	}

	public void setQuittungscode(String quittungscode) {
		this.quittungscode = quittungscode;
	}

	public void setWerbetext(String werbetext) {
		this.werbetext = werbetext;
	}
}
