/*
 * Describes a request to create a bank connection as a Jackson-bindable TaskKernel subclass
 * holding one BankConnectionDto. The no-argument constructor assembles className only, and the
 * two-argument one also stores access and the new connection. toString yields the connection's own
 * text plus a three-character suffix, or an empty string while the connection is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBankConnectionNew extends TaskKernel
{
	/**
	 * Null until set or bound; toString tests it first.
	 */
	public BankConnectionDto	bankConnection = null;

	public TaskBankConnectionNew()
	{
		// Slot 18 is seeded from a literal, and every other slot is derived from one filled
		// earlier, so statement order determines className.
		char[] chars = new char[21];
		chars[18] = (char) (0x147 ^ 0x109);
		chars[11] = (char) (chars[18] ^ 0x20);
		chars[0] = (char) (chars[11] ^ 0x3a);
		chars[12] = (char) (chars[18] ^ 0x2b);
		chars[1] = (char) (chars[11] ^ 0xf);
		chars[10] = (char) (chars[1] ^ 0xf);
		chars[6] = (char) (chars[18] ^ 0x20);
		chars[5] = (char) (chars[11] ^ 0xf);
		chars[20] = (char) (chars[12] ^ 0x12);
		chars[15] = (char) (chars[0] ^ 0x3d);
		chars[16] = (char) (chars[18] ^ 0x21);
		chars[4] = (char) (chars[11] ^ 0x2c);
		chars[13] = (char) (chars[4] ^ 0x21);
		chars[8] = (char) (chars[10] ^ 0x2d);
		chars[17] = (char) (chars[16] ^ 1);
		chars[2] = (char) (chars[10] ^ 0x1d);
		chars[19] = (char) (chars[18] ^ 0x2b);
		chars[9] = (char) (chars[8] ^ 0x2c);
		chars[7] = (char) (chars[10] ^ 5);
		chars[14] = (char) (chars[8] ^ 0x37);
		chars[3] = (char) (chars[9] ^ 4);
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
		// With no connection the method returns the empty starting message.
		if (this.bankConnection != null)
		{
			// The builder starts empty, so text equals the connection's toString output.
			String text = StringHelper.newBuilder(message).append(this.bankConnection.toString()).toString();
			char[] chars = new char[3];
			// Slot 0 is the seed, and slots 1 and 2 copy it by XOR with zero, giving three equal
			// characters.
			chars[0] = (char) (0xfffffc45 ^ 0xfffffc65);
			chars[2] = (char) (chars[0] ^ 0);
			chars[1] = (char) (chars[0] ^ 0);
			message = StringHelper.concat(text, new String(chars).intern());
		}
		return message;
	}

	/**
	 * Builds className through a separate XOR chain seeded in slot 6, then stores access and the
	 * connection to be created.
	 */
	public TaskBankConnectionNew(AccessDto access, BankConnectionDto bankConnection)
	{
		char[] chars = new char[21];
		chars[6] = (char) (0xffff8138 ^ 0xffff8156);
		chars[2] = (char) (chars[6] ^ 0x1d);
		chars[11] = (char) (chars[2] ^ 0x1d);
		chars[15] = (char) (chars[2] ^ 0x1a);
		chars[4] = (char) (chars[6] ^ 0x2c);
		chars[14] = (char) (chars[4] ^ 0x36);
		chars[13] = (char) (chars[15] ^ 0xa);
		chars[18] = (char) (chars[13] ^ 0x2d);
		chars[5] = (char) (chars[4] ^ 0x23);
		chars[7] = (char) (chars[18] ^ 0x25);
		chars[10] = (char) (chars[6] ^ 0);
		chars[16] = (char) (chars[11] ^ 1);
		chars[3] = (char) (chars[13] ^ 8);
		chars[20] = (char) (chars[16] ^ 0x18);
		chars[17] = (char) (chars[11] ^ 0);
		chars[0] = (char) (chars[4] ^ 0x16);
		chars[1] = (char) (chars[11] ^ 0xf);
		chars[19] = (char) (chars[4] ^ 0x27);
		chars[8] = (char) (chars[10] ^ 0x2d);
		chars[12] = (char) (chars[16] ^ 0xa);
		chars[9] = (char) (chars[17] ^ 1);
		className = new String(chars).intern();
		
		this.access = access;
		this.bankConnection = bankConnection;
	}
}
