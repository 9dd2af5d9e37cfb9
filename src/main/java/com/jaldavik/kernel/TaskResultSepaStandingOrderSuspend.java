package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores JSON properties that have no matching member here.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaStandingOrderSuspend extends TaskResult {

	/**
	 * Builds the inherited className as a fixed 34-character value.
	 */
	public TaskResultSepaStandingOrderSuspend() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[34];
		// Seed slot: the cast keeps the low 16 bits. Every later assignment reads a slot set above
		// it, so a line moved earlier would read zero.
		chars[24] = (char) (0x6fcf ^ 0x6fab);
		chars[14] = (char) (chars[24] ^ 0x37);
		chars[20] = (char) (chars[14] ^ 0x3d);
		chars[26] = (char) (chars[24] ^ 0x16);
		chars[13] = (char) (chars[20] ^ 0xf);
		chars[17] = (char) (chars[13] ^ 0xf);
		chars[2] = (char) (chars[26] ^ 0x1);
		// Same source and mask as chars[17], so the two slots match.
		chars[32] = (char) (chars[13] ^ 0xf);
		chars[30] = (char) (chars[17] ^ 0x1e);
		chars[31] = (char) (chars[24] ^ 0x1);
		chars[28] = (char) (chars[13] ^ 0x14);
		chars[8] = (char) (chars[14] ^ 0x3f);
		chars[7] = (char) (chars[2] ^ 0x6);
		chars[9] = (char) (chars[7] ^ 0x1);
		chars[19] = (char) (chars[32] ^ 0x7);
		chars[22] = (char) (chars[24] ^ 0x2b);
		chars[1] = (char) (chars[19] ^ 0x8);
		chars[21] = (char) (chars[13] ^ 0x6);
		chars[5] = (char) (chars[13] ^ 0x4);
		chars[6] = (char) (chars[30] ^ 0x3);
		chars[25] = (char) (chars[20] ^ 0xb);
		chars[4] = (char) (chars[8] ^ 0x3e);
		chars[3] = (char) (chars[5] ^ 0xe);
		chars[33] = (char) (chars[31] ^ 0x1);
		chars[29] = (char) (chars[31] ^ 0x16);
		chars[16] = (char) (chars[20] ^ 0xf);
		chars[12] = (char) (chars[25] ^ 0x15);
		chars[23] = (char) (chars[29] ^ 0x1);
		chars[0] = (char) (chars[23] ^ 0x26);
		chars[18] = (char) (chars[26] ^ 0x16);
		chars[27] = (char) (chars[9] ^ 0x27);
		chars[15] = (char) (chars[22] ^ 0x3b);
		chars[10] = (char) (chars[2] ^ 0x20);
		chars[11] = (char) (chars[20] ^ 0xb);
		// Interning means all instances hold one shared String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always returns "".
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
