package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON fields are ignored instead of failing the read.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaTransferCarryoverSubmit extends TaskResult {

	/**
	 * Sets the inherited className from a fixed 37-character chain.
	 */
	public TaskResultSepaTransferCarryoverSubmit() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[37];
		// Seed slot: the char cast keeps only the low 16 bits. Each following slot XORs an
		// already-assigned one, so this order must be kept.
		chars[6] = (char) (0xffff8fb8 ^ 0xffff8fcb);
		chars[1] = (char) (chars[6] ^ 0x12);
		chars[25] = (char) (chars[1] ^ 0x13);
		chars[19] = (char) (chars[1] ^ 0x7);
		chars[7] = (char) (chars[1] ^ 0x14);
		// Same source and mask as chars[25], so both slots are equal.
		chars[30] = (char) (chars[1] ^ 0x13);
		chars[10] = (char) (chars[19] ^ 0x35);
		chars[33] = (char) (chars[7] ^ 0x17);
		chars[16] = (char) (chars[6] ^ 0x12);
		chars[9] = (char) (chars[1] ^ 0x15);
		chars[20] = (char) (chars[7] ^ 0x10);
		chars[17] = (char) (chars[1] ^ 0xf);
		chars[23] = (char) (chars[19] ^ 0x7);
		chars[5] = (char) (chars[23] ^ 0x4);
		chars[11] = (char) (chars[1] ^ 0x4);
		chars[2] = (char) (chars[16] ^ 0x12);
		chars[36] = (char) (chars[23] ^ 0x15);
		chars[3] = (char) (chars[17] ^ 0x5);
		chars[34] = (char) (chars[30] ^ 0x1f);
		chars[8] = (char) (chars[10] ^ 0x3f);
		chars[26] = (char) (chars[6] ^ 0xa);
		chars[0] = (char) (chars[9] ^ 0x20);
		chars[35] = (char) (chars[17] ^ 0x7);
		chars[12] = (char) (chars[17] ^ 0x1e);
		chars[18] = (char) (chars[3] ^ 0x18);
		chars[15] = (char) (chars[19] ^ 0x14);
		chars[28] = (char) (chars[36] ^ 0x2);
		chars[22] = (char) (chars[25] ^ 0x31);
		chars[27] = (char) (chars[9] ^ 0x1b);
		chars[13] = (char) (chars[17] ^ 0xf);
		chars[31] = (char) (chars[5] ^ 0x36);
		chars[29] = (char) (chars[10] ^ 0x36);
		chars[24] = (char) (chars[20] ^ 0x17);
		chars[14] = (char) (chars[35] ^ 0x3d);
		// XOR with 0 copies chars[7].
		chars[32] = (char) (chars[7] ^ 0x0);
		chars[21] = (char) (chars[19] ^ 0x14);
		chars[4] = (char) (chars[30] ^ 0x20);
		// intern() shares one pooled String across instances.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Empty array, so the result is always "".
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
