package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaStandingOrderSubmit extends TaskResult {

	/**
	 * Assigns the inherited className a fixed 33-character value.
	 */
	public TaskResultSepaStandingOrderSubmit() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[33];
		// Seed slot: only the low 16 bits of this XOR are kept. All other slots derive from slots
		// set before them, so the order of these lines matters.
		chars[3] = (char) (0x10c4 ^ 0x10af);
		chars[31] = (char) (chars[3] ^ 0x2);
		chars[18] = (char) (chars[31] ^ 0xd);
		chars[28] = (char) (chars[31] ^ 0x1c);
		chars[26] = (char) (chars[28] ^ 0x7);
		chars[4] = (char) (chars[18] ^ 0x36);
		chars[16] = (char) (chars[18] ^ 0x5);
		chars[19] = (char) (chars[26] ^ 0x1b);
		chars[11] = (char) (chars[26] ^ 0x17);
		chars[22] = (char) (chars[18] ^ 0x2b);
		chars[25] = (char) (chars[22] ^ 0x2a);
		chars[20] = (char) (chars[18] ^ 0xa);
		chars[15] = (char) (chars[18] ^ 0x10);
		chars[5] = (char) (chars[3] ^ 0xe);
		chars[13] = (char) (chars[11] ^ 0x4);
		chars[7] = (char) (chars[26] ^ 0x7);
		chars[24] = (char) (chars[25] ^ 0x1);
		chars[27] = (char) (chars[26] ^ 0x21);
		chars[12] = (char) (chars[4] ^ 0x22);
		chars[8] = (char) (chars[4] ^ 0x3e);
		chars[10] = (char) (chars[15] ^ 0x27);
		chars[30] = (char) (chars[7] ^ 0x18);
		chars[9] = (char) (chars[16] ^ 0x15);
		chars[23] = (char) (chars[3] ^ 0x19);
		chars[2] = (char) (chars[5] ^ 0x16);
		chars[14] = (char) (chars[3] ^ 0x38);
		chars[32] = (char) (chars[28] ^ 0x1);
		chars[21] = (char) (chars[4] ^ 0x35);
		chars[1] = (char) (chars[11] ^ 0x4);
		chars[0] = (char) (chars[32] ^ 0x20);
		chars[29] = (char) (chars[9] ^ 0x16);
		chars[17] = (char) (chars[29] ^ 0xc);
		chars[6] = (char) (chars[1] ^ 0x12);
		// intern() gives every instance the same pooled String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Zero-length array, so toString always returns "".
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
