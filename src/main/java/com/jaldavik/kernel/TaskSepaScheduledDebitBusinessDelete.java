/*
 * Holds a SEPA scheduled debit DTO as the payload of a kernel task, next to the access field it
 * inherits from TaskKernel. Its shape is the same as the change task: a public payload field with
 * getter and setter, a no-argument constructor for Jackson, and a two-argument constructor for
 * direct use. Each constructor assigns className before anything else, and toString shows only the
 * payload.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored rather than failing deserialization, so payloads with extra
 * fields still load.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitBusinessDelete
	extends TaskKernel
{
	/**
	 * Null by default; it is set through the setter, the public field, Jackson or the two-argument
	 * constructor, and nothing here checks its content.
	 */
	public SepaScheduledDebitDto sepaScheduledDebit = null;

	public SepaScheduledDebitDto getSepaScheduledDebit()
	{
		return sepaScheduledDebit;
	}

	public void setSepaScheduledDebit(SepaScheduledDebitDto value)
	{
		sepaScheduledDebit = value;
	}

	@Override
	public String toString()
	{
		String ret = "";

		// A missing payload yields the empty string; a present one yields its toString text plus a
		// fixed three-character suffix.
		if (sepaScheduledDebit != null) {
			char[] cs = new char[3];
			cs[0] = (char) (0xa86 ^ 0xaa6);
			// XOR with zero copies the previous character, so the suffix repeats one character
			// three times.
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			// Because ret is empty here, the builder adds nothing before the payload text.
			String text = StringHelper.newBuilder(ret).append(sepaScheduledDebit.toString()).toString();
			ret = StringHelper.concat(text, new String(cs).intern());
		}

		return ret;
	}

	/**
	 * Sets only className; with the payload left null, Jackson can then fill in whatever
	 * properties the JSON holds.
	 */
	public TaskSepaScheduledDebitBusinessDelete()
	{
		// The 36 characters form a dependency chain in which each one is the XOR of an earlier one
		// and a constant, so the statements must keep their order; the interned result is stored
		// in the inherited className field.
		char[] cs = new char[36];
		cs[20] = (char) (0x48ed ^ 0x4884);
		cs[30] = (char) (cs[20] ^ 0x2d);
		cs[7] = (char) (cs[30] ^ 0x25);
		cs[22] = (char) (cs[7] ^ 0x23);
		cs[11] = (char) (cs[22] ^ 0x27);
		cs[27] = (char) (cs[20] ^ 0xc);
		cs[31] = (char) (cs[22] ^ 0x27);
		cs[2] = (char) (cs[27] ^ 0x16);
		cs[24] = (char) (cs[22] ^ 0x31);
		cs[16] = (char) (cs[11] ^ 1);
		cs[6] = (char) (cs[11] ^ 0x15);
		cs[29] = (char) (cs[27] ^ 0x16);
		cs[26] = (char) (cs[22] ^ 0x2c);
		cs[19] = (char) (cs[26] ^ 0xc);
		cs[13] = (char) (cs[27] ^ 0x10);
		cs[35] = (char) (cs[30] ^ 0x21);
		cs[18] = (char) (cs[30] ^ 0x21);
		cs[5] = (char) (cs[20] ^ 0xc);
		cs[14] = (char) (cs[35] ^ 9);
		cs[0] = (char) (cs[7] ^ 0x35);
		cs[28] = (char) (cs[5] ^ 0x16);
		cs[25] = (char) (cs[22] ^ 0x2b);
		cs[15] = (char) (cs[24] ^ 0x16);
		cs[23] = (char) (cs[2] ^ 6);
		cs[33] = (char) (cs[6] ^ 0x15);
		cs[21] = (char) (cs[13] ^ 1);
		cs[10] = (char) (cs[22] ^ 0x2a);
		cs[17] = (char) (cs[29] ^ 0x37);
		cs[3] = (char) (cs[24] ^ 0x18);
		cs[34] = (char) (cs[6] ^ 4);
		cs[4] = (char) (cs[18] ^ 0x36);
		cs[8] = (char) (cs[31] ^ 0x36);
		cs[12] = (char) (cs[18] ^ 1);
		cs[32] = (char) (cs[15] ^ 9);
		cs[9] = (char) (cs[6] ^ 0x13);
		cs[1] = (char) (cs[33] ^ 4);
		className = new String(cs).intern();
	}

	/**
	 * Derives className with a separate XOR chain of the same length, then copies both arguments
	 * into the fields unchanged, null included.
	 */
	public TaskSepaScheduledDebitBusinessDelete(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit)
	{
		char[] cs = new char[36];
		cs[34] = (char) (0xffffeb7d ^ 0xffffeb09);
		cs[11] = (char) (cs[34] ^ 0x11);
		cs[28] = (char) (cs[34] ^ 7);
		cs[7] = (char) (cs[11] ^ 4);
		cs[27] = (char) (cs[34] ^ 0x11);
		cs[6] = (char) (cs[7] ^ 0x11);
		cs[24] = (char) (cs[34] ^ 7);
		cs[22] = (char) (cs[6] ^ 0x32);
		cs[29] = (char) (cs[27] ^ 0x16);
		cs[21] = (char) (cs[22] ^ 0x36);
		cs[2] = (char) (cs[29] ^ 0);
		cs[15] = (char) (cs[28] ^ 0x16);
		cs[9] = (char) (cs[24] ^ 0x10);
		cs[4] = (char) (cs[27] ^ 0x36);
		cs[35] = (char) (cs[11] ^ 0);
		cs[20] = (char) (cs[2] ^ 0x1a);
		cs[5] = (char) (cs[35] ^ 0);
		cs[18] = (char) (cs[28] ^ 0x16);
		cs[12] = (char) (cs[9] ^ 7);
		cs[16] = (char) (cs[6] ^ 0x14);
		cs[10] = (char) (cs[16] ^ 0xc);
		cs[31] = (char) (cs[28] ^ 0x16);
		cs[23] = (char) (cs[24] ^ 6);
		cs[32] = (char) (cs[11] ^ 9);
		cs[17] = (char) (cs[7] ^ 0x25);
		cs[30] = (char) (cs[6] ^ 0x34);
		cs[13] = (char) (cs[2] ^ 6);
		cs[3] = (char) (cs[7] ^ 0xa);
		cs[8] = (char) (cs[23] ^ 0x26);
		cs[33] = (char) (cs[10] ^ 0xd);
		cs[1] = (char) (cs[13] ^ 0x14);
		cs[14] = (char) (cs[35] ^ 9);
		cs[0] = (char) (cs[20] ^ 0x3d);
		cs[19] = (char) (cs[22] ^ 0x20);
		cs[26] = (char) (cs[7] ^ 0xf);
		cs[25] = (char) (cs[6] ^ 0x19);
		className = new String(cs).intern();

		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
}
