/*
 * Describes a request for account transactions as a Jackson-bindable TaskKernel subclass carrying
 * an optional date range, a paging flag and a preference flag, all reachable through bean getters
 * and setters. Both constructors fill the inherited className with an interned string assembled at
 * run time, and the two-argument one also stores the access and account objects on the inherited
 * fields. toString renders only the dates that are set, each followed by a three-character
 * delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so payloads with extra
 * fields still bind.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskAccountTransaction extends TaskKernel
{
	/**
	 * Null until set; toString leaves it out while it stays null, and the same holds for toDate.
	 */
	public DateTimeDto		fromDate = null;
	public boolean			pagingActive;
	public boolean			prefereMtSwift;
	public DateTimeDto		toDate = null;

	/**
	 * Jackson creates instances through this no-argument constructor; it assigns className but
	 * neither access nor account.
	 */
	public TaskAccountTransaction()
	{
		// Each slot is filled by XOR from a literal seed or from a slot assigned earlier, so the
		// statement order matters: moving a line above its source slot would read a zero char and
		// change the result.
		char[] chars = new char[22];
		chars[9] = (char) (0x2e6c ^ 0x2e02);
		chars[11] = (char) (chars[9] ^ 0x3a);
		chars[17] = (char) (chars[11] ^ 0x37);
		chars[14] = (char) (chars[17] ^ 0xd);
		chars[1] = (char) (chars[9] ^ 0xf);
		chars[3] = (char) (chars[9] ^ 5);
		chars[10] = (char) (chars[11] ^ 0x20);
		chars[19] = (char) (chars[17] ^ 0xa);
		chars[2] = (char) (chars[9] ^ 0x1d);
		chars[16] = (char) (chars[10] ^ 0x15);
		chars[7] = (char) (chars[9] ^ 1);
		chars[18] = (char) (chars[2] ^ 7);
		chars[0] = (char) (chars[17] ^ 0x37);
		chars[21] = (char) (chars[3] ^ 5);
		chars[8] = (char) (chars[10] ^ 1);
		chars[13] = (char) (chars[10] ^ 0x15);
		chars[20] = (char) (chars[19] ^ 6);
		chars[4] = (char) (chars[8] ^ 0x34);
		chars[12] = (char) (chars[9] ^ 0x1c);
		chars[5] = (char) (chars[10] ^ 0x17);
		chars[15] = (char) (chars[9] ^ 0x1d);
		chars[6] = (char) (chars[9] ^ 0xd);
		// Interning lets equal className values share one String instance.
		className = new String(chars).intern();
	}

	public DateTimeDto getFromDate()
	{
		return fromDate;
	}

	public boolean getPagingActive()
	{
		return pagingActive;
	}

	public boolean getPrefereMtSwift()
	{
		return prefereMtSwift;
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

	public void setPrefereMtSwift(boolean prefereMtSwift)
	{
		this.prefereMtSwift = prefereMtSwift;
	}

	public void setToDate(DateTimeDto toDate)
	{
		this.toDate = toDate;
	}

	@Override
	public String toString()
	{
		// All three delimiter characters are equal, because slots 0 and 2 are copied from slot 1
		// by XOR with zero.
		char[] chars = new char[3];
		chars[1] = (char) (0x6130 ^ 0x6110);
		chars[0] = (char) (chars[1] ^ 0);
		chars[2] = (char) (chars[1] ^ 0);
		String delimiter = new String(chars).intern();
		
		// Starting empty means a task with neither date set prints as an empty string.
		String message = "".intern();
		if (fromDate != null)
		{
			// The date is appended after the text built so far and then followed by the delimiter,
			// so with both dates set the output reads from-date, delimiter, to-date, delimiter.
			StringBuilder builder = StringHelper.newBuilder(message);
			message = StringHelper.appendToString(StringHelper.appendDateTime(fromDate, builder), delimiter);
		}
		if (toDate != null)
		{
			StringBuilder builder = StringHelper.newBuilder(message);
			message = StringHelper.appendToString(StringHelper.appendDateTime(toDate, builder), delimiter);
		}
		
		return message;
	}
		
	/**
	 * Builds className through its own XOR chain, then binds the task to the given access and
	 * account objects.
	 */
	public TaskAccountTransaction(AccessDto access, AccountDto account)
	{
		char[] chars = new char[22];
		chars[3] = (char) (0xffffb829 ^ 0xffffb842);
		chars[17] = (char) (chars[3] ^ 8);
		chars[19] = (char) (chars[3] ^ 2);
		chars[16] = (char) (chars[17] ^ 2);
		chars[5] = (char) (chars[19] ^ 0xa);
		chars[8] = (char) (chars[5] ^ 0x16);
		chars[11] = (char) (chars[19] ^ 0x3d);
		chars[18] = (char) (chars[17] ^ 0x17);
		chars[4] = (char) (chars[5] ^ 0x22);
		chars[15] = (char) (chars[19] ^ 0x1a);
		chars[6] = (char) (chars[4] ^ 0x22);
		chars[13] = (char) (chars[17] ^ 2);
		chars[14] = (char) (chars[17] ^ 0xd);
		chars[10] = (char) (chars[4] ^ 0x35);
		chars[20] = (char) (chars[18] ^ 0x1b);
		chars[21] = (char) (chars[18] ^ 0x1a);
		chars[7] = (char) (chars[3] ^ 4);
		chars[12] = (char) (chars[18] ^ 6);
		chars[9] = (char) (chars[10] ^ 0x1a);
		chars[1] = (char) (chars[18] ^ 0x15);
		chars[0] = (char) (chars[11] ^ 0);
		chars[2] = (char) (chars[8] ^ 6);
		className = new String(chars).intern();
		
		this.access = access;
		this.account = account;
	}
}
