/*
 * Describes a request to list bank connections as a Jackson-bindable TaskKernel subclass with one
 * withKeyData flag. Both constructors assemble a 27-character className from XOR steps, and the
 * one taking AccessDto also sets the inherited access field. toString returns an empty string, so
 * the flag never appears in that output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBankConnectionInventory extends TaskKernel
{
	/**
	 * Defaults to false; it is changed only through setWithKeyData or JSON binding.
	 */
	public boolean		withKeyData;
	
	public TaskBankConnectionInventory()
	{
		// Slot 14 is seeded from a literal, and each other slot XORs a slot set earlier, so these
		// lines must stay in this order.
		char[] chars = new char[27];
		chars[14] = (char) (0xffffe5e7 ^ 0xffffe593);
		chars[0] = (char) (chars[14] ^ 0x20);
		chars[23] = (char) (chars[0] ^ 0x20);
		chars[2] = (char) (chars[14] ^ 7);
		chars[22] = (char) (chars[0] ^ 0x3a);
		chars[7] = (char) (chars[14] ^ 0x1f);
		chars[16] = (char) (chars[22] ^ 1);
		chars[5] = (char) (chars[23] ^ 0x15);
		chars[26] = (char) (chars[2] ^ 0xa);
		chars[24] = (char) (chars[0] ^ 0x3b);
		chars[13] = (char) (chars[2] ^ 0x10);
		chars[3] = (char) (chars[14] ^ 0x1f);
		chars[12] = (char) (chars[0] ^ 0x31);
		chars[11] = (char) (chars[22] ^ 0);
		chars[1] = (char) (chars[14] ^ 0x15);
		chars[21] = (char) (chars[24] ^ 0xa);
		chars[25] = (char) (chars[14] ^ 6);
		chars[19] = (char) (chars[11] ^ 0);
		chars[20] = (char) (chars[2] ^ 5);
		chars[6] = (char) (chars[16] ^ 1);
		chars[17] = (char) (chars[6] ^ 0);
		chars[18] = (char) (chars[3] ^ 0x22);
		chars[10] = (char) (chars[12] ^ 0xb);
		chars[15] = (char) (chars[24] ^ 6);
		chars[4] = (char) (chars[21] ^ 0x27);
		chars[8] = (char) (chars[5] ^ 0x22);
		chars[9] = (char) (chars[20] ^ 0x19);
		className = new String(chars).intern();
	}
	
	public boolean getWithKeyData()
	{
		return withKeyData;
	}
	
	public void setWithKeyData(boolean withKeyData)
	{
		this.withKeyData = withKeyData;
	}

	/**
	 * Fills className through its own XOR chain seeded in slot 25, then stores access.
	 */
	public TaskBankConnectionInventory(AccessDto access)
	{
		char[] chars = new char[27];
		chars[25] = (char) (0xffff8ae4 ^ 0xffff8a96);
		chars[1] = (char) (chars[25] ^ 0x13);
		chars[18] = (char) (chars[25] ^ 0x3b);
		chars[10] = (char) (chars[25] ^ 0x1c);
		chars[20] = (char) (chars[1] ^ 0x17);
		chars[21] = (char) (chars[1] ^ 4);
		chars[5] = (char) (chars[10] ^ 0xf);
		chars[6] = (char) (chars[1] ^ 0xf);
		chars[26] = (char) (chars[6] ^ 0x17);
		chars[15] = (char) (chars[5] ^ 8);
		chars[8] = (char) (chars[1] ^ 0x22);
		chars[4] = (char) (chars[21] ^ 0x27);
		chars[19] = (char) (chars[6] ^ 0);
		chars[24] = (char) (chars[20] ^ 0x19);
		chars[13] = (char) (chars[1] ^ 2);
		chars[0] = (char) (chars[18] ^ 0x1d);
		chars[3] = (char) (chars[4] ^ 0x29);
		chars[23] = (char) (chars[26] ^ 0xd);
		chars[16] = (char) (chars[0] ^ 0x3b);
		chars[2] = (char) (chars[13] ^ 0x10);
		chars[9] = (char) (chars[13] ^ 0xc);
		chars[11] = (char) (chars[1] ^ 0xf);
		chars[22] = (char) (chars[26] ^ 0x17);
		chars[17] = (char) (chars[2] ^ 0x1d);
		chars[12] = (char) (chars[16] ^ 0xa);
		chars[7] = (char) (chars[13] ^ 8);
		chars[14] = (char) (chars[7] ^ 0x1f);
		className = new String(chars).intern();
		
		this.access = access;
	}
	
	@Override
	public String toString()
	{
		// Always empty, whatever withKeyData holds.
		String message = "".intern();
		return message;
	}
}
