/*
 * Wraps one collective scheduled debit and a single-booking flag in a task object derived from
 * TaskKernel. Each constructor first fills the inherited className from a 38-character array. The
 * two-argument form then stores the access object and the debit. Jackson can bind JSON onto the
 * public fields and setters, ignoring unknown properties. toString gives the debit's text plus a
 * three-character suffix, or the empty string without a debit.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Lets JSON carrying undeclared properties still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitSubmit extends
		TaskKernel {

	/**
	 * Usable by Jackson; sets only className, leaving the debit null and the flag false.
	 */
	public TaskCollectiveSepaScheduledDebitSubmit() {
		// Slots are filled in dependency order: each XOR reads the seed or a slot assigned on an
		// earlier line, and all 38 are set before the String is built.
		char[] cs = new char[38];
		cs[14] = (char) (0x4b91 ^ 0x4bc2);
		cs[29] = (char) (cs[14] ^ 0x31);
		cs[10] = (char) (cs[29] ^ 0x16);
		cs[19] = (char) (cs[10] ^ 0x17);
		cs[27] = (char) (cs[14] ^ 0x17);
		cs[2] = (char) (cs[14] ^ 0x20);
		cs[17] = (char) (cs[19] ^ 2);
		cs[30] = (char) (cs[2] ^ 0x1a);
		cs[5] = (char) (cs[27] ^ 0x2b);
		cs[35] = (char) (cs[5] ^ 2);
		cs[1] = (char) (cs[14] ^ 0x32);
		cs[4] = (char) (cs[30] ^ 0x2a);
		cs[6] = (char) (cs[35] ^ 1);
		cs[12] = (char) (cs[1] ^ 0x17);
		cs[25] = (char) (cs[30] ^ 0xc);
		cs[16] = (char) (cs[29] ^ 0x12);
		cs[22] = (char) (cs[2] ^ 0x17);
		cs[15] = (char) (cs[10] ^ 0x11);
		cs[34] = (char) (cs[17] ^ 3);
		cs[0] = (char) (cs[1] ^ 0x35);
		cs[24] = (char) (cs[0] ^ 0x38);
		cs[28] = (char) (cs[4] ^ 0x26);
		cs[21] = (char) (cs[24] ^ 9);
		cs[26] = (char) (cs[15] ^ 1);
		cs[8] = (char) (cs[5] ^ 0xa);
		cs[32] = (char) (cs[12] ^ 0x25);
		cs[37] = (char) (cs[17] ^ 0x15);
		cs[18] = (char) (cs[24] ^ 0x3f);
		cs[7] = (char) (cs[15] ^ 9);
		cs[23] = (char) (cs[18] ^ 0x26);
		cs[13] = (char) (cs[0] ^ 0x31);
		cs[3] = (char) (cs[14] ^ 0x38);
		cs[20] = (char) (cs[0] ^ 0x3c);
		cs[36] = (char) (cs[37] ^ 0x1d);
		cs[31] = (char) (cs[36] ^ 0x1d);
		cs[33] = (char) (cs[18] ^ 0x26);
		cs[11] = (char) (cs[15] ^ 0xc);
		cs[9] = (char) (cs[33] ^ 0x16);
		className = new String(cs).intern();
	}

	/**
	 * Builds the label through a separate XOR chain, then keeps the caller's access and debit
	 * without null checks.
	 */
	public TaskCollectiveSepaScheduledDebitSubmit(
			AccessDto _access,
			CollectiveSepaScheduledDebitDto _collectiveSepaScheduledDebit) {
		char[] cs = new char[38];
		cs[34] = (char) (0x706a ^ 0x7008);
		cs[9] = (char) (cs[34] ^ 1);
		cs[27] = (char) (cs[34] ^ 0x26);
		cs[14] = (char) (cs[9] ^ 0x30);
		cs[6] = (char) (cs[14] ^ 0x3f);
		cs[23] = (char) (cs[34] ^ 0x17);
		cs[5] = (char) (cs[14] ^ 0x3c);
		cs[3] = (char) (cs[34] ^ 9);
		cs[18] = (char) (cs[9] ^ 0x30);
		cs[26] = (char) (cs[27] ^ 0x20);
		cs[0] = (char) (cs[14] ^ 7);
		cs[32] = (char) (cs[5] ^ 0x3c);
		cs[16] = (char) (cs[0] ^ 0x24);
		cs[22] = (char) (cs[26] ^ 0);
		cs[11] = (char) (cs[3] ^ 2);
		cs[13] = (char) (cs[18] ^ 0x36);
		cs[35] = (char) (cs[14] ^ 0x3e);
		cs[30] = (char) (cs[13] ^ 0xc);
		cs[2] = (char) (cs[16] ^ 3);
		cs[21] = (char) (cs[32] ^ 0x36);
		cs[17] = (char) (cs[30] ^ 8);
		cs[36] = (char) (cs[35] ^ 4);
		cs[31] = (char) (cs[2] ^ 7);
		cs[33] = (char) (cs[22] ^ 0x11);
		cs[4] = (char) (cs[17] ^ 0x22);
		cs[37] = (char) (cs[2] ^ 7);
		cs[28] = (char) (cs[31] ^ 0x11);
		cs[10] = (char) (cs[4] ^ 0x37);
		cs[15] = (char) (cs[6] ^ 9);
		cs[7] = (char) (cs[14] ^ 0x3f);
		cs[8] = (char) (cs[33] ^ 0x10);
		cs[25] = (char) (cs[30] ^ 0xc);
		cs[24] = (char) (cs[14] ^ 0x3f);
		cs[19] = (char) (cs[2] ^ 0x10);
		cs[12] = (char) (cs[8] ^ 0x13);
		cs[1] = (char) (cs[10] ^ 0x15);
		cs[20] = (char) (cs[35] ^ 5);
		cs[29] = (char) (cs[11] ^ 0xb);
		className = new String(cs).intern();
		access = _access;
		collectiveSepaScheduledDebit = _collectiveSepaScheduledDebit;
	}

	/**
	 * Null until set; toString checks it first.
	 */
	public CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;

	public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit() {
		return collectiveSepaScheduledDebit;
	}

	/**
	 * Neither constructor touches this flag, so it is false unless the setter or JSON binding sets
	 * it.
	 */
	public boolean singleBookingWanted;

	public boolean getSingleBookingWanted() {
		return singleBookingWanted;
	}

	public void setCollectiveSepaScheduledDebit(
			final CollectiveSepaScheduledDebitDto object) {
		this.collectiveSepaScheduledDebit = object;
	}

	public void setSingleBookingWanted(boolean value) {
		singleBookingWanted = value;
	}

	@Override
	public String toString() {

		// Returned unchanged when no debit is present.
		String result = "";

		if (collectiveSepaScheduledDebit != null) {
			String text = StringHelper.newBuilder(result)
					.append(collectiveSepaScheduledDebit.toString())
					.toString();
			// The suffix is three equal characters: one is derived from a constant pair, and the
			// other two copy it with XOR 0.
			char[] cs1 = new char[3];
			cs1[2] = (char) (0xffffde31 ^ 0xffffde11);
			cs1[0] = (char) (cs1[2] ^ 0);
			cs1[1] = (char) (cs1[0] ^ 0);
			// The debit's text comes first and the suffix is joined after it.
			result = StringHelper.concat(text, new String(cs1).intern());
		}

		return result;
	}
}
