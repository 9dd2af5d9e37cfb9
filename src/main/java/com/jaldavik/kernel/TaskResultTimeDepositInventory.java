/*
 * Result type that only sets the inherited className field to a fixed interned string built at
 * construction. It declares no fields of its own, and toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching member here, so extra fields in incoming
 * data do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTimeDepositInventory extends TaskResult {

	public TaskResultTimeDepositInventory()
	{
		// A 30-slot array is filled from one seed constant. Every other slot is XORed from a slot
		// already set, so moving an assignment above the one it reads would give a different
		// character.
		char[] tmp = new char[30];
		tmp[11] = (char) (0x3274 ^ 0x321d);
		tmp[23] = (char) (tmp[11] ^ 0x1f);
		tmp[19] = (char) (tmp[11] ^ 0);
		tmp[27] = (char) (tmp[19] ^ 6);
		tmp[26] = (char) (tmp[11] ^ 0x1d);
		tmp[7] = (char) (tmp[19] ^ 0x1c);
		tmp[18] = (char) (tmp[19] ^ 0x1a);
		tmp[0] = (char) (tmp[23] ^ 0x22);
		tmp[17] = (char) (tmp[0] ^ 0x3b);
		tmp[29] = (char) (tmp[18] ^ 0xa);
		tmp[25] = (char) (tmp[7] ^ 0x1b);
		tmp[24] = (char) (tmp[26] ^ 0x11);
		tmp[6] = (char) (tmp[7] ^ 6);
		tmp[12] = (char) (tmp[25] ^ 3);
		tmp[22] = (char) (tmp[18] ^ 0x1d);
		tmp[4] = (char) (tmp[19] ^ 0x3b);
		tmp[9] = (char) (tmp[6] ^ 7);
		tmp[3] = (char) (tmp[0] ^ 0x3f);
		tmp[20] = (char) (tmp[25] ^ 0x1a);
		tmp[1] = (char) (tmp[17] ^ 0xe);
		tmp[8] = (char) (tmp[19] ^ 5);
		tmp[2] = (char) (tmp[23] ^ 5);
		tmp[14] = (char) (tmp[6] ^ 0x37);
		tmp[10] = (char) (tmp[24] ^ 0x31);
		tmp[16] = (char) (tmp[27] ^ 0x1f);
		tmp[13] = (char) (tmp[12] ^ 8);
		tmp[15] = (char) (tmp[22] ^ 0xb);
		tmp[21] = (char) (tmp[26] ^ 0x3d);
		tmp[5] = (char) (tmp[27] ^ 0xa);
		tmp[28] = (char) (tmp[15] ^ 0x17);

		// Interning returns the pooled String, so every instance holds the same object for equal
		// text.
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
