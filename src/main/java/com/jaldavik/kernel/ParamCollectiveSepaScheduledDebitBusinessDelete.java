/*
 * Holds the settings for deleting a scheduled collective business debit. Apart from the className
 * that the constructor sets on ParamBase, it carries only a safety class string. Jackson binds
 * that string through the public field or its get/set pair, and toString echoes it with a suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitBusinessDelete extends ParamBase {

	public ParamCollectiveSepaScheduledDebitBusinessDelete(){
		// The 47 entries start from the constant-derived cs[36]. Every later line depends on an
		// entry set above it, so the order of assignment is part of what className becomes.
		char[] cs = new char[47];
		cs[36] = (char) (0x45b9 ^ 0x45d0);
		cs[38] = (char) (cs[36] ^ 0xc);
		cs[18] = (char) (cs[36] ^ 8);
		cs[24] = (char) (cs[38] ^ 0x10);
		cs[3] = (char) (cs[24] ^ 0x14);
		cs[27] = (char) (cs[24] ^ 0x11);
		cs[44] = (char) (cs[18] ^ 4);
		cs[34] = (char) (cs[3] ^ 0x14);
		cs[25] = (char) (cs[27] ^ 8);
		cs[23] = (char) (cs[24] ^ 0x11);
		cs[1] = (char) (cs[44] ^ 4);
		cs[28] = (char) (cs[38] ^ 0x21);
		cs[7] = (char) (cs[24] ^ 0x19);
		cs[46] = (char) (cs[7] ^ 9);
		cs[11] = (char) (cs[24] ^ 1);
		cs[30] = (char) (cs[23] ^ 6);
		cs[26] = (char) (cs[11] ^ 0x11);
		cs[12] = (char) (cs[28] ^ 0x2d);
		cs[13] = (char) (cs[46] ^ 0x13);
		cs[6] = (char) (cs[34] ^ 0x1a);
		cs[4] = (char) (cs[28] ^ 0x29);
		cs[16] = (char) (cs[11] ^ 0x11);
		cs[0] = (char) (cs[4] ^ 0x3d);
		cs[8] = (char) (cs[3] ^ 0xd);
		cs[42] = (char) (cs[38] ^ 0);
		cs[19] = (char) (cs[8] ^ 0x3f);
		cs[21] = (char) (cs[8] ^ 4);
		cs[14] = (char) (cs[36] ^ 0xc);
		cs[20] = (char) (cs[13] ^ 0x15);
		cs[31] = (char) (cs[6] ^ 6);
		cs[37] = (char) (cs[6] ^ 1);
		cs[5] = (char) (cs[38] ^ 0x26);
		cs[29] = (char) (cs[20] ^ 6);
		cs[9] = (char) (cs[6] ^ 0xa);
		cs[32] = (char) (cs[7] ^ 0x18);
		cs[33] = (char) (cs[23] ^ 0x26);
		cs[17] = (char) (cs[32] ^ 4);
		cs[2] = (char) (cs[31] ^ 0x1b);
		cs[43] = (char) (cs[37] ^ 2);
		cs[22] = (char) (cs[33] ^ 0x27);
		cs[39] = (char) (cs[18] ^ 0x12);
		cs[35] = (char) (cs[22] ^ 0x16);
		cs[10] = (char) (cs[7] ^ 0xf);
		cs[40] = (char) (cs[42] ^ 0x16);
		cs[15] = (char) (cs[4] ^ 0x3e);
		cs[41] = (char) (cs[27] ^ 0x20);
		cs[45] = (char) (cs[16] ^ 0x11);
		this.className = new String(cs).intern();
	}
	/**
	 * The only field of its own, so an unset or empty value leaves toString with nothing to
	 * append.
	 */
	public String safetyClass;

	public String getSafetyClass(){
		return this.safetyClass;
	}
	public void setSafetyClass(String safetyClass){
		this.safetyClass=safetyClass;
	}
	@Override
	public String toString(){
		String result = new String(new char[0]).intern();
		// safetyClass and a builder seeded with the starting string go to StringHelper, whose
		// return value is then joined with the suffix; both calls are skipped for null or empty
		// input.
		if((this.safetyClass!= null)&&(this.safetyClass.length()>0)){
			StringBuilder sb=StringHelper.newBuilder(result);
			String text=StringHelper.appendString(this.safetyClass,sb);
			// cs1[2] is set first here, and cs1[0] and cs1[1] copy it through zero XORs.
			char[] cs1 = new char[3];
			cs1[2] = (char) (0xffff983f ^ 0xffff981f);
			cs1[0] = (char) (cs1[2] ^ 0);
			cs1[1] = (char) (cs1[0] ^ 0);
			result=StringHelper.concat(text,new String(cs1).intern());
		}
		return result;
	}
}
