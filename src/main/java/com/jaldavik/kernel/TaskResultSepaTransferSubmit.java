package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during deserialization.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaTransferSubmit extends TaskResult {

	/**
	 * Sets the inherited className to a fixed 28-character value.
	 */
	public TaskResultSepaTransferSubmit() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[28];
		// Seed slot: the cast keeps the low 16 bits. Later slots derive from earlier ones, so the
		// order is fixed.
		chars[11] = (char) (0x4ea9 ^ 0x4ecc);
		chars[24] = (char) (chars[11] ^ 0x7);
		chars[23] = (char) (chars[11] ^ 0x10);
		chars[1] = (char) (chars[11] ^ 0x4);
		chars[3] = (char) (chars[11] ^ 0xe);
		chars[4] = (char) (chars[1] ^ 0x33);
		chars[15] = (char) (chars[23] ^ 0x7);
		chars[14] = (char) (chars[24] ^ 0x36);
		chars[7] = (char) (chars[15] ^ 0x7);
		chars[22] = (char) (chars[23] ^ 0x26);
		chars[8] = (char) (chars[15] ^ 0x1e);
		chars[12] = (char) (chars[7] ^ 0x5);
		chars[26] = (char) (chars[4] ^ 0x3b);
		chars[9] = (char) (chars[26] ^ 0x1d);
		chars[0] = (char) (chars[9] ^ 0x20);
		chars[6] = (char) (chars[1] ^ 0x12);
		chars[17] = (char) (chars[3] ^ 0x5);
		chars[19] = (char) (chars[17] ^ 0x8);
		chars[10] = (char) (chars[8] ^ 0x3f);
		chars[13] = (char) (chars[14] ^ 0x35);
		chars[20] = (char) (chars[8] ^ 0x9);
		// XOR with 0 copies chars[1].
		chars[16] = (char) (chars[1] ^ 0x0);
		chars[27] = (char) (chars[3] ^ 0x1f);
		chars[25] = (char) (chars[3] ^ 0x6);
		chars[2] = (char) (chars[22] ^ 0x20);
		// XOR with 0 copies chars[6].
		chars[18] = (char) (chars[6] ^ 0x0);
		chars[21] = (char) (chars[3] ^ 0x19);
		chars[5] = (char) (chars[0] ^ 0x31);
		// intern() gives all instances one pooled String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always returns "".
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
