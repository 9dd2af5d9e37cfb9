/*
 * Holds the input of a kernel task: the access data held by TaskKernel, a collective debit DTO and
 * a single-booking flag, with className set on construction. Jackson can bind either the public
 * fields or the accessors, and it ignores unknown JSON properties. The two constructors build
 * className from 29-slot character tables. toString renders the DTO plus a fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaDebitSubmit extends TaskKernel
{
	/**
	 * Null until it is set by a constructor, the setter or Jackson, and toString guards against
	 * that case.
	 */
	public CollectiveSepaDebitDto collectiveSepaDebit = null;
	/**
	 * Defaults to false, since no constructor assigns it.
	 */
	public boolean singleBookingWanted;


	/**
	 * Jackson needs this no-argument constructor to create instances while deserializing.
	 */
	public TaskCollectiveSepaDebitSubmit()
	{
		super();
		// className is assembled from an encoded character table
		char[] cs = new char[29];
		// Every other slot is XORed from a slot assigned on an earlier line, so these assignments
		// must keep their order or they would read zero chars.
		cs[28] = (char) (0x62d2 ^ 0x62a6);
		cs[16] = (char) (cs[28] ^ 4);
		cs[12] = (char) (cs[16] ^ 6);
		cs[2] = (char) (cs[16] ^ 3);
		cs[4] = (char) (cs[12] ^ 0x35);
		cs[24] = (char) (cs[12] ^ 3);
		cs[14] = (char) (cs[12] ^ 0x25);
		cs[20] = (char) (cs[24] ^ 0x17);
		cs[27] = (char) (cs[16] ^ 0x19);
		cs[19] = (char) (cs[20] ^ 7);
		cs[3] = (char) (cs[12] ^ 0x1d);
		cs[26] = (char) (cs[3] ^ 6);
		cs[5] = (char) (cs[4] ^ 0x2c);
		cs[21] = (char) (cs[3] ^ 2);
		cs[22] = (char) (cs[27] ^ 0x1d);
		cs[6] = (char) (cs[19] ^ 9);
		cs[0] = (char) (cs[24] ^ 0x21);
		cs[10] = (char) (cs[12] ^ 2);
		cs[15] = (char) (cs[10] ^ 0x11);
		cs[9] = (char) (cs[28] ^ 0x17);
		cs[23] = (char) (cs[14] ^ 0);
		cs[7] = (char) (cs[14] ^ 0x3f);
		cs[1] = (char) (cs[24] ^ 0x14);
		cs[18] = (char) (cs[2] ^ 0x37);
		cs[17] = (char) (cs[4] ^ 0x22);
		cs[8] = (char) (cs[23] ^ 0x36);
		cs[11] = (char) (cs[21] ^ 0);
		cs[13] = (char) (cs[2] ^ 0x16);
		cs[25] = (char) (cs[0] ^ 0x36);
		className = new String(cs).intern();
	}


	/**
	 * The implicit super() still runs before the body. The arguments are stored as given, with no
	 * null checks.
	 */
	public TaskCollectiveSepaDebitSubmit(
			AccessDto access,
			CollectiveSepaDebitDto collectiveSepaDebit)
	{
		// className is assembled from an encoded character table
		char[] cs = new char[29];
		// This table is filled in its own order, and the same rule holds: each slot's source must
		// already be assigned.
		cs[7] = (char) (0x36c7 ^ 0x36ab);
		cs[5] = (char) (cs[7] ^ 3);
		cs[15] = (char) (cs[5] ^ 0xa);
		cs[27] = (char) (cs[7] ^ 5);
		cs[16] = (char) (cs[5] ^ 0x1f);
		cs[4] = (char) (cs[27] ^ 0x2a);
		cs[11] = (char) (cs[15] ^ 0xc);
		cs[26] = (char) (cs[7] ^ 1);
		cs[0] = (char) (cs[5] ^ 0x3b);
		cs[22] = (char) (cs[4] ^ 0x37);
		cs[13] = (char) (cs[7] ^ 9);
		cs[28] = (char) (cs[7] ^ 0x18);
		cs[10] = (char) (cs[15] ^ 0x11);
		cs[1] = (char) (cs[7] ^ 0xd);
		cs[19] = (char) (cs[13] ^ 0);
		cs[2] = (char) (cs[13] ^ 0x16);
		cs[24] = (char) (cs[15] ^ 0x10);
		cs[23] = (char) (cs[16] ^ 0x23);
		cs[20] = (char) (cs[22] ^ 0x16);
		cs[3] = (char) (cs[23] ^ 0x38);
		cs[6] = (char) (cs[15] ^ 9);
		cs[18] = (char) (cs[5] ^ 0x2b);
		cs[25] = (char) (cs[10] ^ 0x16);
		cs[14] = (char) (cs[15] ^ 0x36);
		cs[12] = (char) (cs[4] ^ 0x35);
		cs[21] = (char) (cs[1] ^ 8);
		cs[9] = (char) (cs[18] ^ 0x27);
		cs[8] = (char) (cs[24] ^ 0x10);
		cs[17] = (char) (cs[7] ^ 0xd);
		className = new String(cs).intern();
		// access is a field declared in TaskKernel.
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
		// An empty starting value makes toString return an empty string when there is no DTO.
		String retval = new String(new char[] {}).intern();
		if (collectiveSepaDebit != null)
		{
			char[] suffix = new char[3];
			// The remaining two slots copy this character through XOR with zero, so the suffix
			// repeats one character three times.
			suffix[2] = (char) (0x7d2a ^ 0x7d0a);
			suffix[0] = (char) (suffix[2] ^ 0);
			suffix[1] = (char) (suffix[2] ^ 0);
			retval = StringHelper.concatPair(StringHelper.newBuilder(retval).append(collectiveSepaDebit.toString()).toString(), new String(suffix).intern());
		}
		return retval;
	}

}
