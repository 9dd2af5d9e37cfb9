package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson drops JSON properties with no matching member instead of throwing.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaStandingOrderDelete extends TaskResult {

	/**
	 * Sets the inherited className from a fixed 33-character chain.
	 */
	public TaskResultSepaStandingOrderDelete() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[33];
		// Seed slot: the cast keeps the low 16 bits. Each later line reads a slot set earlier, so
		// reordering yields zero slots.
		chars[10] = (char) (0xffffef67 ^ 0xffffef34);
		chars[27] = (char) (chars[10] ^ 0x17);
		chars[20] = (char) (chars[10] ^ 0x3d);
		chars[9] = (char) (chars[20] ^ 0x1a);
		// XOR with 0 copies chars[10].
		chars[14] = (char) (chars[10] ^ 0x0);
		chars[23] = (char) (chars[27] ^ 0x36);
		chars[13] = (char) (chars[10] ^ 0x32);
		chars[7] = (char) (chars[9] ^ 0x1);
		chars[17] = (char) (chars[14] ^ 0x3d);
		chars[16] = (char) (chars[23] ^ 0x13);
		chars[19] = (char) (chars[16] ^ 0x8);
		chars[3] = (char) (chars[9] ^ 0x1f);
		chars[4] = (char) (chars[13] ^ 0x33);
		chars[28] = (char) (chars[17] ^ 0xb);
		chars[25] = (char) (chars[3] ^ 0xe);
		chars[11] = (char) (chars[14] ^ 0x36);
		chars[31] = (char) (chars[7] ^ 0x1);
		chars[8] = (char) (chars[16] ^ 0xd);
		chars[29] = (char) (chars[4] ^ 0x3e);
		chars[18] = (char) (chars[7] ^ 0x11);
		chars[32] = (char) (chars[9] ^ 0x11);
		// Same source and mask as chars[32], so the two slots are equal.
		chars[5] = (char) (chars[9] ^ 0x11);
		chars[24] = (char) (chars[5] ^ 0x1);
		chars[2] = (char) (chars[29] ^ 0x1f);
		chars[21] = (char) (chars[13] ^ 0x6);
		chars[0] = (char) (chars[14] ^ 0x7);
		chars[6] = (char) (chars[29] ^ 0x1f);
		chars[22] = (char) (chars[2] ^ 0x3c);
		chars[1] = (char) (chars[7] ^ 0x14);
		chars[30] = (char) (chars[3] ^ 0xe);
		chars[15] = (char) (chars[24] ^ 0x10);
		chars[12] = (char) (chars[5] ^ 0x15);
		chars[26] = (char) (chars[4] ^ 0x20);
		// Interning shares one String across all instances.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always the empty string.
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
