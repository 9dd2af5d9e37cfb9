package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties with no matching member rather than throwing.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskResultSepaTransferExpressSubmit extends TaskResult {

	/**
	 * Fills the inherited className with a fixed 35-character value.
	 */
	public TaskResultSepaTransferExpressSubmit() {
		// builds the class name from XOR-chained characters
		char[] chars = new char[35];
		// Seed slot: only the low 16 bits survive the cast. Every later line depends on slots
		// assigned above it, so moving one breaks the chain.
		chars[7] = (char) (0x488d ^ 0x48f8);
		chars[23] = (char) (chars[7] ^ 0xd);
		chars[5] = (char) (chars[23] ^ 0x1d);
		chars[14] = (char) (chars[7] ^ 0x21);
		chars[34] = (char) (chars[5] ^ 0x11);
		chars[13] = (char) (chars[14] ^ 0x35);
		chars[4] = (char) (chars[13] ^ 0x33);
		chars[19] = (char) (chars[5] ^ 0x3);
		chars[20] = (char) (chars[19] ^ 0x3);
		chars[21] = (char) (chars[20] ^ 0x17);
		chars[6] = (char) (chars[34] ^ 0x7);
		chars[1] = (char) (chars[21] ^ 0x13);
		chars[27] = (char) (chars[7] ^ 0x6);
		chars[29] = (char) (chars[20] ^ 0x36);
		chars[2] = (char) (chars[14] ^ 0x27);
		chars[10] = (char) (chars[13] ^ 0x32);
		chars[30] = (char) (chars[1] ^ 0x14);
		chars[17] = (char) (chars[7] ^ 0x1b);
		chars[11] = (char) (chars[6] ^ 0x16);
		chars[33] = (char) (chars[20] ^ 0xc);
		chars[15] = (char) (chars[34] ^ 0x6);
		chars[31] = (char) (chars[19] ^ 0x4);
		chars[16] = (char) (chars[7] ^ 0x14);
		chars[22] = (char) (chars[1] ^ 0x24);
		chars[25] = (char) (chars[6] ^ 0x1);
		chars[18] = (char) (chars[22] ^ 0x36);
		chars[24] = (char) (chars[17] ^ 0x1e);
		chars[26] = (char) (chars[30] ^ 0x10);
		chars[9] = (char) (chars[16] ^ 0x15);
		chars[12] = (char) (chars[13] ^ 0x11);
		chars[28] = (char) (chars[13] ^ 0x12);
		chars[8] = (char) (chars[19] ^ 0xa);
		chars[32] = (char) (chars[19] ^ 0xb);
		chars[0] = (char) (chars[17] ^ 0x3a);
		chars[3] = (char) (chars[33] ^ 0x2);
		// Interning makes every instance share the same String.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// toString always returns the empty string.
		char[] chars = new char[0];
		return new String(chars).intern();
	}

}
