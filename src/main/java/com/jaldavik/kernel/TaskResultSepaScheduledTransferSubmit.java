package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored rather than raising an error during deserialization.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaScheduledTransferSubmit extends TaskResult {

	/**
	 * Assigns the inherited className from a fixed character chain.
	 */
	public TaskResultSepaScheduledTransferSubmit() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[37];
		// Seed slot: the char cast keeps the low 16 bits. Each following slot XORs a slot already
		// assigned above it, so this order must hold.
		chars[30] = (char) (0xffffd947 ^ 0xffffd935);
		chars[1] = (char) (chars[30] ^ 0x13);
		// Same source and mask as chars[1], so both slots hold the same char.
		chars[13] = (char) (chars[30] ^ 0x13);
		chars[15] = (char) (chars[13] ^ 0x2);
		chars[36] = (char) (chars[1] ^ 0x15);
		chars[28] = (char) (chars[36] ^ 0x12);
		chars[19] = (char) (chars[36] ^ 0x1);
		chars[32] = (char) (chars[19] ^ 0x0);
		chars[12] = (char) (chars[1] ^ 0x11);
		chars[11] = (char) (chars[13] ^ 0x4);
		chars[9] = (char) (chars[30] ^ 0x6);
		chars[0] = (char) (chars[30] ^ 0x26);
		chars[3] = (char) (chars[36] ^ 0x1f);
		chars[6] = (char) (chars[9] ^ 0x7);
		chars[26] = (char) (chars[30] ^ 0x1c);
		chars[23] = (char) (chars[32] ^ 0x21);
		chars[10] = (char) (chars[15] ^ 0x30);
		chars[25] = (char) (chars[3] ^ 0xa);
		chars[14] = (char) (chars[30] ^ 0x21);
		chars[34] = (char) (chars[9] ^ 0x19);
		chars[27] = (char) (chars[23] ^ 0x27);
		chars[24] = (char) (chars[13] ^ 0x13);
		chars[17] = (char) (chars[32] ^ 0x10);
		chars[29] = (char) (chars[25] ^ 0x4);
		chars[16] = (char) (chars[9] ^ 0x1c);
		chars[5] = (char) (chars[30] ^ 0x17);
		chars[22] = (char) (chars[28] ^ 0x2);
		chars[2] = (char) (chars[13] ^ 0x12);
		chars[7] = (char) (chars[27] ^ 0x6);
		chars[20] = (char) (chars[34] ^ 0x1);
		chars[21] = (char) (chars[16] ^ 0xd);
		chars[8] = (char) (chars[27] ^ 0x1f);
		chars[33] = (char) (chars[5] ^ 0x7);
		chars[31] = (char) (chars[2] ^ 0x20);
		chars[4] = (char) (chars[20] ^ 0x3e);
		chars[35] = (char) (chars[33] ^ 0xb);
		chars[18] = (char) (chars[2] ^ 0x17);
		// Length 37 sets the name length, and interning makes instances share one String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Empty array, so toString always yields "".
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
