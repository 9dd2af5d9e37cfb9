package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultOrderBook extends TaskResult {
	public TaskResultOrderBook() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[19];
		// Seed. All 18 other slots chain from it, so keep each source assigned before its use.
		chars[15] = (char) (0x730 ^ 0x772);
		chars[5] = (char) (chars[15] ^ 0x27);
		chars[18] = (char) (chars[15] ^ 0x29);
		chars[17] = (char) (chars[18] ^ 4);
		chars[14] = (char) (chars[18] ^ 0x19);
		chars[10] = (char) (chars[18] ^ 0x24);
		chars[12] = (char) (chars[14] ^ 0x16);
		chars[7] = (char) (chars[15] ^ 0x37);
		chars[4] = (char) (chars[12] ^ 0x36);
		chars[3] = (char) (chars[5] ^ 0xe);
		chars[11] = (char) (chars[15] ^ 0x30);
		chars[13] = (char) (chars[11] ^ 0x17);
		chars[6] = (char) (chars[7] ^ 6);
		chars[16] = (char) (chars[4] ^ 0x3d);
		chars[9] = (char) (chars[14] ^ 6);
		chars[2] = (char) (chars[16] ^ 0x1c);
		chars[8] = (char) (chars[17] ^ 3);
		chars[1] = (char) (chars[8] ^ 0xd);
		chars[0] = (char) (chars[4] ^ 6);
		// Pooled via intern(), so equal names are one instance.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Always returns the empty string.
		return new String(new char[]{}).intern();
	}

}
