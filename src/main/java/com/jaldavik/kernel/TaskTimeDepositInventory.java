/*
 * Represents a time deposit inventory task that has no fields of its own. Both constructors set
 * className from a 24-char array of XOR-derived codes, and the second also stores the given
 * AccessDto and AccountDto in inherited fields. toString returns an empty string in every case.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskTimeDepositInventory extends TaskKernel
{
	public TaskTimeDepositInventory()
	{
		// The chain begins at slot 4, and every other slot is computed from one filled earlier, so
		// the line order is part of the result.
		char[] cs = new char[24];
		cs[4] = (char) (0x427f ^ 0x422b);
		cs[8] = (char) (cs[4] ^ 0x10);
		cs[0] = (char) (cs[4] ^ 0);
		cs[15] = (char) (cs[8] ^ 0xd);
		cs[7] = (char) (cs[8] ^ 0x21);
		cs[12] = (char) (cs[4] ^ 0x27);
		cs[16] = (char) (cs[0] ^ 0x3a);
		cs[6] = (char) (cs[16] ^ 3);
		cs[13] = (char) (cs[7] ^ 0xc);
		cs[23] = (char) (cs[4] ^ 0x2d);
		cs[17] = (char) (cs[7] ^ 0x13);
		cs[9] = (char) (cs[4] ^ 0x31);
		cs[22] = (char) (cs[6] ^ 0x1f);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[19] = (char) (cs[16] ^ 0);
		cs[5] = (char) (cs[1] ^ 8);
		cs[11] = (char) (cs[7] ^ 0xa);
		cs[20] = (char) (cs[8] ^ 0x30);
		cs[14] = (char) (cs[9] ^ 0x11);
		cs[3] = (char) (cs[13] ^ 2);
		cs[21] = (char) (cs[22] ^ 0x1d);
		cs[10] = (char) (cs[8] ^ 0x34);
		cs[18] = (char) (cs[17] ^ 0x13);
		className = new String(cs).intern();
	}

	public TaskTimeDepositInventory(AccessDto access, AccountDto account)
	{
		char[] cs = new char[24];
		// The constants share their ffff high bits, which cancel, and the char cast keeps the low
		// 16 bits as the seed for slot 1.
		cs[1] = (char) (0xfffff215 ^ 0xfffff274);
		cs[18] = (char) (cs[1] ^ 4);
		cs[5] = (char) (cs[1] ^ 8);
		cs[15] = (char) (cs[1] ^ 0x28);
		cs[12] = (char) (cs[1] ^ 0x12);
		cs[9] = (char) (cs[5] ^ 0xc);
		cs[16] = (char) (cs[9] ^ 0xb);
		cs[3] = (char) (cs[16] ^ 5);
		cs[10] = (char) (cs[18] ^ 0x15);
		cs[4] = (char) (cs[10] ^ 0x24);
		cs[2] = (char) (cs[4] ^ 0x27);
		cs[14] = (char) (cs[2] ^ 7);
		cs[23] = (char) (cs[16] ^ 0x17);
		cs[7] = (char) (cs[2] ^ 0x16);
		cs[0] = (char) (cs[23] ^ 0x2d);
		cs[6] = (char) (cs[18] ^ 8);
		cs[21] = (char) (cs[7] ^ 0xa);
		cs[20] = (char) (cs[5] ^ 0x1d);
		cs[17] = (char) (cs[18] ^ 0x13);
		cs[13] = (char) (cs[3] ^ 2);
		cs[19] = (char) (cs[1] ^ 0xf);
		cs[11] = (char) (cs[4] ^ 0x3b);
		cs[8] = (char) (cs[1] ^ 0x25);
		cs[22] = (char) (cs[18] ^ 0x17);
		className = new String(cs).intern();
		// Both arguments are stored as given with no null check.
		this.access = access;
		this.account = account;
	}

	@Override
	public String toString()
	{
		return "";	
	}	
}
