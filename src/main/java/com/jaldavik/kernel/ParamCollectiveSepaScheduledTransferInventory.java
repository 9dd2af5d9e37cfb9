/*
 * Holds parameters for Jackson to bind from JSON, ignoring unknown properties: two boolean flags
 * and a String safetyClass. The constructor runs the ParamBase constructor and sets the inherited
 * className. toString reflects safetyClass alone and returns either that value followed by a
 * three-character separator or an empty string. The two flags are not part of that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledTransferInventory extends ParamBase {

	/**
	 * Left out of the JSON, this flag keeps the Java default of false. It does not appear in
	 * toString.
	 */
	public boolean inputNumberOfEntriesAllowed;
	/**
	 * Also defaults to false when absent and is not part of toString.
	 */
	public boolean periodPossible;
	public String safetyClass;

	public ParamCollectiveSepaScheduledTransferInventory() {
		super();
		// Sets the inherited class name from an encoded char array
		char[] cs = new char[45];
		// cs[1] is the seed, and every other entry is XORed from one already set. Reordering these
		// lines would change the resulting name.
		cs[1] = (char) (0xffffec83 ^ 0xffffece2);
		cs[39] = (char) (cs[1] ^ 4);
		cs[3] = (char) (cs[39] ^ 4);
		cs[28] = (char) (cs[1] ^ 0x35);
		cs[15] = (char) (cs[39] ^ 0x36);
		cs[22] = (char) (cs[1] ^ 4);
		cs[40] = (char) (cs[28] ^ 0x3a);
		cs[0] = (char) (cs[39] ^ 0x35);
		cs[24] = (char) (cs[3] ^ 0x14);
		cs[30] = (char) (cs[24] ^ 0x14);
		cs[32] = (char) (cs[39] ^ 0x16);
		cs[37] = (char) (cs[24] ^ 0x1b);
		cs[5] = (char) (cs[28] ^ 0x17);
		cs[38] = (char) (cs[40] ^ 0x18);
		cs[6] = (char) (cs[39] ^ 0xa);
		cs[19] = (char) (cs[39] ^ 0x36);
		cs[14] = (char) (cs[19] ^ 0x36);
		cs[41] = (char) (cs[1] ^ 0x15);
		cs[21] = (char) (cs[39] ^ 0xd);
		cs[26] = (char) (cs[24] ^ 0x10);
		cs[13] = (char) (cs[30] ^ 0x17);
		cs[35] = (char) (cs[15] ^ 0x21);
		cs[44] = (char) (cs[30] ^ 0x18);
		cs[25] = (char) (cs[1] ^ 0xd);
		cs[4] = (char) (cs[40] ^ 3);
		cs[34] = (char) (cs[1] ^ 4);
		cs[43] = (char) (cs[4] ^ 0x1f);
		cs[17] = (char) (cs[4] ^ 0x1d);
		cs[9] = (char) (cs[21] ^ 0xd);
		cs[8] = (char) (cs[14] ^ 9);
		cs[33] = (char) (cs[6] ^ 9);
		cs[10] = (char) (cs[4] ^ 0xe);
		cs[31] = (char) (cs[38] ^ 0x18);
		cs[36] = (char) (cs[28] ^ 0x1d);
		cs[23] = (char) (cs[33] ^ 2);
		cs[2] = (char) (cs[30] ^ 0x13);
		cs[20] = (char) (cs[24] ^ 0x16);
		cs[11] = (char) (cs[5] ^ 0x37);
		cs[16] = (char) (cs[23] ^ 1);
		cs[18] = (char) (cs[15] ^ 0x32);
		cs[42] = (char) (cs[4] ^ 2);
		cs[29] = (char) (cs[35] ^ 0);
		cs[7] = (char) (cs[23] ^ 8);
		cs[27] = (char) (cs[31] ^ 0xa);
		cs[12] = (char) (cs[23] ^ 0xd);
		// intern() gives all instances one pooled name String.
		className = new String(cs).intern();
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

	// Returns the safety class followed by the separator, or an empty string
	@Override
	public String toString() {
		String s_safetyClass = safetyClass;
		final String bblank = new String(new char[0]).intern();

		String s_out = bblank;

		// A null or empty safetyClass skips this branch, so the method returns the empty starting
		// value.
		if (s_safetyClass != null && s_safetyClass.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(s_out);
			String safetyClassText = StringHelper.append(safetyClass, builder);
			// cs[1] and cs[2] copy cs[0] through XOR with zero, so the separator is three of the
			// same character. For example, "B" becomes "B" followed by that separator.
			char[] cs = new char[3];
			cs[0] = (char) (0xfffff728 ^ 0xfffff708);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			final String ccoma = new String(cs).intern();
			s_out = StringHelper.concat(safetyClassText, ccoma);
		}

		return s_out;
	}
}
