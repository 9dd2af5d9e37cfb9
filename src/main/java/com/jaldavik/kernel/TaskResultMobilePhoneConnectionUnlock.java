package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionUnlock extends TaskResult {
	public TaskResultMobilePhoneConnectionUnlock() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[37];
		// The high bits of both constants match and cancel, so only the low bits reach the char
		// cast. Every later slot derives from this one.
		chars[35] = (char) (0xffff9232 ^ 0xffff9251);
		// Order matters: each source slot must already be assigned.
		chars[22] = (char) (chars[35] ^ 0xc);
		chars[27] = (char) (chars[22] ^ 0x1b);
		chars[11] = (char) (chars[35] ^ 0xc);
		chars[13] = (char) (chars[22] ^ 6);
		chars[33] = (char) (chars[13] ^ 5);
		chars[3] = (char) (chars[22] ^ 4);
		chars[15] = (char) (chars[27] ^ 0x11);
		chars[5] = (char) (chars[33] ^ 9);
		chars[6] = (char) (chars[13] ^ 0x1a);
		chars[9] = (char) (chars[13] ^ 0x1d);
		chars[24] = (char) (chars[22] ^ 1);
		chars[28] = (char) (chars[5] ^ 0xc);
		chars[29] = (char) (chars[9] ^ 0x1b);
		chars[30] = (char) (chars[13] ^ 7);
		chars[1] = (char) (chars[28] ^ 8);
		chars[25] = (char) (chars[13] ^ 0xc);
		chars[36] = (char) (chars[33] ^ 7);
		chars[21] = (char) (chars[33] ^ 0x2f);
		chars[34] = (char) (chars[33] ^ 3);
		chars[16] = (char) (chars[21] ^ 0x13);
		chars[31] = (char) (chars[16] ^ 5);
		chars[0] = (char) (chars[11] ^ 0x3b);
		chars[2] = (char) (chars[1] ^ 0x12);
		chars[26] = (char) (chars[9] ^ 0x17);
		chars[7] = (char) (chars[35] ^ 0x16);
		chars[17] = (char) (chars[21] ^ 0x2b);
		chars[14] = (char) (chars[21] ^ 0x2f);
		chars[23] = (char) (chars[35] ^ 0xd);
		chars[19] = (char) (chars[17] ^ 6);
		chars[32] = (char) (chars[6] ^ 0x1d);
		chars[18] = (char) (chars[19] ^ 1);
		chars[10] = (char) (chars[32] ^ 0x23);
		chars[4] = (char) (chars[18] ^ 0x3d);
		chars[20] = (char) (chars[0] ^ 0x31);
		chars[8] = (char) (chars[32] ^ 2);
		chars[12] = (char) (chars[30] ^ 0xc);
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Returns the empty string for every instance.
		return new String(new char[]{}).intern();
	}

}
