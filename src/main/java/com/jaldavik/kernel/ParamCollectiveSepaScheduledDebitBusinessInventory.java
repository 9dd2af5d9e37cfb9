/*
 * Holds the settings for listing scheduled collective business debits. It carries a safety class
 * and two flags: whether a number of entries may be input and whether a period is possible.
 * Jackson populates these through public fields and get/set pairs and ignores extra keys. The
 * constructor sets the inherited className, and toString renders only the safety class with a
 * fixed three-char suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitBusinessInventory extends ParamBase {

	public ParamCollectiveSepaScheduledDebitBusinessInventory(){
		// The array has 50 slots, and cs[18] is the root built from two constants. Each subsequent
		// line derives from an entry already filled, so reordering these lines would feed a zero
		// char into later ones and alter className.
		char[] cs = new char[50];
		cs[18] = (char) (0xffff9305 ^ 0xffff9364);
		cs[25] = (char) (cs[18] ^ 0xd);
		cs[26] = (char) (cs[18] ^ 4);
		cs[17] = (char) (cs[18] ^ 0x11);
		cs[46] = (char) (cs[26] ^ 0x11);
		cs[40] = (char) (cs[25] ^ 0x1f);
		cs[31] = (char) (cs[40] ^ 0x1a);
		cs[49] = (char) (cs[31] ^ 0x10);
		cs[29] = (char) (cs[46] ^ 0x11);
		cs[27] = (char) (cs[46] ^ 0x10);
		cs[34] = (char) (cs[26] ^ 0x10);
		cs[19] = (char) (cs[40] ^ 0x20);
		cs[0] = (char) (cs[25] ^ 0x3c);
		cs[15] = (char) (cs[46] ^ 0x27);
		cs[10] = (char) (cs[34] ^ 0x16);
		cs[13] = (char) (cs[27] ^ 0x12);
		cs[30] = (char) (cs[31] ^ 0xb);
		cs[32] = (char) (cs[49] ^ 0xd);
		cs[22] = (char) (cs[29] ^ 0);
		cs[21] = (char) (cs[46] ^ 0x1c);
		cs[43] = (char) (cs[46] ^ 2);
		cs[48] = (char) (cs[13] ^ 4);
		cs[16] = (char) (cs[48] ^ 0x17);
		cs[23] = (char) (cs[40] ^ 0x17);
		cs[11] = (char) (cs[43] ^ 2);
		cs[14] = (char) (cs[25] ^ 9);
		cs[3] = (char) (cs[26] ^ 4);
		cs[9] = (char) (cs[21] ^ 0xd);
		cs[35] = (char) (cs[9] ^ 0x16);
		cs[5] = (char) (cs[16] ^ 0x26);
		cs[36] = (char) (cs[48] ^ 0x1b);
		cs[47] = (char) (cs[36] ^ 6);
		cs[4] = (char) (cs[47] ^ 2);
		cs[33] = (char) (cs[43] ^ 0x34);
		cs[8] = (char) (cs[32] ^ 0x18);
		cs[42] = (char) (cs[23] ^ 0xa);
		cs[39] = (char) (cs[21] ^ 0x1b);
		cs[2] = (char) (cs[32] ^ 6);
		cs[38] = (char) (cs[18] ^ 4);
		cs[24] = (char) (cs[30] ^ 0x17);
		cs[20] = (char) (cs[43] ^ 0x15);
		cs[45] = (char) (cs[14] ^ 0xb);
		cs[1] = (char) (cs[33] ^ 0x23);
		cs[7] = (char) (cs[4] ^ 1);
		cs[6] = (char) (cs[13] ^ 0x19);
		cs[12] = (char) (cs[46] ^ 0x1d);
		cs[44] = (char) (cs[7] ^ 9);
		cs[41] = (char) (cs[23] ^ 0x2d);
		cs[28] = (char) (cs[4] ^ 0x29);
		cs[37] = (char) (cs[40] ^ 0x1d);
		this.className = new String(cs).intern();
	}
	public String safetyClass;
	/**
	 * Like periodPossible below, it stays false unless a setter or the JSON payload sets it true.
	 */
	public boolean inputNumberOfEntriesAllowed;
	public boolean periodPossible;

	public boolean getInputNumberOfEntriesAllowed(){
		return this.inputNumberOfEntriesAllowed;
	}
	public boolean getPeriodPossible(){
		return this.periodPossible;
	}
	public String getSafetyClass(){
		return this.safetyClass;
	}
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed){
		this.inputNumberOfEntriesAllowed=inputNumberOfEntriesAllowed;
	}
	public void setPeriodPossible(boolean periodPossible){
		this.periodPossible=periodPossible;
	}
	public void setSafetyClass(String safetyClass){
		this.safetyClass=safetyClass;
	}
	@Override
	public String toString(){
		String result = new String(new char[0]).intern();
		// Neither flag affects the output. With a null or empty safetyClass the result is just the
		// starting string.
		if((this.safetyClass!= null)&&(this.safetyClass.length()>0)){
			StringBuilder sb=StringHelper.newBuilder(result);
			String text=StringHelper.appendString(this.safetyClass,sb);
			// The suffix chars are all equal, because cs1[1] and cs1[2] are cs1[0] XORed with
			// zero.
			char[] cs1 = new char[3];
			cs1[0] = (char) (0xffffad3e ^ 0xffffad1e);
			cs1[1] = (char) (cs1[0] ^ 0);
			cs1[2] = (char) (cs1[0] ^ 0);
			result=StringHelper.concat(text,new String(cs1).intern());
		}
		return result;
	}
}
