/*
 * Describes a kernel task that takes an optional date range, fromDate and toDate, plus the access
 * and account fields it inherits from TaskKernel. The two-argument constructor sets access and
 * account but not the dates, so callers set the range through the setters; Jackson instead uses
 * the no-argument constructor and fills the dates from JSON. toString lists whichever dates are
 * present, in a fixed order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON properties are ignored during deserialization rather than causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitBusinessInventory
	extends TaskKernel
{
	/**
	 * Both range ends default to null, and toString skips a null end.
	 */
	public DateTimeDto fromDate = null;
	public DateTimeDto toDate = null;

	public DateTimeDto getFromDate()
	{
		return fromDate;
	}

	public DateTimeDto getToDate()
	{
		return toDate;
	}

	public void setFromDate(DateTimeDto value)
	{
		fromDate = value;
	}

	public void setToDate(DateTimeDto value)
	{
		toDate = value;
	}

	@Override
	public String toString()
	{
		// The two later characters copy the first by XOR with zero, so the delimiter is one
		// character repeated three times.
		char[] cs = new char[3];
		cs[2] = (char) (0x2176 ^ 0x2156);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		String delim = new String(cs).intern();
		// Each non-null date is added to ret and followed by delim. For example, with only toDate
		// set the result is toDate's text plus delim; with both set it is fromDate, delim, toDate,
		// delim; with neither set it is empty.
		String ret = "";

		if (fromDate != null) {
			// A new builder starts from the current ret, so text added earlier stays ahead of the
			// date passed to StringHelper.appendTo.
			StringBuilder builder = StringHelper.newBuilder(ret);
			ret = StringHelper.concat(StringHelper.appendTo(fromDate, builder), delim);
		}
		// Checked after fromDate, so toDate always comes second when both are present.
		if (toDate != null) {
			StringBuilder builder = StringHelper.newBuilder(ret);
			ret = StringHelper.concat(StringHelper.appendTo(toDate, builder), delim);
		}

		return ret;
	}

	/**
	 * Leaves both dates and the inherited fields untouched apart from className, which is what
	 * Jackson starts from.
	 */
	public TaskSepaScheduledDebitBusinessInventory()
	{
		// All 39 characters come from one literal XOR through a chain where each entry depends on
		// one set earlier, so reordering or editing a line changes every character that follows
		// from it; the result is interned.
		char[] cs = new char[39];
		cs[15] = (char) (0xffffc057 ^ 0xffffc032);
		cs[37] = (char) (cs[15] ^ 0x17);
		cs[11] = (char) (cs[15] ^ 0);
		cs[35] = (char) (cs[37] ^ 6);
		cs[32] = (char) (cs[11] ^ 0x13);
		cs[24] = (char) (cs[11] ^ 0x16);
		cs[13] = (char) (cs[24] ^ 6);
		cs[27] = (char) (cs[24] ^ 0x16);
		cs[7] = (char) (cs[24] ^ 0x12);
		cs[34] = (char) (cs[11] ^ 0xb);
		cs[30] = (char) (cs[11] ^ 0x2c);
		cs[26] = (char) (cs[30] ^ 0x27);
		cs[9] = (char) (cs[30] ^ 0x2a);
		cs[33] = (char) (cs[37] ^ 0x17);
		cs[25] = (char) (cs[34] ^ 7);
		cs[8] = (char) (cs[34] ^ 0x3d);
		cs[23] = (char) (cs[26] ^ 0x1b);
		cs[17] = (char) (cs[15] ^ 0x21);
		cs[22] = (char) (cs[9] ^ 0x21);
		cs[36] = (char) (cs[9] ^ 0xc);
		cs[2] = (char) (cs[13] ^ 6);
		cs[18] = (char) (cs[32] ^ 0x13);
		cs[3] = (char) (cs[17] ^ 0x2f);
		cs[29] = (char) (cs[33] ^ 0x16);
		cs[20] = (char) (cs[8] ^ 0x3a);
		cs[21] = (char) (cs[24] ^ 7);
		cs[28] = (char) (cs[29] ^ 0);
		cs[10] = (char) (cs[28] ^ 0x1b);
		cs[38] = (char) (cs[17] ^ 0x3d);
		cs[12] = (char) (cs[34] ^ 0xa);
		cs[5] = (char) (cs[23] ^ 0x10);
		cs[6] = (char) (cs[12] ^ 0x14);
		cs[4] = (char) (cs[36] ^ 0x3c);
		cs[14] = (char) (cs[26] ^ 2);
		cs[31] = (char) (cs[30] ^ 0x27);
		cs[19] = (char) (cs[7] ^ 3);
		cs[16] = (char) (cs[5] ^ 1);
		cs[0] = (char) (cs[14] ^ 0x38);
		cs[1] = (char) (cs[31] ^ 0xf);
		className = new String(cs).intern();
	}

	/**
	 * Builds className by its own 39-character XOR chain and stores access and account as given;
	 * fromDate and toDate stay null until the setters assign them.
	 */
	public TaskSepaScheduledDebitBusinessInventory(AccessDto access, AccountDto account)
	{
		char[] cs = new char[39];
		cs[9] = (char) (0x3e43 ^ 0x3e20);
		cs[33] = (char) (cs[9] ^ 6);
		cs[28] = (char) (cs[33] ^ 0x16);
		cs[4] = (char) (cs[9] ^ 0x30);
		cs[37] = (char) (cs[9] ^ 0x11);
		cs[26] = (char) (cs[33] ^ 0xb);
		cs[35] = (char) (cs[37] ^ 6);
		cs[7] = (char) (cs[28] ^ 0x12);
		cs[25] = (char) (cs[7] ^ 8);
		cs[6] = (char) (cs[7] ^ 0x11);
		cs[29] = (char) (cs[35] ^ 7);
		cs[19] = (char) (cs[29] ^ 0x11);
		cs[10] = (char) (cs[4] ^ 0x3b);
		cs[16] = (char) (cs[28] ^ 0x17);
		cs[27] = (char) (cs[25] ^ 0xc);
		cs[18] = (char) (cs[28] ^ 0x16);
		cs[5] = (char) (cs[16] ^ 1);
		cs[32] = (char) (cs[7] ^ 0x17);
		cs[30] = (char) (cs[32] ^ 0x3f);
		cs[3] = (char) (cs[30] ^ 0x22);
		cs[14] = (char) (cs[4] ^ 0x3f);
		cs[38] = (char) (cs[9] ^ 0x1a);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[31] = (char) (cs[33] ^ 0xb);
		cs[17] = (char) (cs[38] ^ 0x3d);
		cs[15] = (char) (cs[27] ^ 0);
		cs[13] = (char) (cs[38] ^ 0xc);
		cs[21] = (char) (cs[32] ^ 2);
		cs[11] = (char) (cs[18] ^ 0);
		cs[36] = (char) (cs[37] ^ 0x1d);
		cs[1] = (char) (cs[9] ^ 2);
		cs[24] = (char) (cs[2] ^ 0);
		cs[20] = (char) (cs[4] ^ 0x3a);
		cs[22] = (char) (cs[26] ^ 0x2c);
		cs[12] = (char) (cs[21] ^ 0x10);
		cs[34] = (char) (cs[36] ^ 1);
		cs[0] = (char) (cs[32] ^ 0x22);
		cs[23] = (char) (cs[19] ^ 0x17);
		cs[8] = (char) (cs[22] ^ 0x11);
		className = new String(cs).intern();

		this.access = access;
		this.account = account;
	}
}
