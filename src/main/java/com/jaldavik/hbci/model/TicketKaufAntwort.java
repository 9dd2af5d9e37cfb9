package com.jaldavik.hbci.model;

/**
 * Result of a ticket purchase: voucher codes, serial number and the amount to pay. All are kept as
 * strings, with no parsing or validation here.
 */
public class TicketKaufAntwort {

	public String gutscheincode;
	public String aktionsgutscheincode;
	public String seriennummer;
	public String zuZahlenderBetrag;

	/**
	 * @return the aktionsgutscheincode
	 */
	public String getAktionsgutscheincode() {
		return aktionsgutscheincode;
	}

	/**
	 * @return the gutscheincode
	 */
	public String getGutscheincode() {
		return gutscheincode;
	}

	/**
	 * @return the seriennummer
	 */
	public String getSeriennummer() {
		return seriennummer;
	}

	/**
	 * @return the zuZahlenderBetrag
	 */
	public String getZuZahlenderBetrag() {
		return zuZahlenderBetrag;
	}

	/**
	 * @param aktionsgutscheincode
	 *            the aktionsgutscheincode to set
	 */
	public void setAktionsgutscheincode(String aktionsgutscheincode) {
		this.aktionsgutscheincode = aktionsgutscheincode;
	}

	/**
	 * @param gutscheincode
	 *            the gutscheincode to set
	 */
	public void setGutscheincode(String gutscheincode) {
		this.gutscheincode = gutscheincode;
	}

	/**
	 * @param seriennummer
	 *            the seriennummer to set
	 */
	public void setSeriennummer(String seriennummer) {
		this.seriennummer = seriennummer;
	}

	/**
	 * @param zuZahlenderBetrag
	 *            the zuZahlenderBetrag to set
	 */
	public void setZuZahlenderBetrag(String zuZahlenderBetrag) {
		this.zuZahlenderBetrag = zuZahlenderBetrag;
	}

}
