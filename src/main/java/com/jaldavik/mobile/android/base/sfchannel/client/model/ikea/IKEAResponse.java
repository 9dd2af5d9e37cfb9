/*
 * ServiceResponse subtype returning blz, keaBlz and a bank name alongside five separate blocks
 * typed IKEAHBCI, IKEAHBCIPT, IKEAEbics, IKEASCS and IKEASCSJava. Each field is a public value
 * with a plain getter and setter, and nothing here requires any block to be present.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

import com.jaldavik.mobile.android.base.sfchannel.client.model.ChannelDeliveryStatus;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ServiceResponse;

public class IKEAResponse extends ServiceResponse {

	/**
	 * Each block stays null unless set, so readers must check it before use.
	 */
	public IKEAHBCI hbci;
	public IKEAHBCIPT hbcipt;
	public IKEAEbics ebics;
	public IKEASCS scs;
	public IKEASCSJava scsJava;

	public String blz;
	public String bankName;
	public String keaBlz;

	public IKEAHBCI getHbci() {
		return hbci;
	}

	public IKEAHBCIPT getHbcipt() {
		return hbcipt;
	}

	public IKEAEbics getEbics() {
		return ebics;
	}

	public IKEASCS getScs() {
		return scs;
	}

	public IKEASCSJava getScsJava() {
		return scsJava;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBlz() {
		return blz;
	}

	public String getKeaBlz() {
		return keaBlz;
	}

	public void setHbci(IKEAHBCI hbci) {
		this.hbci = hbci;
	}

	public void setHbcipt(IKEAHBCIPT hbcipt) {
		this.hbcipt = hbcipt;
	}

	public void setEbics(IKEAEbics ebics) {
		this.ebics = ebics;
	}

	public void setScs(IKEASCS scs) {
		this.scs = scs;
	}

	public void setScsJava(IKEASCSJava scsJava) {
		this.scsJava = scsJava;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBlz(String blz) {
		this.blz = blz;
	}

	public void setKeaBlz(String keaBlz) {
		this.keaBlz = keaBlz;
	}

	public IKEAResponse() {
	}

	/**
	 * Sets only the status through the ServiceResponse setter, so all blocks and codes remain
	 * null.
	 */
	public IKEAResponse(ChannelDeliveryStatus status) {
		this.setStatus(status);
	}
}
