/*
 * Result type with only a constructor that sets the inherited className from a 16-character
 * XOR-built array, and a toString that always gives an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultUpdBpd extends TaskResult {

	public TaskResultUpdBpd()
	{
		// Slot 5 comes from the seed constants, and the other 15 slots chain from it. Each line
		// reads only slots that earlier lines have already written.
		char[] tmp = new char[16];
		tmp[5] = (char) (0xffffcba7 ^ 0xffffcbc2);
		tmp[14] = (char) (tmp[5] ^ 0x15);
		tmp[12] = (char) (tmp[14] ^ 0x14);
		tmp[0] = (char) (tmp[14] ^ 0x24);
		tmp[4] = (char) (tmp[12] ^ 0x36);
		tmp[3] = (char) (tmp[5] ^ 0xe);
		tmp[7] = (char) (tmp[4] ^ 0x27);
		tmp[11] = (char) (tmp[14] ^ 0);
		tmp[15] = (char) (tmp[7] ^ 0x11);
		tmp[6] = (char) (tmp[14] ^ 3);
		tmp[2] = (char) (tmp[14] ^ 3);
		tmp[10] = (char) (tmp[2] ^ 0x26);
		tmp[8] = (char) (tmp[12] ^ 8);
		tmp[13] = (char) (tmp[14] ^ 0x32);
		tmp[1] = (char) (tmp[3] ^ 0xa);
		tmp[9] = (char) (tmp[15] ^ 0x10);

		className = new String(tmp).intern();
	}

	@Override
	public String toString()
	{
		char[] tmp = new char[0];
		String result = new String(tmp).intern();
		return result;
	}
}
