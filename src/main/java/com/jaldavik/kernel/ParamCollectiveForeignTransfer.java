/*
 * Holds the settings for one collective transfer kind as a Jackson-bound bean extending ParamBase:
 * a safety class string and a long maximum count. The constructor fills the inherited className
 * field. toString reports only the safety class, followed by a fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON keys that match no field are ignored during deserialization instead of raising an
 * error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveForeignTransfer extends ParamBase {

	public ParamCollectiveForeignTransfer(){
		// Each entry is XORed from a constant or from an entry assigned earlier, so the statements
		// must keep this order; reading an entry before it is assigned would use the default zero
		// char. The interned string becomes className.
		char[] cs = new char[30];
		cs[4] = (char) (0x405 ^ 0x468);
		cs[22] = (char) (cs[4] ^ 0x39);
		cs[5] = (char) (cs[22] ^ 0x17);
		cs[1] = (char) (cs[4] ^ 0xc);
		cs[16] = (char) (cs[22] ^ 0x3b);
		cs[12] = (char) (cs[22] ^ 0x3d);
		cs[13] = (char) (cs[22] ^ 0x22);
		cs[7] = (char) (cs[4] ^ 1);
		cs[27] = (char) (cs[5] ^ 0x25);
		cs[9] = (char) (cs[1] ^ 4);
		cs[8] = (char) (cs[5] ^ 0x2f);
		cs[29] = (char) (cs[1] ^ 0x13);
		cs[6] = (char) (cs[22] ^ 0x3b);
		cs[23] = (char) (cs[6] ^ 0x1d);
		cs[26] = (char) (cs[22] ^ 0x27);
		cs[0] = (char) (cs[16] ^ 0x3f);
		cs[21] = (char) (cs[9] ^ 0xb);
		cs[14] = (char) (cs[27] ^ 3);
		cs[18] = (char) (cs[14] ^ 0);
		cs[2] = (char) (cs[16] ^ 0x1d);
		cs[10] = (char) (cs[6] ^ 0xc);
		cs[25] = (char) (cs[26] ^ 0x1d);
		cs[19] = (char) (cs[1] ^ 8);
		cs[11] = (char) (cs[12] ^ 0x1d);
		cs[15] = (char) (cs[0] ^ 0x16);
		cs[3] = (char) (cs[23] ^ 0x13);
		cs[17] = (char) (cs[13] ^ 4);
		cs[20] = (char) (cs[18] ^ 2);
		cs[24] = (char) (cs[11] ^ 0x15);
		cs[28] = (char) (cs[11] ^ 0x11);
		this.className = new String(cs).intern();
	}
	public String safetyClass;
	/**
	 * This is a primitive long, so it reads as 0 until the setter or the JSON binding assigns it.
	 */
	public long maxNumberOfTsatz;

	public long getMaxNumberOfTsatz(){
		return this.maxNumberOfTsatz;
	}
	public String getSafetyClass(){
		return this.safetyClass;
	}
	public void setMaxNumberOfTsatz(long maxNumberOfTsatz){
		this.maxNumberOfTsatz=maxNumberOfTsatz;
	}
	public void setSafetyClass(String safetyClass){
		this.safetyClass=safetyClass;
	}
	@Override
	public String toString(){
		String result = new String(new char[0]).intern();
		// A null or empty safetyClass returns the starting string unchanged; maxNumberOfTsatz is
		// never part of the text.
		if((this.safetyClass!= null)&&(this.safetyClass.length()>0)){
			StringBuilder sb=StringHelper.newBuilder(result);
			String text=StringHelper.appendString(this.safetyClass,sb);
			// All three entries end up as the same char, because the second and third are the
			// first XORed with zero.
			char[] cs1 = new char[3];
			cs1[0] = (char) (0x4608 ^ 0x4628);
			cs1[1] = (char) (cs1[0] ^ 0);
			cs1[2] = (char) (cs1[0] ^ 0);
			result=StringHelper.concat(text,new String(cs1).intern());
		}
		return result;
	}
}
