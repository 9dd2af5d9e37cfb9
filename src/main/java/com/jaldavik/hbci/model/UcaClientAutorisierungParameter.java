package com.jaldavik.hbci.model;

/**
 * Client authorisation parameters: manufacturer id, signature and encryption procedures, and key
 * number and version. The int fields default to 0, so an unset value cannot be told apart from an
 * explicit 0.
 */
public class UcaClientAutorisierungParameter {

	public String herstellerId;
	public int signaturVerfahren;
	public int verschluesselungsVerfahren;
	public int schluesselnummer;
	public int schluesselversion;

	/**
	 * @return the herstellerId
	 */
	public String getHerstellerId() {
		return herstellerId;
	}

	/**
	 * @return the schluesselnummer
	 */
	public int getSchluesselnummer() {
		return schluesselnummer;
	}

	/**
	 * @return the schluesselversion
	 */
	public int getSchluesselversion() {
		return schluesselversion;
	}

	/**
	 * @return the signaturVerfahren
	 */
	public int getSignaturVerfahren() {
		return signaturVerfahren;
	}

	/**
	 * @return the verschluesselungsVerfahren
	 */
	public int getVerschluesselungsVerfahren() {
		return verschluesselungsVerfahren;
	}

	/**
	 * @param herstellerId
	 *            the herstellerId to set
	 */
	public void setHerstellerId(String herstellerId) {
		this.herstellerId = herstellerId;
	}

	/**
	 * @param schluesselnummer
	 *            the schluesselnummer to set
	 */
	public void setSchluesselnummer(int schluesselnummer) {
		this.schluesselnummer = schluesselnummer;
	}

	/**
	 * @param schluesselversion
	 *            the schluesselversion to set
	 */
	public void setSchluesselversion(int schluesselversion) {
		this.schluesselversion = schluesselversion;
	}

	/**
	 * @param signaturVerfahren
	 *            the signaturVerfahren to set
	 */
	public void setSignaturVerfahren(int signaturVerfahren) {
		this.signaturVerfahren = signaturVerfahren;
	}

	/**
	 * @param verschluesselungsVerfahren
	 *            the verschluesselungsVerfahren to set
	 */
	public void setVerschluesselungsVerfahren(int verschluesselungsVerfahren) {
		this.verschluesselungsVerfahren = verschluesselungsVerfahren;
	}

}
