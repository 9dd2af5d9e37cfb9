/*
 * Holds a purpose-line limit, a text key and a safety class as a Jackson-bound object. Its
 * constructor sets the inherited className, and its toString shows only the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTransferCarryover extends ParamBase {

	/**
	 * Stored as given with no bound check, so zero or negative limits pass through unchanged.
	 */
	public long maxNumberOfPurposeLines;

	public String safetyClass;

	public long textKey;

	public ParamTransferCarryover() {
		// Builds the interned className from a 22-character array, with each entry derived by XOR
		// from one set on an earlier line.
		char[] cs = new char[22];
		cs[13] = (char) (0xffff83dc ^ 0xffff839f);
		cs[17] = (char) (cs[13] ^ 0x3a);
		cs[5] = (char) (cs[17] ^ 0x2d);
		cs[11] = (char) (cs[5] ^ 0x31);
		cs[2] = (char) (cs[17] ^ 0xb);
		cs[21] = (char) (cs[17] ^ 0xb);
		cs[8] = (char) (cs[5] ^ 0x3a);
		cs[1] = (char) (cs[5] ^ 0x35);
		cs[14] = (char) (cs[11] ^ 4);
		cs[19] = (char) (cs[11] ^ 0x13);
		cs[10] = (char) (cs[2] ^ 0x14);
		cs[0] = (char) (cs[10] ^ 0x36);
		cs[6] = (char) (cs[5] ^ 0x26);
		cs[15] = (char) (cs[5] ^ 0x26);
		cs[9] = (char) (cs[17] ^ 0xa);
		cs[12] = (char) (cs[2] ^ 0);
		cs[18] = (char) (cs[12] ^ 0x1d);
		cs[3] = (char) (cs[2] ^ 0x13);
		cs[4] = (char) (cs[8] ^ 3);
		cs[20] = (char) (cs[5] ^ 0x31);
		cs[16] = (char) (cs[17] ^ 0xb);
		cs[7] = (char) (cs[3] ^ 0);
		className = new String(cs).intern();
	}

	public long getMaxNumberOfPurposeLines() {
		return maxNumberOfPurposeLines;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public long getTextKey() {
		return textKey;
	}

	public void setMaxNumberOfPurposeLines(long maxNumberOfPurposeLines) {
		this.maxNumberOfPurposeLines = maxNumberOfPurposeLines;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setTextKey(long textKey) {
		this.textKey = textKey;
	}

	@Override
	public String toString() {
		String toString = "";

		// A null or empty safety class gives an empty string. Otherwise the safety class is
		// followed by a three-character suffix made of one repeated character.
		if (safetyClass != null && safetyClass.length() > 0) {
			char[] cs = new char[3];
			cs[0] = (char) (0x5192 ^ 0x51b2);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			toString = StringHelper.concat(StringHelper.append(safetyClass, StringHelper.newBuilder(toString)), new String(cs).intern());
		}

		return toString;
	}
}
