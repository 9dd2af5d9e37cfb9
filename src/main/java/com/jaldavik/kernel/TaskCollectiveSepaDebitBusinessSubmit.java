/*
 * Carries the data for one kernel task: the access data held by TaskKernel, a collective debit DTO
 * and a single-booking flag, plus a className set when the object is built. Jackson can fill it
 * through the public fields or the getter and setter pairs, and it skips unknown JSON properties
 * instead of failing. Both constructors set className from a 37-slot character table. toString
 * shows only the DTO.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaDebitBusinessSubmit extends TaskKernel
{
	/**
	 * Stays null until the two-argument constructor, the setter or deserialization supplies it, so
	 * toString checks for null before using it.
	 */
	public CollectiveSepaDebitDto collectiveSepaDebit = null;
	/**
	 * Being a primitive, it defaults to false, and neither constructor sets it; only the setter or
	 * deserialization changes it.
	 */
	public boolean singleBookingWanted;


	/**
	 * The no-argument form lets Jackson create the object before it binds properties.
	 */
	public TaskCollectiveSepaDebitBusinessSubmit()
	{
		super();
		// className is assembled from an encoded character table
		char[] cs = new char[37];
		// Each later slot is derived by XOR from a slot filled on an earlier line, so the order
		// matters: moving a line above its source would read the default zero char and change
		// className.
		cs[14] = (char) (0x11c8 ^ 0x119b);
		cs[31] = (char) (cs[14] ^ 0);
		cs[15] = (char) (cs[31] ^ 0x36);
		cs[19] = (char) (cs[15] ^ 0);
		cs[30] = (char) (cs[15] ^ 0x16);
		cs[0] = (char) (cs[30] ^ 0x27);
		cs[18] = (char) (cs[0] ^ 0x10);
		cs[9] = (char) (cs[31] ^ 0x30);
		cs[7] = (char) (cs[15] ^ 9);
		cs[2] = (char) (cs[14] ^ 0x20);
		cs[28] = (char) (cs[9] ^ 6);
		cs[23] = (char) (cs[9] ^ 0x21);
		cs[27] = (char) (cs[2] ^ 0x1d);
		cs[36] = (char) (cs[14] ^ 0x27);
		cs[35] = (char) (cs[15] ^ 0xc);
		cs[20] = (char) (cs[14] ^ 0x31);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[25] = (char) (cs[20] ^ 0x11);
		cs[11] = (char) (cs[14] ^ 0x3a);
		cs[5] = (char) (cs[3] ^ 4);
		cs[26] = (char) (cs[19] ^ 0xc);
		cs[22] = (char) (cs[14] ^ 0x27);
		cs[16] = (char) (cs[5] ^ 0x1f);
		cs[32] = (char) (cs[23] ^ 0x37);
		cs[17] = (char) (cs[22] ^ 0x15);
		cs[34] = (char) (cs[5] ^ 2);
		cs[10] = (char) (cs[3] ^ 0x1f);
		cs[8] = (char) (cs[22] ^ 0x11);
		cs[13] = (char) (cs[19] ^ 0);
		cs[24] = (char) (cs[10] ^ 1);
		cs[12] = (char) (cs[7] ^ 0x1a);
		cs[1] = (char) (cs[35] ^ 8);
		cs[21] = (char) (cs[16] ^ 0x19);
		cs[29] = (char) (cs[22] ^ 7);
		cs[33] = (char) (cs[29] ^ 0x11);
		cs[4] = (char) (cs[7] ^ 0x2f);
		cs[6] = (char) (cs[25] ^ 0x1f);
		// Interning gives equal className values one shared String object, so reference
		// comparisons between instances agree.
		className = new String(cs).intern();
	}


	/**
	 * With no explicit super() call, the implicit no-argument superclass constructor still runs
	 * first. The table is filled in a different order, and both arguments are then stored without
	 * null checks.
	 */
	public TaskCollectiveSepaDebitBusinessSubmit(
			AccessDto access,
			CollectiveSepaDebitDto collectiveSepaDebit)
	{
		// className is assembled from an encoded character table
		char[] cs = new char[37];
		cs[29] = (char) (0x6402 ^ 0x6471);
		cs[6] = (char) (cs[29] ^ 0x1f);
		cs[30] = (char) (cs[29] ^ 0);
		cs[33] = (char) (cs[29] ^ 0x11);
		cs[34] = (char) (cs[30] ^ 0x1e);
		cs[18] = (char) (cs[34] ^ 0x29);
		cs[11] = (char) (cs[34] ^ 4);
		cs[24] = (char) (cs[11] ^ 0x1c);
		cs[1] = (char) (cs[24] ^ 0x14);
		cs[20] = (char) (cs[30] ^ 0x11);
		cs[17] = (char) (cs[11] ^ 8);
		cs[26] = (char) (cs[18] ^ 0x2d);
		cs[8] = (char) (cs[17] ^ 4);
		cs[25] = (char) (cs[17] ^ 0x12);
		cs[15] = (char) (cs[1] ^ 4);
		cs[10] = (char) (cs[1] ^ 0x15);
		cs[27] = (char) (cs[8] ^ 0xb);
		cs[28] = (char) (cs[26] ^ 0xc);
		cs[21] = (char) (cs[33] ^ 0xb);
		cs[3] = (char) (cs[24] ^ 0x1e);
		cs[23] = (char) (cs[18] ^ 6);
		cs[5] = (char) (cs[17] ^ 0xe);
		cs[12] = (char) (cs[21] ^ 0x1f);
		cs[19] = (char) (cs[28] ^ 0);
		cs[32] = (char) (cs[27] ^ 0x1b);
		cs[35] = (char) (cs[30] ^ 0x1a);
		cs[0] = (char) (cs[28] ^ 0x31);
		cs[7] = (char) (cs[0] ^ 0x38);
		cs[9] = (char) (cs[17] ^ 2);
		cs[36] = (char) (cs[0] ^ 0x20);
		cs[31] = (char) (cs[8] ^ 0x36);
		cs[2] = (char) (cs[31] ^ 0x20);
		cs[4] = (char) (cs[24] ^ 0x36);
		cs[14] = (char) (cs[12] ^ 0x25);
		cs[13] = (char) (cs[34] ^ 8);
		cs[22] = (char) (cs[0] ^ 0x20);
		cs[16] = (char) (cs[31] ^ 0x23);
		className = new String(cs).intern();
		// The access field is declared in TaskKernel. Both references are kept as given.
		this.access = access;
		this.collectiveSepaDebit = collectiveSepaDebit;
	}


	public CollectiveSepaDebitDto getCollectiveSepaDebit()
	{
		return collectiveSepaDebit;
	}


	public boolean getSingleBookingWanted()
	{
		return singleBookingWanted;
	}


	public void setCollectiveSepaDebit(CollectiveSepaDebitDto collectiveSepaDebit)
	{
		this.collectiveSepaDebit = collectiveSepaDebit;
	}


	public void setSingleBookingWanted(boolean singleBookingWanted)
	{
		this.singleBookingWanted = singleBookingWanted;
	}


	@Override
	public String toString()
	{
		// Starting from an empty string means a null DTO yields an empty result, never null.
		String retval = new String(new char[] {}).intern();
		if (collectiveSepaDebit != null)
		{
			char[] suffix = new char[3];
			// The other two slots XOR this character with zero, so all three suffix characters are
			// the same.
			suffix[0] = (char) (0xffffd7fd ^ 0xffffd7dd);
			suffix[2] = (char) (suffix[0] ^ 0);
			suffix[1] = (char) (suffix[0] ^ 0);
			retval = StringHelper.concatPair(StringHelper.newBuilder(retval).append(collectiveSepaDebit.toString()).toString(), new String(suffix).intern());
		}
		return retval;
	}

}
