/*
 * Holds two boolean capability flags and a safety class, filled from JSON through the public
 * fields and setters. The constructor assigns a fixed 32-character className, and toString renders
 * only the safety class, never the flags.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unrecognised JSON properties are skipped rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitInventory extends ParamBase {

	/**
	 * Both flags are primitives, so they default to false when absent from the input.
	 */
	public boolean inputNumberOfEntriesAllowed;
	public boolean periodPossible;
	public String safetyClass;

	public ParamSepaScheduledDebitInventory() {
		super();
		// Every one of the 32 slots is written once by the XOR chain, starting from one constant
		// pair, with each slot derived from one set earlier; reordering would let a char 0 into
		// the name.
		char[] nameChars = new char[32];
		nameChars[3] = (char) (0x324a ^ 0x322b);
		nameChars[12] = (char) (nameChars[3] ^ 4);
		nameChars[7] = (char) (nameChars[12] ^ 0x15);
		nameChars[13] = (char) (nameChars[3] ^ 5);
		nameChars[9] = (char) (nameChars[3] ^ 0x32);
		nameChars[21] = (char) (nameChars[3] ^ 8);
		nameChars[24] = (char) (nameChars[12] ^ 0xb);
		nameChars[0] = (char) (nameChars[3] ^ 0x31);
		nameChars[14] = (char) (nameChars[21] ^ 0x1c);
		nameChars[23] = (char) (nameChars[13] ^ 0x2d);
		nameChars[5] = (char) (nameChars[13] ^ 0x37);
		nameChars[31] = (char) (nameChars[12] ^ 0x1c);
		nameChars[4] = (char) (nameChars[3] ^ 0xc);
		nameChars[26] = (char) (nameChars[9] ^ 0x36);
		nameChars[19] = (char) (nameChars[7] ^ 0x15);
		nameChars[15] = (char) (nameChars[12] ^ 9);
		nameChars[1] = (char) (nameChars[0] ^ 0x31);
		nameChars[11] = (char) (nameChars[24] ^ 6);
		nameChars[22] = (char) (nameChars[26] ^ 0x11);
		nameChars[17] = (char) (nameChars[9] ^ 0x37);
		nameChars[8] = (char) (nameChars[15] ^ 0xd);
		nameChars[18] = (char) (nameChars[23] ^ 0xd);
		nameChars[20] = (char) (nameChars[31] ^ 0x1b);
		nameChars[29] = (char) (nameChars[4] ^ 2);
		nameChars[6] = (char) (nameChars[26] ^ 0);
		nameChars[27] = (char) (nameChars[9] ^ 0x3d);
		nameChars[28] = (char) (nameChars[21] ^ 0x1d);
		nameChars[10] = (char) (nameChars[0] ^ 0x33);
		nameChars[25] = (char) (nameChars[26] ^ 0x13);
		nameChars[2] = (char) (nameChars[3] ^ 0x13);
		nameChars[16] = (char) (nameChars[12] ^ 0);
		nameChars[30] = (char) (nameChars[5] ^ 0x21);
		// Interning lets all instances share one name String.
		className = new String(nameChars).intern();
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}

	public boolean getPeriodPossible() {
		return periodPossible;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	public void setPeriodPossible(boolean periodPossible) {
		this.periodPossible = periodPossible;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		// One XOR result fills the first delimiter char, and the other two copy it via XOR 0,
		// yielding the same character three times.
		char[] delimiterChars = new char[3];
		delimiterChars[1] = (char) (0xffffe882 ^ 0xffffe8a2);
		delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
		delimiterChars[2] = (char) (delimiterChars[0] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		// The empty start guarantees a non-null return even when safetyClass is null.
		String ret = new String(new char[] {}).intern();
		// Only a non-empty safetyClass triggers one pass of the helper calls with the delimiter;
		// otherwise the empty string is returned as is.
		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, s), delimiter);
		}
		return ret;
	}

}
