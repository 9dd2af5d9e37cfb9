package com.jaldavik.hbci.model;

/**
 * Authorisation reply: key data, an encryption flag, and byte arrays for BPD and UPD. The arrays
 * are stored and returned by reference, so every holder sees in-place changes.
 */
public class UcaClientAutorisierungAntwort {

	public byte[] schluesseldaten;
	public boolean ucaDatenVerschluesselungskennzeichen;
	public byte[] bpdUca;
	public byte[] updUca;

	/**
	 * @return the bpdUca
	 */
	public byte[] getBpdUca() {
		return bpdUca;
	}

	/**
	 * @return the schluesseldaten
	 */
	public byte[] getSchluesseldaten() {
		return schluesseldaten;
	}

	/**
	 * @return the updUca
	 */
	public byte[] getUpdUca() {
		return updUca;
	}

	/**
	 * @return the ucaDatenVerschluesselungskennzeichen
	 */
	public boolean isUcaDatenVerschluesselungskennzeichen() {
		return ucaDatenVerschluesselungskennzeichen;
	}

	/**
	 * @param bpdUca
	 *            the bpdUca to set
	 */
	public void setBpdUca(byte[] bpdUca) {
		this.bpdUca = bpdUca;
	}

	/**
	 * @param schluesseldaten
	 *            the schluesseldaten to set
	 */
	public void setSchluesseldaten(byte[] schluesseldaten) {
		this.schluesseldaten = schluesseldaten;
	}

	/**
	 * @param ucaDatenVerschluesselungskennzeichen
	 *            the ucaDatenVerschluesselungskennzeichen to set
	 */
	public void setUcaDatenVerschluesselungskennzeichen(
			boolean ucaDatenVerschluesselungskennzeichen) {
		this.ucaDatenVerschluesselungskennzeichen = ucaDatenVerschluesselungskennzeichen;
	}

	/**
	 * @param updUca
	 *            the updUca to set
	 */
	public void setUpdUca(byte[] updUca) {
		this.updUca = updUca;
	}

}
