/*
 * Holds the settings for submitting a collective debit, with the same fields as the business
 * variant: a safety class, a minimum entry count and two flags. The constructor writes a distinct
 * className into the ParamBase field. toString formats only the safety class with a fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaDebitSubmit extends ParamBase {

	public ParamCollectiveSepaDebitSubmit(){
		// cs[8] is the only entry taken from constants. Each other entry is XORed from one set on
		// an earlier line, so the order cannot be shuffled without changing className.
		char[] cs = new char[30];
		cs[8] = (char) (0x70bf ^ 0x70d3);
		cs[15] = (char) (cs[8] ^ 0x3f);
		cs[0] = (char) (cs[15] ^ 3);
		cs[1] = (char) (cs[8] ^ 0xd);
		cs[4] = (char) (cs[1] ^ 0xc);
		cs[2] = (char) (cs[1] ^ 0x13);
		cs[9] = (char) (cs[2] ^ 0x17);
		cs[23] = (char) (cs[15] ^ 0x27);
		cs[16] = (char) (cs[2] ^ 0x17);
		cs[17] = (char) (cs[1] ^ 0x11);
		cs[26] = (char) (cs[23] ^ 0x16);
		cs[5] = (char) (cs[17] ^ 0x33);
		cs[3] = (char) (cs[4] ^ 0xc);
		cs[28] = (char) (cs[5] ^ 0x2a);
		cs[24] = (char) (cs[2] ^ 0x21);
		cs[18] = (char) (cs[3] ^ 0);
		cs[7] = (char) (cs[1] ^ 0xd);
		cs[25] = (char) (cs[2] ^ 7);
		cs[6] = (char) (cs[26] ^ 0xd);
		cs[21] = (char) (cs[23] ^ 0x16);
		cs[27] = (char) (cs[21] ^ 0xf);
		cs[10] = (char) (cs[2] ^ 0x11);
		cs[13] = (char) (cs[0] ^ 0x26);
		cs[19] = (char) (cs[27] ^ 0x29);
		cs[29] = (char) (cs[6] ^ 0x1b);
		cs[22] = (char) (cs[15] ^ 0x3a);
		cs[12] = (char) (cs[4] ^ 4);
		cs[20] = (char) (cs[18] ^ 4);
		cs[14] = (char) (cs[28] ^ 0xc);
		cs[11] = (char) (cs[6] ^ 0x1b);
		this.className = new String(cs).intern();
	}
	public String safetyClass;
	/**
	 * The long defaults to 0, and the two booleans below default to false, until set.
	 */
	public long minNumberOfDebitTransferInformation;
	public boolean singleBookingAllowed;
	public boolean totalAmountFieldNeeded;

	public long getMinNumberOfDebitTransferInformation(){
		return this.minNumberOfDebitTransferInformation;
	}
	public String getSafetyClass(){
		return this.safetyClass;
	}
	public boolean getSingleBookingAllowed(){
		return this.singleBookingAllowed;
	}
	public boolean getTotalAmountFieldNeeded(){
		return this.totalAmountFieldNeeded;
	}
	public void setMinNumberOfDebitTransferInformation(long minNumberOfDebitTransferInformation){
		this.minNumberOfDebitTransferInformation=minNumberOfDebitTransferInformation;
	}
	public void setSafetyClass(String safetyClass){
		this.safetyClass=safetyClass;
	}
	public void setSingleBookingAllowed(boolean singleBookingAllowed){
		this.singleBookingAllowed=singleBookingAllowed;
	}
	public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded){
		this.totalAmountFieldNeeded=totalAmountFieldNeeded;
	}
	@Override
	public String toString(){
		String result = new String(new char[0]).intern();
		// The null check runs before length(), so a missing safetyClass cannot throw here. In both
		// empty cases the starting string is returned as is.
		if((this.safetyClass!= null)&&(this.safetyClass.length()>0)){
			StringBuilder sb=StringHelper.newBuilder(result);
			String text=StringHelper.appendString(this.safetyClass,sb);
			// Every slot gets the value of cs1[0], since the others XOR it with zero.
			char[] cs1 = new char[3];
			cs1[0] = (char) (0x372 ^ 0x352);
			cs1[2] = (char) (cs1[0] ^ 0);
			cs1[1] = (char) (cs1[0] ^ 0);
			result=StringHelper.concat(text,new String(cs1).intern());
		}
		return result;
	}
}
