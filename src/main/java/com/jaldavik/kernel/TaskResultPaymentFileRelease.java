package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unrecognised JSON properties are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPaymentFileRelease extends TaskResult {
	public TaskResultPaymentFileRelease() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[28];
		// Seed. All later slots are XORs of earlier ones, so each source line must stay above its
		// users.
		chars[20] = (char) (0xffff9036 ^ 0xffff9053);
		chars[3] = (char) (chars[20] ^ 0xe);
		chars[1] = (char) (chars[3] ^ 0xa);
		chars[21] = (char) (chars[3] ^ 0x39);
		chars[2] = (char) (chars[1] ^ 0x12);
		chars[12] = (char) (chars[20] ^ 0x1c);
		chars[16] = (char) (chars[21] ^ 0x26);
		chars[9] = (char) (chars[20] ^ 0x11);
		chars[11] = (char) (chars[3] ^ 0xa);
		chars[18] = (char) (chars[2] ^ 0x1a);
		chars[24] = (char) (chars[12] ^ 0x1c);
		chars[5] = (char) (chars[1] ^ 4);
		chars[4] = (char) (chars[9] ^ 0x26);
		// XOR with 0: slots 6, 26, 27 and 23 are plain copies of their sources.
		chars[6] = (char) (chars[2] ^ 0);
		chars[26] = (char) (chars[6] ^ 0);
		chars[25] = (char) (chars[9] ^ 0x15);
		chars[8] = (char) (chars[1] ^ 0xd);
		chars[13] = (char) (chars[12] ^ 0x14);
		chars[27] = (char) (chars[24] ^ 0);
		chars[17] = (char) (chars[24] ^ 0x23);
		chars[19] = (char) (chars[17] ^ 0x2a);
		chars[22] = (char) (chars[4] ^ 0x37);
		chars[7] = (char) (chars[11] ^ 0x14);
		chars[0] = (char) (chars[9] ^ 0x20);
		chars[14] = (char) (chars[11] ^ 4);
		chars[15] = (char) (chars[25] ^ 0xf);
		chars[23] = (char) (chars[8] ^ 0);
		chars[10] = (char) (chars[13] ^ 0x3d);
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always empty, independent of fields.
		return new String(new char[]{}).intern();
	}

}
