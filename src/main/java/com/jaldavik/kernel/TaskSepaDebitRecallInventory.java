/*
 * Kernel task that carries access and account context, a paging flag, and an optional from/to date
 * range, all readable and writable through getters and setters. Each constructor sets the
 * inherited className to a fixed interned string built by XOR. toString lists whichever range ends
 * are set, each followed by the same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaDebitRecallInventory extends TaskKernel {

	/**
	 * Defaults to false until a caller or Jackson sets it.
	 */
	public boolean				pagingActive;

	/**
	 * Null means no lower bound, and toString then leaves it out.
	 */
	public DateTimeDto			fromDate	= null;

	/**
	 * Null means no upper bound, and toString skips it the same way.
	 */
	public DateTimeDto			toDate		= null;

	public TaskSepaDebitRecallInventory()
	{
		// A 28-slot array is built from slot 25 outward. Every later slot XORs an already-set slot
		// with a small constant.
		char[] tmp = new char[28];
		tmp[25] = (char) (0xffffb8b8 ^ 0xffffb8d7);
		tmp[5] = (char) (tmp[25] ^ 0xa);
		tmp[16] = (char) (tmp[25] ^ 0xe);
		tmp[9] = (char) (tmp[5] ^ 0);
		tmp[6] = (char) (tmp[5] ^ 0x15);
		tmp[27] = (char) (tmp[6] ^ 9);
		tmp[10] = (char) (tmp[9] ^ 7);
		tmp[19] = (char) (tmp[27] ^ 0x30);
		tmp[4] = (char) (tmp[16] ^ 0x32);
		tmp[8] = (char) (tmp[25] ^ 0x2b);
		tmp[11] = (char) (tmp[8] ^ 0x2d);
		tmp[18] = (char) (tmp[27] ^ 0x15);
		tmp[13] = (char) (tmp[4] ^ 1);
		tmp[21] = (char) (tmp[8] ^ 0x32);
		tmp[1] = (char) (tmp[16] ^ 0);
		tmp[22] = (char) (tmp[21] ^ 0x13);
		tmp[0] = (char) (tmp[21] ^ 0x22);
		tmp[14] = (char) (tmp[4] ^ 0x36);
		tmp[12] = (char) (tmp[22] ^ 0x11);
		tmp[20] = (char) (tmp[14] ^ 0xb);
		tmp[23] = (char) (tmp[8] ^ 0x2a);
		tmp[26] = (char) (tmp[8] ^ 0x36);
		tmp[15] = (char) (tmp[8] ^ 0x27);
		tmp[24] = (char) (tmp[6] ^ 4);
		tmp[17] = (char) (tmp[9] ^ 9);
		tmp[3] = (char) (tmp[22] ^ 0xe);
		tmp[2] = (char) (tmp[22] ^ 0x16);
		tmp[7] = (char) (tmp[4] ^ 0x32);

		className = new String(tmp).intern();
	}

	public TaskSepaDebitRecallInventory(AccessDto access, AccountDto account)
	{
		// This chain starts from slot 24 with its own seed. Access and account are assigned only
		// after className.
		char[] tmp = new char[28];
		tmp[24] = (char) (0xffff9cc6 ^ 0xffff9cb2);
		tmp[16] = (char) (tmp[24] ^ 0x15);
		tmp[1] = (char) (tmp[16] ^ 0);
		tmp[12] = (char) (tmp[24] ^ 0);
		tmp[27] = (char) (tmp[12] ^ 0xd);
		tmp[3] = (char) (tmp[1] ^ 0xa);
		tmp[0] = (char) (tmp[24] ^ 0x20);
		tmp[8] = (char) (tmp[3] ^ 0x2f);
		tmp[13] = (char) (tmp[16] ^ 0x33);
		tmp[19] = (char) (tmp[8] ^ 0xd);
		tmp[23] = (char) (tmp[12] ^ 0x1a);
		tmp[2] = (char) (tmp[13] ^ 0x21);
		tmp[25] = (char) (tmp[3] ^ 4);
		tmp[11] = (char) (tmp[23] ^ 7);
		tmp[22] = (char) (tmp[3] ^ 0xe);
		tmp[21] = (char) (tmp[12] ^ 2);
		tmp[17] = (char) (tmp[27] ^ 0x15);
		tmp[26] = (char) (tmp[23] ^ 0x1c);
		tmp[18] = (char) (tmp[19] ^ 0x25);
		tmp[9] = (char) (tmp[16] ^ 4);
		tmp[15] = (char) (tmp[9] ^ 6);
		tmp[7] = (char) (tmp[9] ^ 4);
		tmp[4] = (char) (tmp[1] ^ 0x32);
		tmp[10] = (char) (tmp[1] ^ 3);
		tmp[14] = (char) (tmp[2] ^ 0x16);
		tmp[6] = (char) (tmp[0] ^ 0x24);
		tmp[20] = (char) (tmp[6] ^ 0x1e);
		tmp[5] = (char) (tmp[19] ^ 0x2c);

		className = new String(tmp).intern();
		this.access = access;
		this.account = account;
	}

	public DateTimeDto getFromDate()
	{
		return fromDate;
	}

	public boolean getPagingActive()
	{
		return pagingActive;
	}

	public DateTimeDto getToDate()
	{
		return toDate;
	}

	public void setFromDate(DateTimeDto fromDate)
	{
		this.fromDate = fromDate;
	}

	public void setPagingActive(boolean pagingActive)
	{
		this.pagingActive = pagingActive;
	}

	public void setToDate(DateTimeDto toDate)
	{
		this.toDate = toDate;
	}

	@Override
	public String toString()
	{
		// The field is copied into a local once for the null check, and the append below reads the
		// same field.
		DateTimeDto fromDate = this.fromDate;
		// All three separator characters are equal, because slots 0 and 1 are slot 2 XOR 0.
		char[] tmp2 = new char[3];
		tmp2[2] = (char) (0xffff8c7b ^ 0xffff8c5b);
		tmp2[0] = (char) (tmp2[2] ^ 0);
		tmp2[1] = (char) (tmp2[2] ^ 0);
		String suffix = new String(tmp2).intern();
		// The result starts empty. With both dates null, it is returned unchanged as the empty
		// string.
		char[] tmp0 = new char[0];
		String result = new String(tmp0).intern();
		// When fromDate is set, StringHelper takes a builder seeded with the current result plus
		// the date. The string it returns, with the separator, becomes the new result.
		if (fromDate != null)
		{
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.appendDateTime(this.fromDate, sb), suffix);
		}
		// toDate is handled after fromDate, so when both are set the from part comes first and
		// each part has its own separator.
		if (toDate != null)
		{
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.appendDateTime(toDate, sb), suffix);
		}
		return result;
	}
}
