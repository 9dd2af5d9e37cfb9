package com.jaldavik.hbci.model;

/**
 * Parameters for a ticket purchase. The setters store values unchecked, so every field may be
 * null.
 */
public class TicketKaufParameter {

	public String iban;
	public String bic;
	public String kontonummer;
	public String unterkontomerkmal;
	/**
	 * The numeric fields are Integer so they can be null. Unboxing a null into an int throws
	 * NullPointerException.
	 */
	public Integer laenderkennung;
	public String kreditinstitutscode;
	public Integer ticketingAnbieter;
	public Integer promoaktion;
	public String mobilfunknummer;
	/**
	 * Value and currency are plain strings, and no format is enforced here.
	 */
	public String wert;
	public String waehrung;

	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}

	/**
	 * @return the iban
	 */
	public String getIban() {
		return iban;
	}

	/**
	 * @return the kontonummer
	 */
	public String getKontonummer() {
		return kontonummer;
	}

	/**
	 * @return the kreditinstitutscode
	 */
	public String getKreditinstitutscode() {
		return kreditinstitutscode;
	}

	/**
	 * @return the laenderkennung
	 */
	public Integer getLaenderkennung() {
		return laenderkennung;
	}

	/**
	 * @return the mobilfunknummer
	 */
	public String getMobilfunknummer() {
		return mobilfunknummer;
	}

	/**
	 * @return the promoaktion
	 */
	public Integer getPromoaktion() {
		return promoaktion;
	}

	/**
	 * @return the ticketingAnbieter
	 */
	public Integer getTicketingAnbieter() {
		return ticketingAnbieter;
	}

	/**
	 * @return the unterkontomerkmal
	 */
	public String getUnterkontomerkmal() {
		return unterkontomerkmal;
	}

	/**
	 * @return the waehrung
	 */
	public String getWaehrung() {
		return waehrung;
	}

	/**
	 * @return the wert
	 */
	public String getWert() {
		return wert;
	}

	/**
	 * @return true if a promoaktion is set
	 */
	public boolean hasPromoaktion() {
		// promoaktion is the only field with a presence check. A promoaktion of 0 still counts as
		// set.
		return promoaktion != null;
	}

	/**
	 * @param bic
	 *            the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}

	/**
	 * @param iban
	 *            the iban to set
	 */
	public void setIban(String iban) {
		this.iban = iban;
	}

	/**
	 * @param kontonummer
	 *            the kontonummer to set
	 */
	public void setKontonummer(String kontonummer) {
		this.kontonummer = kontonummer;
	}

	/**
	 * @param kreditinstitutscode
	 *            the kreditinstitutscode to set
	 */
	public void setKreditinstitutscode(String kreditinstitutscode) {
		this.kreditinstitutscode = kreditinstitutscode;
	}

	/**
	 * @param laenderkennung
	 *            the laenderkennung to set
	 */
	public void setLaenderkennung(Integer laenderkennung) {
		this.laenderkennung = laenderkennung;
	}

	/**
	 * @param mobilfunknummer
	 *            the mobilfunknummer to set
	 */
	public void setMobilfunknummer(String mobilfunknummer) {
		this.mobilfunknummer = mobilfunknummer;
	}

	/**
	 * @param promoaktion
	 *            the promoaktion to set
	 */
	public void setPromoaktion(Integer promoaktion) {
		this.promoaktion = promoaktion;
	}

	/**
	 * @param ticketingAnbieter
	 *            the ticketingAnbieter to set
	 */
	public void setTicketingAnbieter(Integer ticketingAnbieter) {
		this.ticketingAnbieter = ticketingAnbieter;
	}

	/**
	 * @param unterkontomerkmal
	 *            the unterkontomerkmal to set
	 */
	public void setUnterkontomerkmal(String unterkontomerkmal) {
		this.unterkontomerkmal = unterkontomerkmal;
	}

	/**
	 * @param waehrung
	 *            the waehrung to set
	 */
	public void setWaehrung(String waehrung) {
		this.waehrung = waehrung;
	}

	/**
	 * @param wert
	 *            the wert to set
	 */
	public void setWert(String wert) {
		this.wert = wert;
	}

}
