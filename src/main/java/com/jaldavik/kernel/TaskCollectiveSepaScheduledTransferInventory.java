/*
 * Carries a request to list collective SEPA scheduled transfers for an account, optionally bounded
 * by a from date and a to date. The access and account passed to the two-argument constructor go
 * into fields inherited from TaskKernel. The date bounds start null and are filled only through
 * their public fields or setters, for example by Jackson after the no-argument constructor.
 * toString lists only the dates that are set, each handed to finishWith with a separator, so it
 * returns an empty string when neither bound is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledTransferInventory extends TaskKernel {

	public TaskCollectiveSepaScheduledTransferInventory() {
		// Each entry after cs[7] is derived by XOR from one assigned earlier, so the order of the
		// statements matters; the 44 chars become the inherited className.
		char[] cs = new char[44];
		cs[7] = (char) (0x6977 ^ 0x691b);
		cs[3] = (char) (cs[7] ^ 7);
		cs[27] = (char) (cs[3] ^ 0x3f);
		cs[17] = (char) (cs[27] ^ 0x35);
		cs[9] = (char) (cs[3] ^ 8);
		cs[2] = (char) (cs[7] ^ 0x1f);
		cs[40] = (char) (cs[9] ^ 0x17);
		cs[14] = (char) (cs[2] ^ 0x20);
		cs[18] = (char) (cs[27] ^ 7);
		cs[39] = (char) (cs[40] ^ 0x1a);
		cs[31] = (char) (cs[39] ^ 0x1d);
		cs[35] = (char) (cs[14] ^ 0x1a);
		cs[32] = (char) (cs[2] ^ 0x15);
		cs[38] = (char) (cs[9] ^ 6);
		cs[4] = (char) (cs[40] ^ 0x37);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[19] = (char) (cs[18] ^ 0x30);
		cs[42] = (char) (cs[2] ^ 1);
		cs[13] = (char) (cs[39] ^ 0xb);
		cs[34] = (char) (cs[7] ^ 0x1e);
		cs[41] = (char) (cs[34] ^ 0x1d);
		cs[29] = (char) (cs[38] ^ 4);
		cs[5] = (char) (cs[29] ^ 0xe);
		cs[10] = (char) (cs[17] ^ 0x15);
		cs[30] = (char) (cs[27] ^ 0x3a);
		cs[6] = (char) (cs[10] ^ 0x18);
		cs[21] = (char) (cs[9] ^ 6);
		cs[0] = (char) (cs[34] ^ 0x26);
		cs[25] = (char) (cs[18] ^ 0x36);
		cs[36] = (char) (cs[35] ^ 0x27);
		cs[11] = (char) (cs[35] ^ 0x20);
		cs[20] = (char) (cs[7] ^ 4);
		cs[12] = (char) (cs[0] ^ 0x22);
		cs[26] = (char) (cs[2] ^ 0x17);
		cs[24] = (char) (cs[42] ^ 0x1e);
		cs[22] = (char) (cs[39] ^ 0xa);
		cs[28] = (char) (cs[24] ^ 0x1e);
		cs[8] = (char) (cs[2] ^ 0x16);
		cs[37] = (char) (cs[39] ^ 0x18);
		cs[15] = (char) (cs[20] ^ 0xd);
		cs[33] = (char) (cs[12] ^ 0x13);
		cs[16] = (char) (cs[41] ^ 0x1f);
		cs[23] = (char) (cs[11] ^ 0x1c);
		cs[43] = (char) (cs[39] ^ 0x17);
		className = new String(cs).intern();
	}

	/**
	 * Null means no lower bound is set; neither constructor assigns it, so only the setter, the
	 * public field or Jackson can.
	 */
	public DateTimeDto fromDate = null;
	/**
	 * Von Ausführungsdatum
	 */
	public DateTimeDto getFromDate() {
		return fromDate;
	}

	public DateTimeDto toDate = null;
	/**
	 * Bis Datum
	 */
	public DateTimeDto getToDate() {
		return toDate;
	}

	public void setFromDate(DateTimeDto fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(DateTimeDto toDate) {
		this.toDate = toDate;
	}

	@Override
	public String toString() {
		// Three identical characters, because cs[0] and cs[1] copy cs[2] through XOR 0; the same
		// separator is reused after each date.
		char[] cs = new char[3];
		cs[2] = (char) (0xffff9faf ^ 0xffff9f8f);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		String separator = new String(cs).intern();
		char[] cs1 = new char[0];
		String result = new String(cs1).intern();

		// Each present date goes into a fresh builder seeded with the text so far, and the result
		// is then passed with the separator to finishWith. The from date is handled before the to
		// date, and the account never appears in the output.
		if (fromDate != null) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(
					StringHelper.appendDateTime(fromDate, builder),
					separator);
		}
		if (toDate != null) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(
					StringHelper.appendDateTime(toDate, builder),
					separator);
		}

		return result;
	}

	/**
	 * Stores access and account but leaves fromDate and toDate null, so a caller who wants a date
	 * range must call the setters afterwards.
	 */
	public TaskCollectiveSepaScheduledTransferInventory(AccessDto access,
			AccountDto account) {
		char[] cs = new char[44];
		cs[37] = (char) (0x562a ^ 0x565c);
		cs[4] = (char) (cs[37] ^ 0x35);
		cs[35] = (char) (cs[4] ^ 0xa);
		cs[31] = (char) (cs[35] ^ 0x3a);
		cs[23] = (char) (cs[4] ^ 0x36);
		cs[21] = (char) (cs[37] ^ 0x13);
		cs[0] = (char) (cs[35] ^ 0x1d);
		cs[14] = (char) (cs[21] ^ 0x36);
		cs[26] = (char) (cs[4] ^ 0x27);
		cs[43] = (char) (cs[31] ^ 0xa);
		cs[29] = (char) (cs[43] ^ 0x18);
		cs[7] = (char) (cs[0] ^ 0x38);
		cs[28] = (char) (cs[23] ^ 7);
		cs[18] = (char) (cs[0] ^ 7);
		cs[38] = (char) (cs[28] ^ 0x17);
		cs[1] = (char) (cs[37] ^ 0x17);
		cs[11] = (char) (cs[38] ^ 0xc);
		cs[40] = (char) (cs[7] ^ 0x18);
		cs[24] = (char) (cs[21] ^ 9);
		cs[27] = (char) (cs[38] ^ 0x31);
		cs[9] = (char) (cs[27] ^ 0x37);
		cs[15] = (char) (cs[38] ^ 0);
		cs[8] = (char) (cs[21] ^ 0);
		cs[34] = (char) (cs[8] ^ 0x17);
		cs[10] = (char) (cs[4] ^ 0x37);
		cs[12] = (char) (cs[43] ^ 0xf);
		cs[22] = (char) (cs[40] ^ 0x10);
		cs[16] = (char) (cs[29] ^ 0x11);
		cs[17] = (char) (cs[38] ^ 4);
		cs[36] = (char) (cs[8] ^ 0xb);
		cs[5] = (char) (cs[26] ^ 0xb);
		cs[41] = (char) (cs[28] ^ 0x1d);
		cs[39] = (char) (cs[28] ^ 0x1c);
		cs[19] = (char) (cs[27] ^ 0x37);
		cs[33] = (char) (cs[26] ^ 1);
		cs[42] = (char) (cs[35] ^ 0x3b);
		cs[13] = (char) (cs[41] ^ 0xa);
		cs[20] = (char) (cs[8] ^ 0xd);
		cs[2] = (char) (cs[39] ^ 0x1d);
		cs[30] = (char) (cs[36] ^ 0);
		cs[25] = (char) (cs[4] ^ 0x26);
		cs[6] = (char) (cs[11] ^ 5);
		cs[3] = (char) (cs[40] ^ 0x1f);
		cs[32] = (char) (cs[11] ^ 0xf);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

}
