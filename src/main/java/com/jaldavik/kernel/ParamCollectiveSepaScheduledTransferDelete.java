/*
 * Holds a single String parameter, safetyClass, for Jackson to bind from JSON, ignoring unknown
 * properties. The constructor runs the ParamBase constructor and then sets the inherited
 * className. toString depends only on safetyClass and returns either that value with a separator
 * after it or an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledTransferDelete extends ParamBase {

	public String safetyClass;

	public ParamCollectiveSepaScheduledTransferDelete() {
		super();
		// Sets the inherited class name from an encoded char array
		char[] cs = new char[42];
		// The seed entry comes first. Each later entry is XORed from one set above it, so the
		// assignment order has to stay as it is.
		cs[24] = (char) (0x674d ^ 0x6738);
		cs[1] = (char) (cs[24] ^ 0x14);
		cs[18] = (char) (cs[24] ^ 0x14);
		cs[8] = (char) (cs[24] ^ 0x19);
		cs[29] = (char) (cs[1] ^ 0x13);
		cs[30] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[29] ^ 0);
		cs[10] = (char) (cs[29] ^ 0x11);
		cs[26] = (char) (cs[18] ^ 4);
		cs[15] = (char) (cs[8] ^ 0x3f);
		cs[41] = (char) (cs[30] ^ 4);
		cs[0] = (char) (cs[15] ^ 3);
		cs[16] = (char) (cs[8] ^ 9);
		cs[33] = (char) (cs[15] ^ 0x35);
		cs[4] = (char) (cs[41] ^ 8);
		cs[28] = (char) (cs[15] ^ 7);
		cs[7] = (char) (cs[41] ^ 9);
		cs[31] = (char) (cs[24] ^ 0x1b);
		cs[9] = (char) (cs[15] ^ 0x36);
		cs[22] = (char) (cs[16] ^ 0);
		cs[6] = (char) (cs[41] ^ 0xa);
		cs[35] = (char) (cs[16] ^ 0x17);
		cs[12] = (char) (cs[9] ^ 0xc);
		cs[11] = (char) (cs[7] ^ 0x18);
		cs[19] = (char) (cs[26] ^ 0x36);
		cs[5] = (char) (cs[41] ^ 0x26);
		cs[20] = (char) (cs[22] ^ 6);
		cs[40] = (char) (cs[16] ^ 0x11);
		cs[3] = (char) (cs[22] ^ 4);
		cs[23] = (char) (cs[2] ^ 0x16);
		cs[17] = (char) (cs[30] ^ 0x11);
		cs[14] = (char) (cs[20] ^ 6);
		cs[37] = (char) (cs[15] ^ 0x36);
		cs[34] = (char) (cs[6] ^ 0xa);
		cs[39] = (char) (cs[26] ^ 0);
		cs[38] = (char) (cs[1] ^ 0xd);
		cs[27] = (char) (cs[12] ^ 0xd);
		cs[32] = (char) (cs[29] ^ 1);
		cs[36] = (char) (cs[6] ^ 0x2b);
		cs[25] = (char) (cs[12] ^ 5);
		cs[21] = (char) (cs[34] ^ 0xd);
		cs[13] = (char) (cs[2] ^ 4);
		// Interning lets every instance share the same canonical name String.
		className = new String(cs).intern();
	}

	public String getSafetyClass() {
		return safetyClass;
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

		// A null safetyClass and an empty one both take this test's false path and give the empty
		// result.
		if (s_safetyClass != null && s_safetyClass.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(s_out);
			String safetyClassText = StringHelper.append(safetyClass, builder);
			// The separator is built only on this branch. cs[0] and cs[2] are XORed with zero from
			// cs[1], so the separator is three identical characters. For example, "X" yields "X"
			// followed by those three characters.
			char[] cs = new char[3];
			cs[1] = (char) (0x3afa ^ 0x3ada);
			cs[2] = (char) (cs[1] ^ 0);
			cs[0] = (char) (cs[1] ^ 0);
			final String ccoma = new String(cs).intern();
			s_out = StringHelper.concat(safetyClassText, ccoma);
		}

		return s_out;
	}
}
