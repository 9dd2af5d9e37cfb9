package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching member instead of failing the whole read.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaScheduledTransferInventory extends TaskResult {

	/**
	 * Sets the inherited className to a fixed value; no input is taken.
	 */
	public TaskResultSepaScheduledTransferInventory() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[40];
		// Seed slot: the char cast keeps only the low 16 bits of the XOR. Every later slot is
		// derived from one set above it, so moving a line ahead of its source reads a still-zero
		// slot.
		chars[37] = (char) (0xffffb701 ^ 0xffffb76e);
		chars[39] = (char) (chars[37] ^ 0x16);
		chars[1] = (char) (chars[39] ^ 0x18);
		chars[17] = (char) (chars[1] ^ 0x4);
		chars[23] = (char) (chars[17] ^ 0x31);
		chars[15] = (char) (chars[39] ^ 0x1a);
		chars[10] = (char) (chars[23] ^ 0x7);
		chars[22] = (char) (chars[23] ^ 0x30);
		chars[12] = (char) (chars[22] ^ 0x14);
		chars[20] = (char) (chars[15] ^ 0xf);
		chars[16] = (char) (chars[22] ^ 0xc);
		chars[24] = (char) (chars[22] ^ 0x16);
		chars[8] = (char) (chars[39] ^ 0x15);
		chars[30] = (char) (chars[37] ^ 0x1d);
		chars[38] = (char) (chars[17] ^ 0x17);
		chars[3] = (char) (chars[20] ^ 0x7);
		chars[13] = (char) (chars[17] ^ 0x4);
		chars[7] = (char) (chars[16] ^ 0x1d);
		chars[4] = (char) (chars[12] ^ 0x22);
		chars[11] = (char) (chars[3] ^ 0xe);
		chars[5] = (char) (chars[7] ^ 0x10);
		chars[6] = (char) (chars[7] ^ 0x6);
		chars[9] = (char) (chars[20] ^ 0x18);
		chars[31] = (char) (chars[7] ^ 0x3c);
		chars[19] = (char) (chars[8] ^ 0x19);
		chars[2] = (char) (chars[5] ^ 0x16);
		chars[0] = (char) (chars[5] ^ 0x31);
		chars[27] = (char) (chars[16] ^ 0x1b);
		chars[32] = (char) (chars[24] ^ 0x1c);
		chars[28] = (char) (chars[4] ^ 0x34);
		chars[21] = (char) (chars[31] ^ 0x2c);
		chars[35] = (char) (chars[13] ^ 0xf);
		chars[36] = (char) (chars[39] ^ 0xd);
		chars[18] = (char) (chars[12] ^ 0x14);
		chars[29] = (char) (chars[19] ^ 0x10);
		chars[34] = (char) (chars[18] ^ 0x1);
		chars[33] = (char) (chars[1] ^ 0x17);
		chars[26] = (char) (chars[11] ^ 0xb);
		chars[14] = (char) (chars[5] ^ 0x36);
		chars[25] = (char) (chars[1] ^ 0x0);
		// The array length of 40 is the name length, and intern() makes every instance share one
		// pooled String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// A zero-length array, so this always returns the empty string.
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
