package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown properties in incoming JSON are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPaymentFileDelete extends TaskResult {
	public TaskResultPaymentFileDelete() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[27];
		// Seed. The remaining 26 slots XOR off slots set above them, so reordering can leave zero
		// chars.
		chars[19] = (char) (0x5e62 ^ 0x5e0e);
		chars[4] = (char) (chars[19] ^ 0x3e);
		chars[18] = (char) (chars[4] ^ 0x3b);
		chars[16] = (char) (chars[4] ^ 0x26);
		chars[15] = (char) (chars[16] ^ 0x1a);
		chars[26] = (char) (chars[19] ^ 9);
		chars[2] = (char) (chars[19] ^ 0x1f);
		chars[11] = (char) (chars[19] ^ 0xd);
		chars[7] = (char) (chars[11] ^ 0x14);
		// XOR with 0 copies slot 26.
		chars[24] = (char) (chars[26] ^ 0);
		chars[23] = (char) (chars[16] ^ 0x18);
		chars[17] = (char) (chars[7] ^ 0x33);
		chars[21] = (char) (chars[18] ^ 0x2d);
		chars[1] = (char) (chars[15] ^ 0xf);
		chars[9] = (char) (chars[17] ^ 0x32);
		chars[12] = (char) (chars[1] ^ 0x18);
		chars[13] = (char) (chars[15] ^ 3);
		chars[6] = (char) (chars[4] ^ 0x21);
		chars[20] = (char) (chars[17] ^ 0x23);
		chars[3] = (char) (chars[20] ^ 0xe);
		chars[22] = (char) (chars[3] ^ 0xe);
		chars[14] = (char) (chars[7] ^ 0x10);
		chars[8] = (char) (chars[2] ^ 0x1f);
		chars[0] = (char) (chars[11] ^ 0x35);
		chars[10] = (char) (chars[7] ^ 0x25);
		chars[25] = (char) (chars[12] ^ 0xd);
		chars[5] = (char) (chars[8] ^ 9);
		// Equal names end up as one interned String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Returns an empty string, whatever the state.
		return new String(new char[]{}).intern();
	}

}
