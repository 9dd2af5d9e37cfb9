/*
 * Holds a transfer order with receiver data, the amount as text, a currency, purpose lines in vwz
 * and an optional TanMedium.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.TanMedium;

public class Transfer {

	public String currency;
	public String receiverName;
	public String receiverAccount;
	public String receiverBankCodeNumber;
	public String amount;
	public Vector vwz = new Vector();

	/**
	 * None of the constructors set these two fields, so every instance starts with these defaults.
	 */
	public int textschluessel = 51;
	public int textschluesselErgaenzung = -1;
	public TanMedium tanMedium;

	/**
	 * Parameter order here is name, account, bank code, amount, unlike the other two constructors.
	 * vwz replaces the default empty Vector, so a null argument leaves vwz null.
	 */
	public Transfer(String receiverName, String receiverAccount,
			String receiverBankCode, String amount, Vector vwz,
			TanMedium tanMedium) {
		currency = "EUR";
		this.receiverName = receiverName;
		this.receiverAccount = receiverAccount;
		this.receiverBankCodeNumber = receiverBankCode;
		this.amount = amount;
		this.vwz = vwz;
		this.tanMedium = tanMedium;
	}

	public Transfer(String amount, String receiverAccount,
			String receiverBankCodeNumber, String receiverName, String vwzLine1,
			String vwzLine2) {
		this(amount, receiverAccount, receiverBankCodeNumber, receiverName,
				vwzLine1, vwzLine2, null);
	}

	/**
	 * Only non-null purpose lines are appended, so passing null for both leaves vwz empty.
	 */
	public Transfer(String amount, String receiverAccount,
			String receiverBankCodeNumber, String receiverName, String vwzLine1,
			String vwzLine2, TanMedium tanMedium) {
		currency = StringDecoder.unescape(1508);
		this.amount = amount;
		this.receiverAccount = receiverAccount;
		this.receiverBankCodeNumber = receiverBankCodeNumber;
		this.receiverName = receiverName;
		if (null != vwzLine1) {
			vwz.addElement(vwzLine1);
		}
		if (null != vwzLine2) {
			vwz.addElement(vwzLine2);
		}
		this.tanMedium = tanMedium;
	}

}
