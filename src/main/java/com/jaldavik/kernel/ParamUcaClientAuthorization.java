/*
 * Holds a safety class and an encryption flag as a Jackson-bound object. The constructor sets the
 * inherited className, and toString reports the safety class alone, leaving the flag out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamUcaClientAuthorization extends ParamBase {

	public String safetyClass;

	/**
	 * Stays false when the input omits it, since nothing here assigns it apart from its setter and
	 * Jackson binding.
	 */
	public boolean ucaEncryptionRequired;

	public ParamUcaClientAuthorization() {
		// Fills a 27-character array through XOR chains from one seeded entry, then interns it
		// into the inherited className.
		char[] cs = new char[27];
		cs[25] = (char) (0x2d3c ^ 0x2d53);
		cs[13] = (char) (cs[25] ^ 0x1b);
		cs[20] = (char) (cs[13] ^ 0x1d);
		cs[7] = (char) (cs[20] ^ 8);
		cs[24] = (char) (cs[13] ^ 0x1d);
		cs[3] = (char) (cs[20] ^ 8);
		cs[16] = (char) (cs[20] ^ 0x1d);
		cs[22] = (char) (cs[7] ^ 0);
		cs[4] = (char) (cs[7] ^ 0xc);
		cs[12] = (char) (cs[3] ^ 0xf);
		cs[18] = (char) (cs[22] ^ 0xe);
		cs[0] = (char) (cs[3] ^ 0x31);
		cs[10] = (char) (cs[7] ^ 8);
		cs[8] = (char) (cs[4] ^ 0x2e);
		cs[14] = (char) (cs[24] ^ 0x28);
		cs[9] = (char) (cs[12] ^ 2);
		cs[21] = (char) (cs[9] ^ 0x16);
		cs[23] = (char) (cs[13] ^ 0);
		cs[2] = (char) (cs[14] ^ 0x33);
		cs[6] = (char) (cs[18] ^ 0xc);
		cs[26] = (char) (cs[16] ^ 0x1a);
		cs[11] = (char) (cs[3] ^ 4);
		cs[5] = (char) (cs[16] ^ 0x21);
		cs[15] = (char) (cs[10] ^ 0x1c);
		cs[1] = (char) (cs[18] ^ 0xe);
		cs[19] = (char) (cs[14] ^ 0x33);
		cs[17] = (char) (cs[4] ^ 5);
		className = new String(cs).intern();
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public boolean getUcaEncryptionRequired() {
		return ucaEncryptionRequired;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setUcaEncryptionRequired(boolean ucaEncryptionRequired) {
		this.ucaEncryptionRequired = ucaEncryptionRequired;
	}

	@Override
	public String toString() {
		String toString = "";

		// Only a non-null, non-empty safety class produces output: that value plus a
		// three-character suffix whose entries all copy cs[0].
		if (safetyClass != null && safetyClass.length() > 0) {
			char[] cs = new char[3];
			cs[0] = (char) (0x1032 ^ 0x1012);
			cs[2] = (char) (cs[0] ^ 0);
			cs[1] = (char) (cs[0] ^ 0);
			toString = StringHelper.concat(StringHelper.append(safetyClass, StringHelper.newBuilder(toString)), new String(cs).intern());
		}

		return toString;
	}
}
