package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored when deserializing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPinChange extends TaskResult {
	public TaskResultPinChange() {
		// class name is assembled from an xor-encoded character table
		char[] chars = new char[19];
		// Seed slot. The other 18 derive from it through XOR chains, so keep sources first.
		chars[17] = (char) (0x6e9e ^ 0x6ef9);
		chars[13] = (char) (chars[17] ^ 0x24);
		chars[15] = (char) (chars[13] ^ 0x22);
		chars[8] = (char) (chars[13] ^ 0x2f);
		chars[11] = (char) (chars[17] ^ 0xe);
		chars[16] = (char) (chars[17] ^ 9);
		chars[5] = (char) (chars[8] ^ 9);
		chars[7] = (char) (chars[5] ^ 0x10);
		chars[4] = (char) (chars[15] ^ 0x33);
		chars[2] = (char) (chars[13] ^ 0x30);
		chars[14] = (char) (chars[16] ^ 6);
		chars[10] = (char) (chars[14] ^ 0x38);
		chars[9] = (char) (chars[7] ^ 1);
		chars[0] = (char) (chars[9] ^ 0x20);
		chars[3] = (char) (chars[8] ^ 7);
		chars[1] = (char) (chars[16] ^ 0xf);
		chars[6] = (char) (chars[10] ^ 0x23);
		chars[18] = (char) (chars[10] ^ 0x35);
		chars[12] = (char) (chars[3] ^ 5);
		// Interned, so equal names share one instance.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Returns the empty string for every instance.
		return new String(new char[]{}).intern();
	}

}
