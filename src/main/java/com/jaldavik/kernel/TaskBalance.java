/*
 * Describes a balance request as a Jackson-bindable TaskKernel subclass whose only own state is
 * the allAccounts flag. Both constructors assemble className at run time from XOR steps, and the
 * two-argument one also stores access and account on the inherited fields; toString always yields
 * an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBalance extends TaskKernel
{
	/**
	 * A primitive flag, so it reads false unless it is set or bound from JSON.
	 */
	public boolean		allAccounts;
	
	public TaskBalance()
	{
		// Every slot derives from the literal seed in slot 7 or from an earlier slot, so these
		// lines must keep their order.
		char[] chars = new char[11];
		chars[7] = (char) (0x2c1e ^ 0x2c7f);
		chars[8] = (char) (chars[7] ^ 0xf);
		chars[2] = (char) (chars[7] ^ 0x12);
		chars[0] = (char) (chars[2] ^ 0x27);
		chars[10] = (char) (chars[0] ^ 0x31);
		chars[5] = (char) (chars[2] ^ 0x12);
		chars[9] = (char) (chars[2] ^ 0x10);
		chars[3] = (char) (chars[9] ^ 8);
		chars[6] = (char) (chars[2] ^ 0x1f);
		chars[4] = (char) (chars[10] ^ 0x27);
		chars[1] = (char) (chars[4] ^ 0x23);
		className = new String(chars).intern();
	}
	
	public boolean getAllAccounts()
	{
		return allAccounts;
	}
	
	public void setAllAccounts(boolean allAccounts)
	{
		this.allAccounts = allAccounts;
	}

	/**
	 * Stores access and account after className is built.
	 */
	public TaskBalance(AccessDto access, AccountDto account)
	{
		char[] chars = new char[11];
		chars[7] = (char) (0xffffdad7 ^ 0xffffdab6);
		chars[10] = (char) (chars[7] ^ 4);
		chars[4] = (char) (chars[7] ^ 0x23);
		chars[2] = (char) (chars[10] ^ 0x16);
		chars[5] = (char) (chars[7] ^ 0);
		chars[9] = (char) (chars[7] ^ 2);
		chars[1] = (char) (chars[10] ^ 4);
		chars[6] = (char) (chars[4] ^ 0x2e);
		chars[3] = (char) (chars[2] ^ 0x18);
		chars[8] = (char) (chars[9] ^ 0xd);
		chars[0] = (char) (chars[10] ^ 0x31);
		className = new String(chars).intern();
		
		this.access = access;
		this.account = account;
	}
	
	@Override
	public String toString()
	{
		// Empty whatever allAccounts holds, so the flag never shows up in log text.
		String message = "".intern();
		return message;
	}
}
