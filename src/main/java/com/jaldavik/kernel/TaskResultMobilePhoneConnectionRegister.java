package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionRegister extends TaskResult {
	/**
	 * Runs on every instantiation, so className is set before any field is filled.
	 */
	public TaskResultMobilePhoneConnectionRegister() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[39];
		// Seed slot. Each later slot XORs one already set, so reordering these lines would read an
		// unset zero char.
		chars[6] = (char) (0xfffff7d6 ^ 0xfffff7a5);
		// XOR with 0 copies the seed.
		chars[2] = (char) (chars[6] ^ 0);
		chars[20] = (char) (chars[6] ^ 0x16);
		chars[7] = (char) (chars[2] ^ 6);
		chars[25] = (char) (chars[7] ^ 0x10);
		chars[28] = (char) (chars[25] ^ 0xc);
		chars[33] = (char) (chars[25] ^ 2);
		chars[27] = (char) (chars[7] ^ 1);
		chars[29] = (char) (chars[33] ^ 8);
		chars[22] = (char) (chars[6] ^ 0x1c);
		chars[10] = (char) (chars[20] ^ 0x28);
		chars[37] = (char) (chars[28] ^ 0xc);
		chars[34] = (char) (chars[37] ^ 0xc);
		chars[11] = (char) (chars[2] ^ 0x1c);
		chars[15] = (char) (chars[28] ^ 0xc);
		chars[1] = (char) (chars[27] ^ 0x15);
		chars[38] = (char) (chars[34] ^ 0x1b);
		chars[5] = (char) (chars[1] ^ 4);
		chars[16] = (char) (chars[15] ^ 0x35);
		chars[3] = (char) (chars[11] ^ 4);
		chars[17] = (char) (chars[2] ^ 0x1b);
		chars[32] = (char) (chars[33] ^ 2);
		chars[8] = (char) (chars[34] ^ 5);
		chars[35] = (char) (chars[29] ^ 0x1c);
		chars[30] = (char) (chars[29] ^ 1);
		chars[0] = (char) (chars[11] ^ 0x3b);
		chars[24] = (char) (chars[3] ^ 5);
		chars[19] = (char) (chars[20] ^ 0xb);
		chars[12] = (char) (chars[30] ^ 0xc);
		chars[13] = (char) (chars[0] ^ 0x3d);
		chars[4] = (char) (chars[17] ^ 0x3a);
		chars[31] = (char) (chars[13] ^ 0x3b);
		chars[9] = (char) (chars[7] ^ 1);
		chars[23] = (char) (chars[29] ^ 1);
		chars[36] = (char) (chars[32] ^ 0x11);
		chars[18] = (char) (chars[30] ^ 1);
		chars[14] = (char) (chars[11] ^ 3);
		chars[26] = (char) (chars[6] ^ 0x10);
		chars[21] = (char) (chars[23] ^ 0x2d);
		// intern() makes equal names share one pooled String instance.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always returns an empty string, regardless of state.
		return new String(new char[]{}).intern();
	}

}
