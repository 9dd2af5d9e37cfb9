/*
 * Result type whose constructor builds a fixed 32-character name by XOR and stores the interned
 * result in the inherited className field. It adds no state of its own, and toString always
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored when Jackson reads this type, so payloads with extra fields
 * still map onto it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultUcaClientAuthorization extends TaskResult {

	public TaskResultUcaClientAuthorization()
	{
		// Slot 21 is seeded from two constants first, and every other slot derives from a slot
		// filled before it. The statement order is therefore part of the result, and all 32 slots
		// are written before the String is made.
		char[] tmp = new char[32];
		tmp[21] = (char) (0xffff977a ^ 0xffff970e);
		tmp[11] = (char) (tmp[21] ^ 0x17);
		tmp[31] = (char) (tmp[21] ^ 0x1a);
		tmp[26] = (char) (tmp[11] ^ 0x19);
		tmp[25] = (char) (tmp[26] ^ 0x13);
		tmp[19] = (char) (tmp[21] ^ 0x35);
		tmp[6] = (char) (tmp[26] ^ 9);
		tmp[0] = (char) (tmp[6] ^ 0x27);
		tmp[2] = (char) (tmp[19] ^ 0x32);
		tmp[27] = (char) (tmp[0] ^ 0x35);
		tmp[24] = (char) (tmp[19] ^ 0x33);
		tmp[4] = (char) (tmp[21] ^ 0x26);
		tmp[9] = (char) (tmp[25] ^ 0x1d);
		tmp[17] = (char) (tmp[31] ^ 0);
		tmp[7] = (char) (tmp[26] ^ 0xf);
		tmp[13] = (char) (tmp[0] ^ 0x17);
		tmp[1] = (char) (tmp[27] ^ 0);
		tmp[20] = (char) (tmp[19] ^ 0x34);
		tmp[14] = (char) (tmp[0] ^ 0x38);
		tmp[10] = (char) (tmp[1] ^ 0x34);
		tmp[30] = (char) (tmp[20] ^ 0x1a);
		tmp[3] = (char) (tmp[19] ^ 0x2a);
		tmp[15] = (char) (tmp[21] ^ 0x1d);
		tmp[23] = (char) (tmp[11] ^ 0xc);
		tmp[12] = (char) (tmp[19] ^ 0x20);
		tmp[5] = (char) (tmp[2] ^ 0x16);
		tmp[29] = (char) (tmp[7] ^ 0x1c);
		tmp[22] = (char) (tmp[27] ^ 9);
		tmp[8] = (char) (tmp[29] ^ 5);
		tmp[16] = (char) (tmp[21] ^ 0x11);
		tmp[28] = (char) (tmp[10] ^ 0x21);
		tmp[18] = (char) (tmp[9] ^ 0);

		className = new String(tmp).intern();
	}

	@Override
	public String toString()
	{
		// A zero-length array gives the empty string, so printing this result shows nothing.
		char[] tmp = new char[0];
		String result = new String(tmp).intern();
		return result;
	}
}
