package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties do not cause a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultOrderStatus extends TaskResult {
	public TaskResultOrderStatus() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[21];
		// Both constants share their upper bits, which cancel. Later slots derive from this seed
		// in order.
		chars[2] = (char) (0x23d2 ^ 0x23a1);
		chars[12] = (char) (chars[2] ^ 0x17);
		chars[1] = (char) (chars[12] ^ 5);
		chars[16] = (char) (chars[12] ^ 0x10);
		chars[10] = (char) (chars[2] ^ 0x3c);
		chars[13] = (char) (chars[1] ^ 4);
		chars[15] = (char) (chars[1] ^ 0x32);
		chars[9] = (char) (chars[1] ^ 0x15);
		chars[4] = (char) (chars[12] ^ 0x36);
		chars[3] = (char) (chars[12] ^ 0xf);
		chars[18] = (char) (chars[15] ^ 0x27);
		chars[6] = (char) (chars[9] ^ 7);
		chars[0] = (char) (chars[12] ^ 0x30);
		chars[19] = (char) (chars[16] ^ 1);
		chars[5] = (char) (chars[1] ^ 4);
		chars[14] = (char) (chars[6] ^ 1);
		chars[17] = (char) (chars[16] ^ 0x15);
		chars[11] = (char) (chars[2] ^ 1);
		chars[20] = (char) (chars[0] ^ 0x27);
		chars[8] = (char) (chars[1] ^ 0xd);
		chars[7] = (char) (chars[11] ^ 7);
		// intern() returns the pooled instance for this name.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always the empty string.
		return new String(new char[]{}).intern();
	}

}
