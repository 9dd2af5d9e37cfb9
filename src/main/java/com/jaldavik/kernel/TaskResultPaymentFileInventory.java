package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * JSON properties unknown to this class are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPaymentFileInventory extends TaskResult {
	public TaskResultPaymentFileInventory() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[30];
		// Matching upper bits cancel, so only the low bits survive the char cast. Every other slot
		// chains from this seed.
		chars[26] = (char) (0xffffa098 ^ 0xffffa0ec);
		chars[1] = (char) (chars[26] ^ 0x15);
		chars[27] = (char) (chars[26] ^ 0x1b);
		chars[14] = (char) (chars[27] ^ 0xa);
		chars[23] = (char) (chars[27] ^ 0x19);
		chars[9] = (char) (chars[14] ^ 0x11);
		chars[13] = (char) (chars[14] ^ 8);
		chars[11] = (char) (chars[9] ^ 0x15);
		chars[29] = (char) (chars[23] ^ 0xf);
		chars[12] = (char) (chars[27] ^ 0x16);
		chars[20] = (char) (chars[1] ^ 4);
		chars[4] = (char) (chars[27] ^ 0x3d);
		// XOR with 0 copies the source. Slot 2 is set the same way later.
		chars[5] = (char) (chars[20] ^ 0);
		chars[15] = (char) (chars[29] ^ 0x17);
		chars[24] = (char) (chars[12] ^ 0x1c);
		chars[7] = (char) (chars[15] ^ 0x1b);
		chars[8] = (char) (chars[4] ^ 0x3e);
		chars[19] = (char) (chars[13] ^ 1);
		chars[21] = (char) (chars[9] ^ 0x3d);
		chars[0] = (char) (chars[1] ^ 0x35);
		chars[16] = (char) (chars[8] ^ 0x18);
		chars[25] = (char) (chars[12] ^ 0x17);
		chars[17] = (char) (chars[8] ^ 0x2a);
		chars[3] = (char) (chars[5] ^ 0xe);
		chars[28] = (char) (chars[19] ^ 0x1e);
		chars[6] = (char) (chars[7] ^ 6);
		chars[2] = (char) (chars[6] ^ 0);
		chars[22] = (char) (chars[16] ^ 0x1a);
		chars[18] = (char) (chars[26] ^ 0x1d);
		chars[10] = (char) (chars[26] ^ 0x24);
		// Interned, so equal names share one String instance.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always returns the empty string.
		return new String(new char[]{}).intern();
	}

}
