/*
 * Kernel task that takes access and account context and a fixed class name. The no-arg constructor
 * only builds className. The two-argument constructor also stores access and account. It has no
 * other fields, and toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaReferenceAccount extends TaskKernel {

	/**
	 * Leaves the inherited access and account unset; only className is assigned.
	 */
	public TaskSepaReferenceAccount()
	{
		// The 24 slots derive from slot 2, which is seeded by XORing two constants. Later lines
		// read only slots that are already filled.
		char[] tmp = new char[24];
		tmp[2] = (char) (0x6650 ^ 0x6623);
		tmp[16] = (char) (tmp[2] ^ 0x16);
		tmp[20] = (char) (tmp[2] ^ 0x1c);
		tmp[13] = (char) (tmp[20] ^ 0xa);
		tmp[17] = (char) (tmp[20] ^ 0x2e);
		tmp[21] = (char) (tmp[16] ^ 0x10);
		tmp[19] = (char) (tmp[20] ^ 0xc);
		tmp[15] = (char) (tmp[2] ^ 0x10);
		tmp[5] = (char) (tmp[19] ^ 6);
		tmp[23] = (char) (tmp[17] ^ 0x35);
		tmp[18] = (char) (tmp[21] ^ 0x16);
		tmp[4] = (char) (tmp[15] ^ 0x30);
		tmp[11] = (char) (tmp[18] ^ 6);
		tmp[12] = (char) (tmp[17] ^ 0x33);
		tmp[3] = (char) (tmp[17] ^ 0x2a);
		tmp[0] = (char) (tmp[17] ^ 0x15);
		tmp[22] = (char) (tmp[3] ^ 5);
		tmp[1] = (char) (tmp[13] ^ 4);
		tmp[7] = (char) (tmp[20] ^ 0xe);
		tmp[10] = (char) (tmp[19] ^ 5);
		tmp[9] = (char) (tmp[7] ^ 4);
		tmp[8] = (char) (tmp[12] ^ 0x20);
		tmp[6] = (char) (tmp[18] ^ 0x13);
		tmp[14] = (char) (tmp[19] ^ 0xd);

		className = new String(tmp).intern();
	}

	public TaskSepaReferenceAccount(AccessDto access, AccountDto account)
	{
		// This chain is independent of the no-arg constructor's, starting from slot 9 with a
		// different seed pair.
		char[] tmp = new char[24];
		tmp[9] = (char) (0xfffffdc4 ^ 0xfffffda1);
		tmp[7] = (char) (tmp[9] ^ 4);
		tmp[18] = (char) (tmp[7] ^ 2);
		tmp[8] = (char) (tmp[18] ^ 0x31);
		tmp[10] = (char) (tmp[9] ^ 3);
		tmp[4] = (char) (tmp[7] ^ 0x32);
		tmp[1] = (char) (tmp[9] ^ 4);
		tmp[6] = (char) (tmp[8] ^ 0x22);
		tmp[3] = (char) (tmp[8] ^ 0x39);
		tmp[22] = (char) (tmp[18] ^ 0xd);
		tmp[15] = (char) (tmp[3] ^ 8);
		tmp[12] = (char) (tmp[3] ^ 0x19);
		tmp[17] = (char) (tmp[6] ^ 0x31);
		tmp[23] = (char) (tmp[15] ^ 0x17);
		tmp[13] = (char) (tmp[8] ^ 0x37);
		tmp[14] = (char) (tmp[9] ^ 0xb);
		tmp[21] = (char) (tmp[18] ^ 0x16);
		tmp[0] = (char) (tmp[4] ^ 7);
		tmp[20] = (char) (tmp[4] ^ 0x3c);
		tmp[19] = (char) (tmp[15] ^ 0);
		tmp[2] = (char) (tmp[18] ^ 0x10);
		tmp[5] = (char) (tmp[14] ^ 0xb);
		tmp[11] = (char) (tmp[12] ^ 0x17);
		tmp[16] = (char) (tmp[10] ^ 3);

		className = new String(tmp).intern();
		// Stored after className, with no null check on either argument.
		this.access = access;
		this.account = account;
	}

	@Override
	public String toString()
	{
		// The empty array makes toString return the empty string for every instance.
		char[] tmp = new char[0];
		String result = new String(tmp).intern();
		return result;
	}
}
