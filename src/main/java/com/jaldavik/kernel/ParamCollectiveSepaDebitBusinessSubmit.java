/*
 * Holds the settings for submitting a collective business debit as a ParamBase subclass bound by
 * Jackson through public fields and get/set pairs. These are a safety class, a minimum count of
 * debit transfer entries and two flags. The constructor assigns the inherited className, and
 * toString shows only the safety class plus a suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaDebitBusinessSubmit extends ParamBase {

	public ParamCollectiveSepaDebitBusinessSubmit(){
		// The 38 entries form a dependency chain: only cs[5] comes from constants, and every later
		// line reads an entry already set. Moving a line above its source would silently yield a
		// zero char and a different className.
		char[] cs = new char[38];
		cs[5] = (char) (0xffff9330 ^ 0xffff9373);
		cs[24] = (char) (cs[5] ^ 1);
		cs[28] = (char) (cs[24] ^ 0x2c);
		cs[37] = (char) (cs[5] ^ 0x37);
		cs[12] = (char) (cs[37] ^ 0x1d);
		cs[21] = (char) (cs[12] ^ 0xb);
		cs[3] = (char) (cs[24] ^ 0x23);
		cs[17] = (char) (cs[21] ^ 0x12);
		cs[31] = (char) (cs[24] ^ 0x31);
		cs[15] = (char) (cs[12] ^ 0x3a);
		cs[32] = (char) (cs[5] ^ 0x10);
		cs[2] = (char) (cs[17] ^ 2);
		cs[25] = (char) (cs[2] ^ 7);
		cs[8] = (char) (cs[21] ^ 0xe);
		cs[14] = (char) (cs[37] ^ 0x11);
		cs[10] = (char) (cs[12] ^ 0xa);
		cs[27] = (char) (cs[14] ^ 0xc);
		cs[16] = (char) (cs[31] ^ 0x16);
		cs[0] = (char) (cs[15] ^ 3);
		cs[6] = (char) (cs[24] ^ 0x2d);
		cs[22] = (char) (cs[15] ^ 0x3a);
		cs[35] = (char) (cs[25] ^ 0x18);
		cs[11] = (char) (cs[17] ^ 4);
		cs[30] = (char) (cs[35] ^ 0x1e);
		cs[34] = (char) (cs[17] ^ 0x12);
		cs[13] = (char) (cs[27] ^ 0x1f);
		cs[20] = (char) (cs[16] ^ 0);
		cs[9] = (char) (cs[16] ^ 0);
		cs[36] = (char) (cs[21] ^ 0xb);
		cs[23] = (char) (cs[9] ^ 0x11);
		cs[18] = (char) (cs[17] ^ 0x11);
		cs[7] = (char) (cs[27] ^ 5);
		cs[1] = (char) (cs[35] ^ 0xc);
		cs[19] = (char) (cs[1] ^ 0x25);
		cs[33] = (char) (cs[30] ^ 6);
		cs[26] = (char) (cs[2] ^ 1);
		cs[29] = (char) (cs[6] ^ 0xa);
		cs[4] = (char) (cs[17] ^ 0x1d);
		this.className = new String(cs).intern();
	}
	public String safetyClass;
	/**
	 * This is a long, so it reads as 0 when the JSON omits it.
	 */
	public long minNumberOfDebitTransferInformation;
	/**
	 * Both booleans default to false unless the payload or a setter sets them.
	 */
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
		// Only a non-empty safetyClass produces text. Otherwise the starting string is returned,
		// and none of the count or flag fields are ever rendered.
		if((this.safetyClass!= null)&&(this.safetyClass.length()>0)){
			StringBuilder sb=StringHelper.newBuilder(result);
			String text=StringHelper.appendString(this.safetyClass,sb);
			// cs1[2] is computed first, and the other two copy it by XOR with zero, so the suffix
			// is three identical chars.
			char[] cs1 = new char[3];
			cs1[2] = (char) (0xffffe6a9 ^ 0xffffe689);
			cs1[1] = (char) (cs1[2] ^ 0);
			cs1[0] = (char) (cs1[2] ^ 0);
			result=StringHelper.concat(text,new String(cs1).intern());
		}
		return result;
	}
}
