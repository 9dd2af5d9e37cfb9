/*
 * Describes a request to delete a bank connection as a Jackson-bindable TaskKernel subclass with
 * no fields of its own. One constructor only assembles className at run time, while the other also
 * stores the given access on the inherited field; toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBankConnectionDelete extends TaskKernel
{
	public TaskBankConnectionDelete()
	{
		// Slot 17 holds the literal seed, and each later statement reads only slots that were
		// already filled, so the order must be kept.
		char[] chars = new char[24];
		chars[17] = (char) (0xffffc480 ^ 0xffffc4ee);
		chars[8] = (char) (chars[17] ^ 0x2d);
		chars[9] = (char) (chars[17] ^ 1);
		chars[0] = (char) (chars[17] ^ 0x3a);
		chars[6] = (char) (chars[9] ^ 1);
		chars[20] = (char) (chars[0] ^ 0x38);
		chars[12] = (char) (chars[8] ^ 0x26);
		chars[4] = (char) (chars[12] ^ 0x27);
		chars[11] = (char) (chars[0] ^ 0x3a);
		chars[18] = (char) (chars[0] ^ 0x10);
		chars[3] = (char) (chars[8] ^ 0x28);
		chars[23] = (char) (chars[4] ^ 0x27);
		chars[2] = (char) (chars[17] ^ 0x1d);
		chars[22] = (char) (chars[18] ^ 0x30);
		chars[16] = (char) (chars[18] ^ 0x2b);
		chars[1] = (char) (chars[12] ^ 4);
		chars[21] = (char) (chars[12] ^ 0);
		chars[19] = (char) (chars[8] ^ 0x26);
		chars[13] = (char) (chars[8] ^ 0x20);
		chars[7] = (char) (chars[2] ^ 0x18);
		chars[15] = (char) (chars[19] ^ 0xc);
		chars[14] = (char) (chars[4] ^ 0x36);
		chars[10] = (char) (chars[20] ^ 2);
		chars[5] = (char) (chars[3] ^ 0xa);
		className = new String(chars).intern();
	}
	
	/**
	 * The task has no fields of its own to print, so the result is always empty.
	 */
	@Override
	public String toString()
	{
		String message = "".intern();
		return message;
	}

	/**
	 * Needs only access, because the task carries no account or connection object.
	 */
	public TaskBankConnectionDelete(AccessDto access)
	{
		char[] chars = new char[24];
		// This chain starts from slot 12 and is independent of the one in the no-argument
		// constructor.
		chars[12] = (char) (0x2f60 ^ 0x2f05);
		chars[4] = (char) (chars[12] ^ 0x27);
		chars[17] = (char) (chars[12] ^ 0xb);
		chars[13] = (char) (chars[17] ^ 0xd);
		chars[23] = (char) (chars[17] ^ 0xb);
		chars[16] = (char) (chars[4] ^ 0x2d);
		chars[19] = (char) (chars[16] ^ 0xa);
		chars[1] = (char) (chars[19] ^ 4);
		chars[6] = (char) (chars[12] ^ 0xb);
		chars[10] = (char) (chars[19] ^ 0xb);
		chars[21] = (char) (chars[16] ^ 0xa);
		chars[8] = (char) (chars[19] ^ 0x26);
		chars[9] = (char) (chars[12] ^ 0xa);
		chars[2] = (char) (chars[16] ^ 0x1c);
		chars[11] = (char) (chars[17] ^ 0);
		chars[7] = (char) (chars[17] ^ 5);
		chars[14] = (char) (chars[9] ^ 0x1b);
		chars[5] = (char) (chars[23] ^ 4);
		chars[18] = (char) (chars[19] ^ 0x21);
		chars[3] = (char) (chars[12] ^ 0xe);
		chars[15] = (char) (chars[12] ^ 0xc);
		chars[20] = (char) (chars[21] ^ 9);
		chars[22] = (char) (chars[18] ^ 0x30);
		chars[0] = (char) (chars[20] ^ 0x38);
		className = new String(chars).intern();
		
		this.access = access;
	}
}
