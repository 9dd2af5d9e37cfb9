/*
 * Describes a kernel task that carries the access data from TaskKernel and one scheduled
 * collective debit DTO, with a className set by each constructor. Unlike the two submit tasks, it
 * has no single-booking flag. Jackson may bind the public field or the accessor pair, and it
 * ignores unknown JSON properties. Both constructors fill a 46-slot character table to set
 * className, and the two-argument constructor also stores access and the DTO. toString yields an
 * empty string when there is no DTO, otherwise the DTO's text plus a three-character suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitBusinessDelete extends TaskKernel
{
	/**
	 * Starts null and is filled only by the two-argument constructor, the setter or
	 * deserialization, so code that reads it must allow for null.
	 */
	public CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;


	/**
	 * The no-argument constructor is what Jackson uses to create the object before it sets
	 * properties from JSON.
	 */
	public TaskCollectiveSepaScheduledDebitBusinessDelete()
	{
		super();
		// className is assembled from an encoded character table
		char[] cs = new char[46];
		// The seed character comes from one XOR of two constants. Each later slot is XORed from a
		// slot set above it, so a line that moved above its source would pick up a zero char and
		// change className.
		cs[19] = (char) (0x2d1 ^ 0x2b2);
		cs[0] = (char) (cs[19] ^ 0x37);
		cs[6] = (char) (cs[19] ^ 0xf);
		cs[36] = (char) (cs[6] ^ 2);
		cs[37] = (char) (cs[36] ^ 0xb);
		cs[23] = (char) (cs[37] ^ 0x10);
		cs[28] = (char) (cs[37] ^ 0);
		cs[1] = (char) (cs[6] ^ 0xd);
		cs[41] = (char) (cs[0] ^ 0x31);
		cs[29] = (char) (cs[36] ^ 0xc);
		cs[4] = (char) (cs[1] ^ 0x22);
		cs[5] = (char) (cs[23] ^ 0x1a);
		cs[21] = (char) (cs[41] ^ 0);
		cs[27] = (char) (cs[0] ^ 0x10);
		cs[25] = (char) (cs[29] ^ 7);
		cs[32] = (char) (cs[41] ^ 0x27);
		cs[35] = (char) (cs[6] ^ 5);
		cs[42] = (char) (cs[27] ^ 0x28);
		cs[16] = (char) (cs[23] ^ 5);
		cs[18] = (char) (cs[37] ^ 0x36);
		cs[45] = (char) (cs[19] ^ 6);
		cs[24] = (char) (cs[25] ^ 9);
		cs[14] = (char) (cs[36] ^ 0x3d);
		cs[11] = (char) (cs[19] ^ 0xa);
		cs[20] = (char) (cs[29] ^ 0xa);
		cs[3] = (char) (cs[20] ^ 3);
		cs[22] = (char) (cs[21] ^ 1);
		cs[40] = (char) (cs[14] ^ 0x17);
		cs[12] = (char) (cs[32] ^ 0x34);
		cs[30] = (char) (cs[19] ^ 0xa);
		cs[13] = (char) (cs[3] ^ 0xe);
		cs[8] = (char) (cs[11] ^ 0xc);
		cs[34] = (char) (cs[36] ^ 0x1d);
		cs[44] = (char) (cs[5] ^ 0x1b);
		cs[15] = (char) (cs[19] ^ 6);
		cs[7] = (char) (cs[35] ^ 5);
		cs[31] = (char) (cs[13] ^ 0x11);
		cs[10] = (char) (cs[32] ^ 0x36);
		cs[38] = (char) (cs[15] ^ 0x16);
		cs[43] = (char) (cs[38] ^ 0x16);
		cs[17] = (char) (cs[7] ^ 0xd);
		cs[9] = (char) (cs[28] ^ 6);
		cs[39] = (char) (cs[44] ^ 7);
		cs[33] = (char) (cs[27] ^ 0x31);
		cs[26] = (char) (cs[16] ^ 0x14);
		cs[2] = (char) (cs[16] ^ 3);
		// Interning means instances whose className values are equal share one String object.
		className = new String(cs).intern();
	}


	/**
	 * There is no explicit super() call, but Java still runs the superclass's no-argument
	 * constructor first. The table is seeded at a different slot and filled in a different order.
	 */
	public TaskCollectiveSepaScheduledDebitBusinessDelete(
			AccessDto access,
			CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit)
	{
		// className is assembled from an encoded character table
		char[] cs = new char[46];
		// The dependency rule is the same here: every slot reads only slots already assigned on
		// earlier lines.
		cs[35] = (char) (0x26f1 ^ 0x2698);
		cs[32] = (char) (cs[35] ^ 0x2b);
		cs[2] = (char) (cs[32] ^ 0x31);
		cs[34] = (char) (cs[35] ^ 0x1a);
		cs[3] = (char) (cs[35] ^ 2);
		cs[31] = (char) (cs[3] ^ 0x1f);
		cs[11] = (char) (cs[32] ^ 0x2b);
		cs[41] = (char) (cs[34] ^ 0x16);
		cs[0] = (char) (cs[31] ^ 0x20);
		cs[20] = (char) (cs[34] ^ 0x1b);
		cs[18] = (char) (cs[20] ^ 0x3b);
		cs[37] = (char) (cs[32] ^ 0x27);
		cs[22] = (char) (cs[20] ^ 0xc);
		cs[45] = (char) (cs[37] ^ 0);
		cs[5] = (char) (cs[32] ^ 0x2d);
		cs[28] = (char) (cs[18] ^ 0x36);
		cs[19] = (char) (cs[5] ^ 0xc);
		cs[29] = (char) (cs[31] ^ 0x16);
		cs[8] = (char) (cs[20] ^ 0xd);
		cs[24] = (char) (cs[18] ^ 0x3f);
		cs[25] = (char) (cs[2] ^ 0x16);
		cs[23] = (char) (cs[5] ^ 0x1a);
		cs[40] = (char) (cs[34] ^ 0x37);
		cs[12] = (char) (cs[19] ^ 0x15);
		cs[13] = (char) (cs[23] ^ 0x10);
		cs[26] = (char) (cs[41] ^ 1);
		cs[42] = (char) (cs[32] ^ 0x2e);
		cs[38] = (char) (cs[13] ^ 0x16);
		cs[36] = (char) (cs[25] ^ 0xb);
		cs[16] = (char) (cs[2] ^ 3);
		cs[6] = (char) (cs[11] ^ 5);
		cs[21] = (char) (cs[38] ^ 0x16);
		cs[9] = (char) (cs[34] ^ 0x10);
		cs[1] = (char) (cs[19] ^ 2);
		cs[27] = (char) (cs[26] ^ 0x20);
		cs[7] = (char) (cs[9] ^ 0xf);
		cs[15] = (char) (cs[9] ^ 6);
		cs[10] = (char) (cs[11] ^ 0x1d);
		cs[17] = (char) (cs[12] ^ 0x17);
		cs[43] = (char) (cs[22] ^ 1);
		cs[14] = (char) (cs[17] ^ 0x32);
		cs[44] = (char) (cs[8] ^ 0x11);
		cs[4] = (char) (cs[23] ^ 0x36);
		cs[33] = (char) (cs[35] ^ 0x1c);
		cs[30] = (char) (cs[0] ^ 0x3d);
		cs[39] = (char) (cs[44] ^ 7);
		className = new String(cs).intern();
		// Both references are kept exactly as passed; a null argument is stored without complaint.
		this.access = access;
		this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
	}


	public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit()
	{
		return collectiveSepaScheduledDebit;
	}


	public void setCollectiveSepaScheduledDebit(CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit)
	{
		this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
	}


	@Override
	public String toString()
	{
		// An empty starting value means a task with no DTO renders as an empty string, never null.
		String retval = new String(new char[] {}).intern();
		if (collectiveSepaScheduledDebit != null)
		{
			char[] suffix = new char[3];
			// Slot 1 copies slot 0 and slot 2 copies slot 1 by XOR with zero, so all three suffix
			// characters are equal.
			suffix[0] = (char) (0xffffaea1 ^ 0xffffae81);
			suffix[1] = (char) (suffix[0] ^ 0);
			suffix[2] = (char) (suffix[1] ^ 0);
			// The DTO's own toString is followed by the three-character suffix.
			retval = StringHelper.concatPair(StringHelper.newBuilder(retval).append(collectiveSepaScheduledDebit.toString()).toString(), new String(suffix).intern());
		}
		return retval;
	}

}
