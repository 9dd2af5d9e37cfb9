/*
 * Abstract IKEAData subtype holding label texts, a default info text and a service URL for its
 * subclasses. Each value is a public field with a plain getter and setter, and only
 * setDefaultInfoText changes what it is given.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

import app.nativebridge.StringDecoder;

public abstract class IKEAHbciEbicsBase extends IKEAData {

	public String labelKontonummerIBAN;

	public String labelKontowaehrung;
	public String labelKontoname;
	public String labelKontoinhaber;
	public String defaultInfoText;

	public String labelKommunikationsadresse;

	public String serviceUrl;

	/**
	 * Passes the bitmask straight to IKEAData, while the no-argument constructor uses IKEAData's
	 * default constructor instead.
	 */
	public IKEAHbciEbicsBase(int bitmask) {
		super(bitmask);
	}

	public IKEAHbciEbicsBase() {
	}

	public String getDefaultInfoText() {
		return defaultInfoText;
	}

	public String getLabelKommunikationsadresse() {
		return labelKommunikationsadresse;
	}

	public String getLabelKontoinhaber() {
		return labelKontoinhaber;
	}

	public String getLabelKontoname() {
		return labelKontoname;
	}

	public String getLabelKontonummerIBAN() {
		return labelKontonummerIBAN;
	}

	public String getLabelKontowaehrung() {
		return labelKontowaehrung;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void setDefaultInfoText(String defaultInfoText) {
		// A null argument is swapped for the text StringDecoder.decode returns for a fixed key, so
		// the null passed here is not stored; writing the public field directly skips this
		// fallback.
		this.defaultInfoText = defaultInfoText == null ?
				StringDecoder.decode(2186) : defaultInfoText;
	}

	public void setLabelKommunikationsadresse(
		String labelKommunikationsadresse) {

		this.labelKommunikationsadresse = labelKommunikationsadresse;
	}

	public void setLabelKontoinhaber(String labelKontoinhaber) {
		this.labelKontoinhaber = labelKontoinhaber;
	}

	public void setLabelKontoname(String labelKontoname) {
		this.labelKontoname = labelKontoname;
	}

	public void setLabelKontonummerIBAN(String labelKontonummerIBAN) {
		this.labelKontonummerIBAN = labelKontonummerIBAN;
	}

	public void setLabelKontowaehrung(String labelKontowaehrung) {
		this.labelKontowaehrung = labelKontowaehrung;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

}
