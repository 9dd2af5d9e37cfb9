/*
 * Carries a SEPA scheduled debit DTO as the payload of a kernel task, next to the access field it
 * inherits from TaskKernel. Jackson can build it through the no-argument constructor and then fill
 * sepaScheduledDebit through the setter or the public field. Callers in code can instead pass
 * access and the payload to the two-argument constructor. Each constructor sets className first,
 * and toString renders only the payload.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped when reading instead of raising an error, so extra fields in
 * an incoming task do not stop it being read.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitBusinessChange
	extends TaskKernel
{
	/**
	 * Stays null until the setter, the two-argument constructor or Jackson assigns it, and
	 * toString checks for null before using it.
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

		// With no payload the result is the empty string; otherwise it is the payload's text
		// followed by a fixed three-character suffix.
		if (sepaScheduledDebit != null) {
			char[] cs = new char[3];
			cs[0] = (char) (0xffffdfee ^ 0xffffdfce);
			// These steps XOR with zero, so all three suffix characters equal the first one.
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			// ret is still empty at this point, so the builder starts empty and text equals
			// sepaScheduledDebit.toString() alone.
			String text = StringHelper.newBuilder(ret).append(sepaScheduledDebit.toString()).toString();
			ret = StringHelper.concat(text, new String(cs).intern());
		}

		return ret;
	}

	/**
	 * Only className is set here and the payload stays null, which is the state Jackson starts
	 * from before applying properties.
	 */
	public TaskSepaScheduledDebitBusinessChange()
	{
		// Each of the 36 characters is XOR-ed from one computed earlier, so the order of the
		// statements matters and changing one constant alters every character derived from it;
		// interning lets equal names share one instance.
		char[] cs = new char[36];
		cs[27] = (char) (0x17be ^ 0x17db);
		cs[24] = (char) (cs[27] ^ 0x16);
		cs[29] = (char) (cs[24] ^ 0);
		cs[9] = (char) (cs[24] ^ 0x10);
		cs[21] = (char) (cs[29] ^ 7);
		cs[17] = (char) (cs[24] ^ 0x37);
		cs[5] = (char) (cs[27] ^ 0);
		cs[16] = (char) (cs[24] ^ 0x17);
		cs[1] = (char) (cs[17] ^ 0x25);
		cs[18] = (char) (cs[5] ^ 0);
		cs[20] = (char) (cs[21] ^ 0x1d);
		cs[7] = (char) (cs[16] ^ 5);
		cs[14] = (char) (cs[27] ^ 9);
		cs[12] = (char) (cs[21] ^ 0x10);
		cs[26] = (char) (cs[17] ^ 0x2a);
		cs[30] = (char) (cs[14] ^ 0x2f);
		cs[10] = (char) (cs[14] ^ 4);
		cs[13] = (char) (cs[20] ^ 0x1c);
		cs[28] = (char) (cs[14] ^ 0x1f);
		cs[19] = (char) (cs[21] ^ 0x16);
		cs[15] = (char) (cs[30] ^ 0x26);
		cs[23] = (char) (cs[18] ^ 0x10);
		cs[2] = (char) (cs[19] ^ 0x11);
		cs[0] = (char) (cs[18] ^ 0x31);
		cs[3] = (char) (cs[16] ^ 0xf);
		cs[35] = (char) (cs[9] ^ 6);
		cs[33] = (char) (cs[29] ^ 0x1d);
		cs[8] = (char) (cs[30] ^ 0x10);
		cs[31] = (char) (cs[26] ^ 6);
		cs[6] = (char) (cs[16] ^ 0x14);
		cs[34] = (char) (cs[28] ^ 0x14);
		cs[4] = (char) (cs[19] ^ 0x31);
		cs[22] = (char) (cs[18] ^ 0x27);
		cs[32] = (char) (cs[18] ^ 4);
		cs[25] = (char) (cs[23] ^ 0x1c);
		cs[11] = (char) (cs[16] ^ 1);
		className = new String(cs).intern();
	}

	/**
	 * Builds className with its own XOR chain, then stores both arguments exactly as given, with
	 * no null check on either.
	 */
	public TaskSepaScheduledDebitBusinessChange(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit)
	{
		char[] cs = new char[36];
		cs[11] = (char) (0x159e ^ 0x15fb);
		cs[7] = (char) (cs[11] ^ 4);
		cs[15] = (char) (cs[7] ^ 4);
		cs[31] = (char) (cs[15] ^ 0xd);
		cs[28] = (char) (cs[31] ^ 0x1b);
		cs[17] = (char) (cs[7] ^ 0x25);
		cs[5] = (char) (cs[7] ^ 4);
		cs[1] = (char) (cs[7] ^ 0);
		cs[35] = (char) (cs[5] ^ 0);
		cs[4] = (char) (cs[1] ^ 0x32);
		cs[14] = (char) (cs[7] ^ 0xd);
		cs[3] = (char) (cs[17] ^ 0x2f);
		cs[22] = (char) (cs[11] ^ 0x27);
		cs[10] = (char) (cs[17] ^ 0x2c);
		cs[16] = (char) (cs[28] ^ 0x17);
		cs[8] = (char) (cs[28] ^ 0x20);
		cs[27] = (char) (cs[1] ^ 4);
		cs[25] = (char) (cs[11] ^ 0xc);
		cs[19] = (char) (cs[5] ^ 7);
		cs[30] = (char) (cs[14] ^ 0x2f);
		cs[33] = (char) (cs[15] ^ 0xb);
		cs[9] = (char) (cs[31] ^ 0xb);
		cs[20] = (char) (cs[35] ^ 0xc);
		cs[32] = (char) (cs[28] ^ 0x12);
		cs[34] = (char) (cs[20] ^ 0xe);
		cs[12] = (char) (cs[22] ^ 0x26);
		cs[29] = (char) (cs[20] ^ 0x1a);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[0] = (char) (cs[35] ^ 0x31);
		cs[26] = (char) (cs[31] ^ 6);
		cs[6] = (char) (cs[20] ^ 0x19);
		cs[24] = (char) (cs[33] ^ 0x1d);
		cs[18] = (char) (cs[16] ^ 1);
		cs[21] = (char) (cs[25] ^ 0x1d);
		cs[23] = (char) (cs[18] ^ 0x10);
		cs[13] = (char) (cs[3] ^ 0x1e);
		className = new String(cs).intern();

		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
}
