/*
 * Holds an optional date range for a task that also carries an access object and an account, both
 * inherited from TaskKernel. Both constructors fill className from a 41-character array. The
 * two-argument form also stores access and account. The dates are set only through the setters or
 * Jackson binding. toString lists whichever dates are present, each followed by the same
 * separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped rather than causing deserialization to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitInventory extends
		TaskKernel {

	/**
	 * Assigns only className; access, account and both dates stay unset.
	 */
	public TaskCollectiveSepaScheduledDebitInventory() {
		// Every slot is computed from the seed constant or from a slot already filled. Moving a
		// line above the one that fills its source would read a zero char and change the label.
		char[] cs = new char[41];
		cs[14] = (char) (0xffff9b86 ^ 0xffff9bd5);
		cs[0] = (char) (cs[14] ^ 7);
		cs[37] = (char) (cs[0] ^ 0x20);
		cs[39] = (char) (cs[0] ^ 0x26);
		cs[34] = (char) (cs[0] ^ 0x22);
		cs[3] = (char) (cs[14] ^ 0x38);
		cs[33] = (char) (cs[0] ^ 0x3a);
		cs[5] = (char) (cs[39] ^ 0x1d);
		cs[31] = (char) (cs[33] ^ 0x1a);
		cs[21] = (char) (cs[33] ^ 0xb);
		cs[22] = (char) (cs[0] ^ 0x30);
		cs[24] = (char) (cs[0] ^ 0x38);
		cs[29] = (char) (cs[5] ^ 0xd);
		cs[8] = (char) (cs[24] ^ 9);
		cs[7] = (char) (cs[24] ^ 0);
		cs[1] = (char) (cs[31] ^ 0x15);
		cs[32] = (char) (cs[1] ^ 0x28);
		cs[2] = (char) (cs[31] ^ 7);
		cs[12] = (char) (cs[34] ^ 0);
		cs[40] = (char) (cs[8] ^ 0x1c);
		cs[38] = (char) (cs[21] ^ 0xa);
		cs[28] = (char) (cs[22] ^ 1);
		cs[20] = (char) (cs[39] ^ 0x1a);
		cs[13] = (char) (cs[31] ^ 0x11);
		cs[16] = (char) (cs[33] ^ 0x1e);
		cs[11] = (char) (cs[2] ^ 0x1a);
		cs[9] = (char) (cs[20] ^ 0xb);
		cs[6] = (char) (cs[7] ^ 0);
		cs[18] = (char) (cs[29] ^ 0x31);
		cs[15] = (char) (cs[39] ^ 0x17);
		cs[26] = (char) (cs[38] ^ 0xb);
		cs[25] = (char) (cs[13] ^ 0);
		cs[36] = (char) (cs[8] ^ 0xb);
		cs[19] = (char) (cs[21] ^ 6);
		cs[27] = (char) (cs[16] ^ 0x34);
		cs[35] = (char) (cs[27] ^ 0x21);
		cs[10] = (char) (cs[39] ^ 6);
		cs[23] = (char) (cs[35] ^ 0x10);
		cs[30] = (char) (cs[2] ^ 0x1a);
		cs[4] = (char) (cs[27] ^ 7);
		cs[17] = (char) (cs[18] ^ 0x32);
		// Interned, so all instances share one String object for the label.
		className = new String(cs).intern();
	}

	/**
	 * Stores the given access and account unchecked; fromDate and toDate remain null until set.
	 */
	public TaskCollectiveSepaScheduledDebitInventory(
			AccessDto _access, AccountDto _account) {
		char[] cs = new char[41];
		cs[12] = (char) (0x2ee7 ^ 0x2e91);
		cs[7] = (char) (cs[12] ^ 0x1a);
		cs[36] = (char) (cs[7] ^ 2);
		cs[24] = (char) (cs[36] ^ 2);
		cs[33] = (char) (cs[36] ^ 0);
		cs[0] = (char) (cs[36] ^ 0x3a);
		cs[21] = (char) (cs[12] ^ 0x13);
		cs[9] = (char) (cs[7] ^ 0xf);
		cs[8] = (char) (cs[12] ^ 0x13);
		cs[38] = (char) (cs[36] ^ 1);
		cs[30] = (char) (cs[24] ^ 5);
		cs[27] = (char) (cs[0] ^ 0x10);
		cs[39] = (char) (cs[7] ^ 0x1e);
		cs[31] = (char) (cs[36] ^ 0x1a);
		cs[1] = (char) (cs[21] ^ 4);
		cs[28] = (char) (cs[9] ^ 6);
		cs[32] = (char) (cs[21] ^ 0x2c);
		cs[10] = (char) (cs[27] ^ 0x30);
		cs[5] = (char) (cs[31] ^ 0x1b);
		cs[37] = (char) (cs[8] ^ 0x11);
		cs[4] = (char) (cs[36] ^ 0x2d);
		cs[16] = (char) (cs[30] ^ 0x19);
		cs[3] = (char) (cs[8] ^ 0xe);
		cs[18] = (char) (cs[16] ^ 0x23);
		cs[29] = (char) (cs[21] ^ 7);
		cs[15] = (char) (cs[24] ^ 9);
		cs[14] = (char) (cs[30] ^ 0x3a);
		cs[11] = (char) (cs[27] ^ 0x2d);
		cs[13] = (char) (cs[36] ^ 0xb);
		cs[19] = (char) (cs[0] ^ 0x37);
		cs[26] = (char) (cs[30] ^ 0xd);
		cs[40] = (char) (cs[12] ^ 0xf);
		cs[17] = (char) (cs[19] ^ 2);
		cs[25] = (char) (cs[18] ^ 0x36);
		cs[20] = (char) (cs[13] ^ 0xd);
		cs[34] = (char) (cs[33] ^ 0x18);
		cs[23] = (char) (cs[8] ^ 0x10);
		cs[22] = (char) (cs[36] ^ 0xa);
		cs[35] = (char) (cs[40] ^ 0x1c);
		cs[2] = (char) (cs[33] ^ 0x1d);
		cs[6] = (char) (cs[2] ^ 0x1f);
		className = new String(cs).intern();
		access = _access;
		account = _account;
	}

	/**
	 * Either bound may be null; toString then leaves it out.
	 */
	public DateTimeDto fromDate = null;

	public DateTimeDto getFromDate() {
		return fromDate;
	}

	public DateTimeDto toDate = null;

	public DateTimeDto getToDate() {
		return toDate;
	}

	public void setFromDate(final DateTimeDto object) {
		this.fromDate = object;
	}

	public void setToDate(final DateTimeDto object) {
		this.toDate = object;
	}

	@Override
	public String toString() {

		// The separator's three characters are identical, since the last two copy the first via
		// XOR 0.
		char[] cs = new char[3];
		cs[0] = (char) (0xffff8438 ^ 0xffff8418);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		String seperator = new String(cs).intern();
		String result = "";

		// The start date is appended first, so with both dates set the output is fromDate,
		// separator, toDate, separator.
		if (fromDate != null)
			result = StringHelper.concatBuilderString(StringHelper.appendDateTime(fromDate ,StringHelper.newBuilder(result)), seperator);

		// Example: with fromDate null and toDate set, the result is just toDate's text plus one
		// separator; with both null, the empty string is returned.
		if (toDate != null)
			result = StringHelper.concatBuilderString(StringHelper.appendDateTime(toDate ,StringHelper.newBuilder(result)), seperator);

		return result;
	}
}
