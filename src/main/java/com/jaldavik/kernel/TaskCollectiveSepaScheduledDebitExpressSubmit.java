/*
 * Carries one collective scheduled debit and a single-booking flag as a task object derived from
 * TaskKernel, with a label stored in the inherited className field. Each constructor first fills
 * className from a 45-character array. The two-argument form also records the access object and
 * the debit. Jackson binds JSON onto the public fields and setters. toString renders the debit
 * followed by a fixed three-character suffix, or nothing when no debit is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Lets deserialization succeed when incoming JSON has properties this class does not declare,
 * instead of failing on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitExpressSubmit extends
		TaskKernel {

	/**
	 * Jackson can use this no-argument form; it assigns only className, so the debit stays null
	 * until it is set.
	 */
	public TaskCollectiveSepaScheduledDebitExpressSubmit() {
		// Each slot comes by XOR from the seed constant or from an earlier slot, so a slot must be
		// filled before any later line reads it. All 45 slots are assigned before the string is
		// built.
		char[] cs = new char[45];
		cs[15] = (char) (0x69a9 ^ 0x69cc);
		cs[6] = (char) (cs[15] ^ 9);
		cs[27] = (char) (cs[15] ^ 0x21);
		cs[28] = (char) (cs[15] ^ 0);
		cs[4] = (char) (cs[6] ^ 0x2f);
		cs[1] = (char) (cs[28] ^ 4);
		cs[35] = (char) (cs[4] ^ 0x31);
		cs[10] = (char) (cs[1] ^ 0x15);
		cs[37] = (char) (cs[4] ^ 0x30);
		cs[11] = (char) (cs[1] ^ 8);
		cs[25] = (char) (cs[37] ^ 0x16);
		cs[20] = (char) (cs[11] ^ 1);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[5] = (char) (cs[15] ^ 0xa);
		cs[13] = (char) (cs[25] ^ 0);
		cs[14] = (char) (cs[4] ^ 0x10);
		cs[9] = (char) (cs[28] ^ 6);
		cs[8] = (char) (cs[11] ^ 0xc);
		cs[31] = (char) (cs[11] ^ 0x1d);
		cs[39] = (char) (cs[11] ^ 0x3a);
		cs[17] = (char) (cs[20] ^ 9);
		cs[18] = (char) (cs[2] ^ 0x20);
		cs[34] = (char) (cs[9] ^ 0x13);
		cs[22] = (char) (cs[1] ^ 5);
		cs[3] = (char) (cs[20] ^ 3);
		cs[40] = (char) (cs[14] ^ 0x26);
		cs[32] = (char) (cs[31] ^ 0x31);
		cs[12] = (char) (cs[9] ^ 0x15);
		cs[36] = (char) (cs[15] ^ 0);
		cs[44] = (char) (cs[36] ^ 0x11);
		cs[33] = (char) (cs[36] ^ 0x1d);
		cs[19] = (char) (cs[8] ^ 6);
		cs[29] = (char) (cs[5] ^ 0xd);
		cs[7] = (char) (cs[9] ^ 0xf);
		cs[38] = (char) (cs[36] ^ 0x16);
		cs[0] = (char) (cs[20] ^ 0x3c);
		cs[42] = (char) (cs[18] ^ 0x3e);
		cs[24] = (char) (cs[37] ^ 0x1f);
		cs[23] = (char) (cs[3] ^ 0x1e);
		cs[21] = (char) (cs[25] ^ 0);
		cs[26] = (char) (cs[19] ^ 7);
		cs[16] = (char) (cs[33] ^ 8);
		cs[43] = (char) (cs[6] ^ 5);
		cs[30] = (char) (cs[16] ^ 0x19);
		cs[41] = (char) (cs[10] ^ 0x16);
		// Interning lets every instance share one String object for this label.
		className = new String(cs).intern();
	}

	/**
	 * Builds the label with its own XOR sequence, then stores the caller's access and debit as
	 * given, with no null checks.
	 */
	public TaskCollectiveSepaScheduledDebitExpressSubmit(
			AccessDto _access,
			CollectiveSepaScheduledDebitDto _collectiveSepaScheduledDebit) {
		char[] cs = new char[45];
		cs[6] = (char) (0xffff9707 ^ 0xffff976b);
		cs[33] = (char) (cs[6] ^ 0x14);
		cs[28] = (char) (cs[6] ^ 9);
		cs[15] = (char) (cs[33] ^ 0x1d);
		cs[11] = (char) (cs[28] ^ 0xc);
		cs[36] = (char) (cs[6] ^ 9);
		cs[14] = (char) (cs[6] ^ 0x3f);
		cs[8] = (char) (cs[28] ^ 0);
		cs[20] = (char) (cs[6] ^ 4);
		cs[1] = (char) (cs[11] ^ 8);
		cs[5] = (char) (cs[1] ^ 0xe);
		cs[3] = (char) (cs[6] ^ 7);
		cs[19] = (char) (cs[28] ^ 6);
		cs[29] = (char) (cs[36] ^ 7);
		cs[37] = (char) (cs[36] ^ 0x16);
		cs[17] = (char) (cs[33] ^ 0x19);
		cs[24] = (char) (cs[11] ^ 5);
		cs[9] = (char) (cs[6] ^ 0xf);
		cs[16] = (char) (cs[20] ^ 0x18);
		cs[41] = (char) (cs[3] ^ 9);
		cs[21] = (char) (cs[8] ^ 0);
		cs[23] = (char) (cs[14] ^ 0x26);
		cs[44] = (char) (cs[23] ^ 1);
		cs[26] = (char) (cs[28] ^ 1);
		cs[2] = (char) (cs[20] ^ 0x1b);
		cs[39] = (char) (cs[14] ^ 0);
		cs[22] = (char) (cs[37] ^ 0x17);
		cs[10] = (char) (cs[28] ^ 0x11);
		cs[0] = (char) (cs[8] ^ 0x31);
		cs[7] = (char) (cs[2] ^ 0x1f);
		cs[43] = (char) (cs[37] ^ 0x1a);
		cs[30] = (char) (cs[6] ^ 5);
		cs[40] = (char) (cs[28] ^ 0x10);
		cs[18] = (char) (cs[19] ^ 0x30);
		cs[12] = (char) (cs[1] ^ 0x17);
		cs[25] = (char) (cs[12] ^ 0x13);
		cs[32] = (char) (cs[5] ^ 0x2a);
		cs[34] = (char) (cs[6] ^ 0x1c);
		cs[27] = (char) (cs[20] ^ 0x2c);
		cs[35] = (char) (cs[21] ^ 0x17);
		cs[38] = (char) (cs[8] ^ 0x16);
		cs[31] = (char) (cs[34] ^ 4);
		cs[4] = (char) (cs[25] ^ 0x26);
		cs[42] = (char) (cs[30] ^ 4);
		cs[13] = (char) (cs[2] ^ 0x16);
		className = new String(cs).intern();
		access = _access;
		collectiveSepaScheduledDebit = _collectiveSepaScheduledDebit;
	}

	/**
	 * Null until the constructor or setter assigns it; toString checks it before use.
	 */
	public CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;

	public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit() {
		return collectiveSepaScheduledDebit;
	}

	/**
	 * Defaults to false; neither constructor sets it, so only the setter or JSON binding changes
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

		// Stays empty when there is no debit, so such a task prints as an empty string instead of
		// failing.
		String result = "";

		if (collectiveSepaScheduledDebit != null) {
			String text = StringHelper.newBuilder(result)
					.append(collectiveSepaScheduledDebit.toString())
					.toString();
			// All three suffix characters are equal: one comes from a constant pair by XOR, and
			// the other two copy it with XOR 0.
			char[] cs1 = new char[3];
			cs1[1] = (char) (0xffffaddd ^ 0xffffadfd);
			cs1[0] = (char) (cs1[1] ^ 0);
			cs1[2] = (char) (cs1[0] ^ 0);
			// The result is the debit's text with the suffix joined on the end.
			result = StringHelper.concat(text, new String(cs1).intern());
		}

		return result;
	}
}
