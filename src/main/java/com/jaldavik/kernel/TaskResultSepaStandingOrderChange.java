package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON fields are ignored instead of failing the read.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaStandingOrderChange extends TaskResult {

	/**
	 * Fills the inherited className with a fixed 33-character value.
	 */
	public TaskResultSepaStandingOrderChange() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[33];
		// Seed slot: only the low 16 bits survive the cast. Later slots depend on earlier ones, so
		// the sequence cannot be reordered freely.
		chars[1] = (char) (0x16e3 ^ 0x1682);
		chars[2] = (char) (chars[1] ^ 0x12);
		chars[12] = (char) (chars[1] ^ 0x11);
		chars[22] = (char) (chars[1] ^ 0x2e);
		chars[18] = (char) (chars[2] ^ 0x17);
		chars[4] = (char) (chars[1] ^ 0x33);
		chars[5] = (char) (chars[2] ^ 0x16);
		chars[10] = (char) (chars[12] ^ 0x23);
		chars[0] = (char) (chars[1] ^ 0x35);
		chars[21] = (char) (chars[2] ^ 0x14);
		chars[30] = (char) (chars[10] ^ 0x3d);
		chars[25] = (char) (chars[18] ^ 0x1);
		chars[26] = (char) (chars[0] ^ 0x26);
		chars[13] = (char) (chars[5] ^ 0x4);
		chars[15] = (char) (chars[0] ^ 0x20);
		chars[24] = (char) (chars[15] ^ 0x10);
		chars[8] = (char) (chars[5] ^ 0x9);
		chars[6] = (char) (chars[25] ^ 0x16);
		chars[29] = (char) (chars[0] ^ 0x35);
		chars[27] = (char) (chars[15] ^ 0x37);
		chars[7] = (char) (chars[10] ^ 0x26);
		// XOR with 0 copies chars[30] unchanged.
		chars[20] = (char) (chars[30] ^ 0x0);
		chars[23] = (char) (chars[25] ^ 0x17);
		chars[9] = (char) (chars[10] ^ 0x27);
		chars[16] = (char) (chars[0] ^ 0x35);
		chars[28] = (char) (chars[10] ^ 0x3b);
		chars[11] = (char) (chars[20] ^ 0xb);
		chars[3] = (char) (chars[12] ^ 0x1b);
		chars[32] = (char) (chars[20] ^ 0xb);
		chars[19] = (char) (chars[1] ^ 0x8);
		chars[31] = (char) (chars[26] ^ 0x15);
		chars[14] = (char) (chars[9] ^ 0x27);
		chars[17] = (char) (chars[14] ^ 0x3d);
		// intern() returns the pooled instance shared by all objects of this class.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always returns the empty string.
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
