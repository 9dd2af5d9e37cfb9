/*
 * Describes a request to change a bank connection as a Jackson-bindable TaskKernel subclass that
 * carries one BankConnectionDto. The no-argument constructor only assembles className, while the
 * two-argument one also binds access and the connection. toString prints the connection's own text
 * followed by a three-character delimiter, or nothing at all when no connection is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBankConnectionChange extends TaskKernel
{
	/**
	 * Null until set or bound; toString checks it before use.
	 */
	public BankConnectionDto	bankConnection = null;

	public TaskBankConnectionChange()
	{
		// Slot 19 is seeded from a literal, and every other slot is an XOR of a slot assigned
		// before it, so reordering these lines changes className.
		char[] chars = new char[24];
		chars[19] = (char) (0xffff94e3 ^ 0xffff948b);
		chars[8] = (char) (chars[19] ^ 0x2b);
		chars[1] = (char) (chars[8] ^ 0x22);
		chars[4] = (char) (chars[19] ^ 0x2a);
		chars[15] = (char) (chars[19] ^ 1);
		chars[23] = (char) (chars[1] ^ 4);
		chars[14] = (char) (chars[15] ^ 0x1d);
		chars[7] = (char) (chars[23] ^ 0xe);
		chars[10] = (char) (chars[4] ^ 0x2c);
		chars[5] = (char) (chars[15] ^ 8);
		chars[11] = (char) (chars[4] ^ 0x2c);
		chars[12] = (char) (chars[14] ^ 0x11);
		chars[20] = (char) (chars[15] ^ 8);
		chars[13] = (char) (chars[15] ^ 0xa);
		chars[2] = (char) (chars[20] ^ 0x12);
		chars[22] = (char) (chars[15] ^ 0xe);
		chars[9] = (char) (chars[8] ^ 0x2c);
		chars[18] = (char) (chars[14] ^ 0x37);
		chars[16] = (char) (chars[8] ^ 0x2c);
		chars[21] = (char) (chars[12] ^ 0xb);
		chars[17] = (char) (chars[1] ^ 0xf);
		chars[6] = (char) (chars[21] ^ 0);
		chars[0] = (char) (chars[21] ^ 0x3a);
		chars[3] = (char) (chars[13] ^ 8);
		className = new String(chars).intern();
	}

	public BankConnectionDto getBankConnection()
	{
		return bankConnection;
	}

	public void setBankConnection(BankConnectionDto bankConnection)
	{
		this.bankConnection = bankConnection;
	}

	@Override
	public String toString()
	{
		String message = "".intern();
		// Without a connection the result stays empty.
		if (this.bankConnection != null)
		{
			// The builder starts from the empty message, so text is just
			// bankConnection.toString().
			String text = StringHelper.newBuilder(message).append(this.bankConnection.toString()).toString();
			char[] chars = new char[3];
			// Slots 0 and 2 copy slot 1 by XOR with zero, which makes the three suffix characters
			// equal.
			chars[1] = (char) (0xffffb8be ^ 0xffffb89e);
			chars[0] = (char) (chars[1] ^ 0);
			chars[2] = (char) (chars[1] ^ 0);
			message = StringHelper.concat(text, new String(chars).intern());
		}
		return message;
	}

	/**
	 * Builds className through its own XOR chain, then stores access and the connection to be
	 * changed.
	 */
	public TaskBankConnectionChange(AccessDto access, BankConnectionDto bankConnection)
	{
		char[] chars = new char[24];
		chars[2] = (char) (0x6c62 ^ 0x6c11);
		chars[15] = (char) (chars[2] ^ 0x1a);
		chars[22] = (char) (chars[15] ^ 0xe);
		chars[1] = (char) (chars[15] ^ 8);
		chars[13] = (char) (chars[15] ^ 0xa);
		chars[6] = (char) (chars[13] ^ 0xd);
		chars[23] = (char) (chars[1] ^ 4);
		chars[20] = (char) (chars[23] ^ 4);
		chars[8] = (char) (chars[23] ^ 0x26);
		chars[10] = (char) (chars[6] ^ 0);
		chars[16] = (char) (chars[1] ^ 0xe);
		chars[0] = (char) (chars[15] ^ 0x3d);
		chars[4] = (char) (chars[2] ^ 0x31);
		chars[21] = (char) (chars[20] ^ 0xf);
		chars[18] = (char) (chars[23] ^ 0x26);
		chars[5] = (char) (chars[18] ^ 0x22);
		chars[7] = (char) (chars[6] ^ 5);
		chars[17] = (char) (chars[10] ^ 0);
		chars[12] = (char) (chars[15] ^ 0xc);
		chars[11] = (char) (chars[22] ^ 9);
		chars[3] = (char) (chars[17] ^ 5);
		chars[14] = (char) (chars[4] ^ 0x36);
		chars[19] = (char) (chars[7] ^ 3);
		chars[9] = (char) (chars[19] ^ 7);
		className = new String(chars).intern();
		
		this.access = access;
		this.bankConnection = bankConnection;
	}
}
