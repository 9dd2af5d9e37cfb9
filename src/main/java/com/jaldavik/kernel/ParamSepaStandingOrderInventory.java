/*
 * A data holder for two inventory settings: whether an input number of entries is allowed, and a
 * safety class. Jackson fills it while ignoring unknown JSON properties. The constructor sets the
 * inherited className. toString yields the safety class plus a separator, or an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderInventory extends ParamBase {
	/**
	 * This flag defaults to false, and toString never reports it.
	 */
	public boolean inputNumberOfEntriesAllowed;
	public String safetyClass;

	/**
	 * Builds a 31-slot name from the seed in chars[23] by XOR chains, each reading only slots
	 * filled above it, and interns it into the inherited className.
	 */
	public ParamSepaStandingOrderInventory() {
		// className is assembled from an encoded character sequence
		char[] chars = new char[31];
		chars[23] = (char) (0xb6f ^ 0xb01);
		chars[14] = (char) (chars[23] ^ 7);
		chars[8] = (char) (chars[14] ^ 8);
		chars[29] = (char) (chars[23] ^ 0x1c);
		chars[5] = (char) (chars[23] ^ 0x3d);
		chars[27] = (char) (chars[14] ^ 0x1d);
		chars[13] = (char) (chars[29] ^ 0x16);
		chars[2] = (char) (chars[23] ^ 0x1c);
		chars[1] = (char) (chars[8] ^ 0);
		chars[9] = (char) (chars[14] ^ 0x3a);
		chars[28] = (char) (chars[14] ^ 6);
		chars[6] = (char) (chars[2] ^ 0x17);
		chars[24] = (char) (chars[28] ^ 0x19);
		chars[4] = (char) (chars[2] ^ 0x1f);
		chars[22] = (char) (chars[14] ^ 0x20);
		chars[20] = (char) (chars[27] ^ 0x11);
		chars[10] = (char) (chars[1] ^ 0x15);
		chars[3] = (char) (chars[14] ^ 8);
		chars[26] = (char) (chars[23] ^ 0);
		chars[7] = (char) (chars[14] ^ 0x19);
		chars[21] = (char) (chars[13] ^ 0x16);
		chars[16] = (char) (chars[21] ^ 0x15);
		chars[0] = (char) (chars[26] ^ 0x3e);
		chars[19] = (char) (chars[0] ^ 0x34);
		chars[17] = (char) (chars[2] ^ 0x3d);
		chars[11] = (char) (chars[24] ^ 0x17);
		chars[12] = (char) (chars[8] ^ 0xf);
		chars[18] = (char) (chars[5] ^ 0x21);
		chars[30] = (char) (chars[10] ^ 0xd);
		chars[25] = (char) (chars[26] ^ 0xb);
		chars[15] = (char) (chars[0] ^ 0x3e);
		className = new String(chars).intern();
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * The setters assign values as given; a null safetyClass is allowed and simply yields an empty
	 * toString.
	 */
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		String safetyClass = this.safetyClass;
		// This empty start value is returned unchanged when safetyClass is null or has length 0.
		String returnValue = new String(new char[0]).intern();

		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			String value = StringHelper.appendString(this.safetyClass, sb);
			// The separator is three identical chars, built only inside this branch. The appended
			// text is paired with it to form the result.
			char[] chars = new char[3];
			chars[0] = (char) (0xffffdbd2 ^ 0xffffdbf2);
			chars[1] = (char) (chars[0] ^ 0);
			chars[2] = (char) (chars[1] ^ 0);
			returnValue = StringHelper.concatPair(value, new String(chars).intern());
		}
		return returnValue;
	}
}
