/*
 * Holds an international account connection (IBAN, BIC, account or depot number, sub-account
 * feature, institution identifier) copied from an AbstractGroup by initWithSegment, which the
 * second constructor calls; the no-argument constructor leaves all fields null for use with the
 * setters.
 */
package com.jaldavik.hbci.model;

import app.core.AbstractGroup;

/**
 * Internationale Kontoverbindung entsprechend HBCI-Standard
 */
public class KontoverbindungInternationalModel {
	public String iban;

	public String bic;

	public String kontoDepotnummer;

	/** bwz. Konto-Unterindex */
	public String unterkontomerkmal;

	public KreditinstitutskennungModel kreditinstitutskennung;

	public KontoverbindungInternationalModel(){}

	public KontoverbindungInternationalModel(AbstractGroup hbciKontoverbindungAuslandInfo) {
		this.initWithSegment(hbciKontoverbindungAuslandInfo);
	}
	/**
	 * Getter & Setter
	 */
	public String getBic() {
		return bic;
	}

	public String getIban() {
		return iban;
	}

	public String getKontoDepotnummer() {
		return kontoDepotnummer;
	}

	public KreditinstitutskennungModel getKreditinstitutskennung() {
		return kreditinstitutskennung;
	}

	public String getUnterkontomerkmal() {
		return unterkontomerkmal;
	}
	
	public KontoverbindungInternationalModel initWithSegment(AbstractGroup hbciKontoverbindungAuslandInfo) {
		// The group's name, description, kind and code map to IBAN, BIC, account or depot number
		// and sub-account feature; the group itself must be non-null.
		this.iban = hbciKontoverbindungAuslandInfo.name;
		this.bic = hbciKontoverbindungAuslandInfo.description;
		this.kontoDepotnummer = hbciKontoverbindungAuslandInfo.kind;
		this.unterkontomerkmal = hbciKontoverbindungAuslandInfo.code;

		// Without an owner the institution identifier is not reset, so reusing an object keeps the
		// identifier from an earlier call.
		if (hbciKontoverbindungAuslandInfo.owner != null) {
			this.kreditinstitutskennung = new KreditinstitutskennungModel(
					hbciKontoverbindungAuslandInfo.owner);
		}
		return this;
	}
	
	public void setBic(String bic) {
		this.bic = bic;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public void setKontoDepotnummer(String kontoDepotnummer) {
		this.kontoDepotnummer = kontoDepotnummer;
	}

	public void setKreditinstitutskennung(KreditinstitutskennungModel kreditinstitutskennung) {
		this.kreditinstitutskennung = kreditinstitutskennung;
	}

	public void setUnterkontomerkmal(String unterkontomerkmal) {
		this.unterkontomerkmal = unterkontomerkmal;
	}
}
