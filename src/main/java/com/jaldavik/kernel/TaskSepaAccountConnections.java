/*
 * Kernel task holding access and account context and a fixed class-name string. The no-arg
 * constructor only sets className, which leaves the inherited access and account untouched. The
 * two-argument constructor also stores both arguments. toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaAccountConnections extends TaskKernel {

	/**
	 * Jackson can use this constructor to create the object before filling its properties.
	 */
	public TaskSepaAccountConnections()
	{
		// The 26 slots are filled through an XOR chain rooted at slot 11. Each assignment depends
		// on slots assigned above it, so their order matters.
		char[] tmp = new char[26];
		tmp[11] = (char) (0xffffc599 ^ 0xffffc5f6);
		tmp[16] = (char) (tmp[11] ^ 0);
		tmp[23] = (char) (tmp[16] ^ 0);
		tmp[18] = (char) (tmp[16] ^ 1);
		tmp[3] = (char) (tmp[18] ^ 5);
		tmp[22] = (char) (tmp[16] ^ 6);
		tmp[14] = (char) (tmp[16] ^ 0x1b);
		tmp[9] = (char) (tmp[22] ^ 0xa);
		tmp[0] = (char) (tmp[3] ^ 0x3f);
		tmp[15] = (char) (tmp[22] ^ 0x2a);
		tmp[24] = (char) (tmp[9] ^ 0xd);
		tmp[1] = (char) (tmp[22] ^ 8);
		tmp[12] = (char) (tmp[11] ^ 0x1a);
		tmp[4] = (char) (tmp[1] ^ 0x32);
		tmp[21] = (char) (tmp[16] ^ 0x1b);
		tmp[6] = (char) (tmp[18] ^ 0x1e);
		tmp[19] = (char) (tmp[14] ^ 0x11);
		tmp[2] = (char) (tmp[6] ^ 3);
		tmp[8] = (char) (tmp[12] ^ 0x34);
		tmp[13] = (char) (tmp[2] ^ 0x1d);
		tmp[17] = (char) (tmp[11] ^ 1);
		tmp[5] = (char) (tmp[3] ^ 0xe);
		tmp[20] = (char) (tmp[18] ^ 0xd);
		tmp[7] = (char) (tmp[4] ^ 0x32);
		tmp[25] = (char) (tmp[11] ^ 0x1c);
		tmp[10] = (char) (tmp[1] ^ 2);

		className = new String(tmp).intern();
	}

	/**
	 * This constructor builds its name through a separate chain from a different seed, then stores
	 * the caller's access and account as given, including null.
	 */
	public TaskSepaAccountConnections(AccessDto access, AccountDto account)
	{
		// Slot 8 is the root here, and the other 25 slots are derived from it step by step.
		char[] tmp = new char[26];
		tmp[8] = (char) (0x4ed5 ^ 0x4e94);
		tmp[5] = (char) (tmp[8] ^ 0x24);
		tmp[22] = (char) (tmp[5] ^ 0xc);
		tmp[0] = (char) (tmp[8] ^ 0x15);
		tmp[1] = (char) (tmp[22] ^ 8);
		tmp[15] = (char) (tmp[5] ^ 0x26);
		tmp[10] = (char) (tmp[0] ^ 0x37);
		tmp[2] = (char) (tmp[1] ^ 0x12);
		tmp[23] = (char) (tmp[1] ^ 0xe);
		tmp[3] = (char) (tmp[2] ^ 0x18);
		tmp[21] = (char) (tmp[1] ^ 0x15);
		tmp[4] = (char) (tmp[10] ^ 0x30);
		tmp[14] = (char) (tmp[23] ^ 0x1b);
		tmp[19] = (char) (tmp[4] ^ 0x36);
		tmp[11] = (char) (tmp[0] ^ 0x3b);
		tmp[18] = (char) (tmp[15] ^ 0x2d);
		tmp[20] = (char) (tmp[0] ^ 0x37);
		tmp[12] = (char) (tmp[15] ^ 0x36);
		tmp[16] = (char) (tmp[22] ^ 6);
		tmp[24] = (char) (tmp[2] ^ 0x1d);
		tmp[7] = (char) (tmp[15] ^ 0x22);
		tmp[9] = (char) (tmp[7] ^ 2);
		tmp[25] = (char) (tmp[14] ^ 7);
		tmp[6] = (char) (tmp[2] ^ 3);
		tmp[13] = (char) (tmp[12] ^ 0x1b);
		tmp[17] = (char) (tmp[0] ^ 0x3a);

		className = new String(tmp).intern();
		// Both references are stored as they are passed, with no null check.
		this.access = access;
		this.account = account;
	}

	@Override
	public String toString()
	{
		char[] tmp = new char[0];
		String result = new String(tmp).intern();
		return result;
	}
}
