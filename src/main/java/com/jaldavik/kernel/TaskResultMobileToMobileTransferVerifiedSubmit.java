package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Properties absent from this class are ignored when reading JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobileToMobileTransferVerifiedSubmit extends TaskResult {
	/**
	 * The constructor fills className, so even a Jackson-created instance carries it.
	 */
	public TaskResultMobileToMobileTransferVerifiedSubmit() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[46];
		// Seed value. The table is a dependency chain, and a slot read before it is written holds
		// 0.
		chars[20] = (char) (0x6c6b ^ 0x6c09);
		// Slots 38, 33, 5 and 30 all hold seed XOR 7, so they are equal characters.
		chars[38] = (char) (chars[20] ^ 7);
		chars[24] = (char) (chars[20] ^ 0x36);
		chars[44] = (char) (chars[24] ^ 0x3d);
		chars[31] = (char) (chars[44] ^ 0x1b);
		chars[11] = (char) (chars[24] ^ 0x3b);
		chars[15] = (char) (chars[31] ^ 0x17);
		chars[27] = (char) (chars[11] ^ 1);
		chars[33] = (char) (chars[20] ^ 7);
		chars[18] = (char) (chars[31] ^ 0x3f);
		chars[8] = (char) (chars[31] ^ 0x1e);
		chars[19] = (char) (chars[33] ^ 0xa);
		chars[26] = (char) (chars[18] ^ 0x2c);
		chars[5] = (char) (chars[20] ^ 7);
		chars[22] = (char) (chars[24] ^ 0x38);
		chars[29] = (char) (chars[44] ^ 0xf);
		chars[35] = (char) (chars[38] ^ 0xc);
		chars[25] = (char) (chars[11] ^ 0x1d);
		chars[14] = (char) (chars[15] ^ 9);
		chars[21] = (char) (chars[14] ^ 5);
		chars[40] = (char) (chars[35] ^ 0x3a);
		chars[28] = (char) (chars[38] ^ 0x16);
		chars[6] = (char) (chars[14] ^ 0x1f);
		chars[43] = (char) (chars[5] ^ 8);
		chars[45] = (char) (chars[26] ^ 0x15);
		chars[13] = (char) (chars[40] ^ 0x3a);
		chars[3] = (char) (chars[14] ^ 7);
		chars[16] = (char) (chars[20] ^ 0x36);
		chars[10] = (char) (chars[31] ^ 0x3f);
		chars[17] = (char) (chars[38] ^ 0xa);
		chars[42] = (char) (chars[44] ^ 0xb);
		chars[0] = (char) (chars[11] ^ 0x3b);
		chars[23] = (char) (chars[13] ^ 0xc);
		chars[41] = (char) (chars[0] ^ 0x21);
		chars[2] = (char) (chars[20] ^ 0x11);
		chars[32] = (char) (chars[14] ^ 0x3a);
		chars[30] = (char) (chars[20] ^ 7);
		chars[34] = (char) (chars[40] ^ 0x21);
		chars[39] = (char) (chars[44] ^ 0xd);
		chars[7] = (char) (chars[14] ^ 0x19);
		chars[1] = (char) (chars[43] ^ 0xc);
		chars[9] = (char) (chars[15] ^ 0x11);
		chars[36] = (char) (chars[5] ^ 3);
		chars[12] = (char) (chars[40] ^ 0x31);
		chars[4] = (char) (chars[42] ^ 0x30);
		chars[37] = (char) (chars[29] ^ 0xf);
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Returns an empty string for every instance.
		return new String(new char[]{}).intern();
	}

}
