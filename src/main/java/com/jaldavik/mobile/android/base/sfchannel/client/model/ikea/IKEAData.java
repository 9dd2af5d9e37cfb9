package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

import java.io.Serializable;

public class IKEAData implements Serializable {

	/**
	 * The bankId.
	 */
	public Integer bankId;
	/**
	 * The bankname.
	 */
	public String bankName;
	/**
	 * The bank code number.
	 */
	public String blz;
	/**
	 * The bank code number from kea.
	 */
	public String keaBlz;
	/**
	 * the network code.
	 */
	public int rzId;

	/**
	 * the statusCode ({@value #NO_ERROR} means no error)
	 */
	public int statusCode = ERROR_NOT_INITIALIZED;

	/**
	 * No error occurred.
	 */
	public static final int NO_ERROR = 0;
	/**
	 * the bank is not supported technically Or not available.
	 */
	public static final int ERROR_BANK_NOT_SUPPORTED_TECHNICALLY_OR_NOT_AVAILABLE = 1;
	/**
	 * The ikea data is not initialized.
	 */
	public static final int ERROR_NOT_INITIALIZED = -1;

	/**
	 * sets the bankId.
	 *
	 * @param pBankId
	 *            the bankId to set
	 */
	public void setBankId(final Integer pBankId) {
		bankId = pBankId;
	}

	/**
	 * sets the bankName.
	 *
	 * @param pBankName
	 *            the bankName to set
	 */
	public void setBankName(final String pBankName) {
		bankName = pBankName;
	}

	/**
	 * sets the bankCode.
	 *
	 * @param pBlz
	 *            the bankCode to set
	 */
	public void setBlz(final String pBlz) {
		blz = pBlz;
	}

	/**
	 * sets the networkCode.
	 *
	 * @param pRzId
	 *            the networkCode to set
	 */
	public void setRzId(final int pRzId) {
		// rzId is an int and reads 0 until set, while bankId is an Integer and stays null.
		rzId = pRzId;
	}

	/**
	 * sets the bankcode from kea.
	 *
	 * @param pKeaBlz
	 *            the blz to set
	 */
	public void setKeaBlz(final String pKeaBlz) {
		keaBlz = pKeaBlz;
	}

	/**
	 * sets the statusCode.
	 *
	 * @param pStatusCode
	 *            the statusCode to set
	 */
	public void setStatusCode(final int pStatusCode) {
		// Any int is stored unchecked. Only NO_ERROR (0) enables the label and info-text fallbacks
		// in IKEAHBCIPT.
		statusCode = pStatusCode;
	}

	/**
	 * returns the bankId.
	 *
	 * @return the bankId
	 */
	public Integer getBankId() {
		return bankId;
	}

	/**
	 * returns the bankname.
	 *
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * returns the bank code number.
	 *
	 * @return the blz
	 */
	public String getBlz() {
		return blz;
	}

	/**
	 * returns the blz from kea.
	 *
	 * @return the keaBlz
	 */
	public String getKeaBlz() {
		return keaBlz;
	}

	/**
	 * returns the network code.
	 *
	 * @return the rzId
	 */
	public int getRzId() {
		return rzId;
	}

	/**
	 * returns the statusCode.
	 *
	 * @return the statusCode
	 */
	public int getStatusCode() {
		// Returns ERROR_NOT_INITIALIZED (-1) until the int constructor or setStatusCode has run.
		return statusCode;
	}

	/**
	 * Instantiates a new iKEA data.
	 */
	public IKEAData() {
	}

	/**
	 * Instantiates a new iKEA data.
	 *
	 * @param statusCode
	 *            the statusCode
	 */
	public IKEAData(final int statusCode) {
		// Creates an instance that holds only a status, e.g.
		// ERROR_BANK_NOT_SUPPORTED_TECHNICALLY_OR_NOT_AVAILABLE (1), with the bank fields left
		// null or 0.
		this.statusCode = statusCode;
	}
}
