/*
 * Carries the inputs of a task built from an access, an account and an optional date range, in a
 * form Jackson can bind from JSON. Both constructors set the inherited className from a fixed
 * character array, and the two-argument one also fills the inherited access and account. The range
 * bounds stay null until their setters run, and toString renders only the bounds that are present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson skips unknown JSON properties here instead of failing, so payloads with extra fields
 * still bind.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitInventory extends TaskKernel {
	/**
	 * The no-argument form lets Jackson create the object before applying setters; it assigns
	 * nothing but className.
	 */
	public TaskSepaScheduledDebitInventory() {
		// Each element comes from XORing a constant or an element assigned earlier in this
		// sequence, so reordering the statements would read unset zero characters.
		char[] cs = new char[31];
		cs[16] = (char) (0xffff8fec ^ 0xffff8f88);
		cs[9] = (char) (cs[16] ^ 7);
		cs[26] = (char) (cs[9] ^ 0xd);
		cs[17] = (char) (cs[16] ^ 0x20);
		cs[23] = (char) (cs[16] ^ 0xa);
		cs[0] = (char) (cs[17] ^ 0x10);
		cs[1] = (char) (cs[16] ^ 5);
		cs[24] = (char) (cs[9] ^ 0x15);
		cs[11] = (char) (cs[24] ^ 0x13);
		cs[18] = (char) (cs[23] ^ 0xb);
		cs[4] = (char) (cs[0] ^ 7);
		cs[8] = (char) (cs[18] ^ 0x36);
		cs[6] = (char) (cs[24] ^ 6);
		cs[20] = (char) (cs[1] ^ 8);
		cs[19] = (char) (cs[8] ^ 0x31);
		cs[29] = (char) (cs[18] ^ 0x17);
		cs[7] = (char) (cs[20] ^ 8);
		cs[13] = (char) (cs[1] ^ 0x14);
		cs[14] = (char) (cs[7] ^ 0xd);
		cs[5] = (char) (cs[16] ^ 1);
		cs[12] = (char) (cs[23] ^ 0xa);
		cs[21] = (char) (cs[17] ^ 0x30);
		cs[28] = (char) (cs[11] ^ 0xa);
		cs[30] = (char) (cs[16] ^ 0x1d);
		cs[27] = (char) (cs[1] ^ 0x15);
		cs[10] = (char) (cs[19] ^ 0xa);
		cs[25] = (char) (cs[8] ^ 0x36);
		cs[22] = (char) (cs[24] ^ 0x3f);
		cs[2] = (char) (cs[11] ^ 0x16);
		cs[3] = (char) (cs[22] ^ 0x22);
		cs[15] = (char) (cs[27] ^ 0x11);
		// Interning makes equal class names share one String instance.
		this.className = new String(cs).intern();
	}

	/**
	 * A null bound is left out of toString entirely.
	 */
	public DateTimeDto fromDate = null;
	
	public DateTimeDto toDate = null;

	public DateTimeDto getFromDate() {
		return fromDate;
	}
	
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
		DateTimeDto value = fromDate;

		// All three characters equal cs[2], because XOR with 0 copies it; this suffix follows
		// every rendered date.
		char[] cs = new char[3];
		cs[2] = (char) (0xffffb42b ^ 0xffffb40b);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		String contactPersonName = new String(cs).intern();
		// Output starts empty, so with both dates null the empty string is returned.
		char[] cs1 = new char[0];
		String number = new String(cs1).intern();

		StringBuilder buffer;
		if (value != null) {
			buffer = StringHelper.newBuilder(number);
			number = StringHelper.appendAndBuild(StringHelper.appendDateTime(fromDate, buffer), contactPersonName);
		}

		value = toDate;
		// Each builder is seeded with the text so far, so with both dates set the toDate part
		// follows the fromDate part; with only toDate set, the result is its rendering plus the
		// suffix.
		if (value != null) {
			buffer = StringHelper.newBuilder(number);
			number = StringHelper.appendAndBuild(StringHelper.appendDateTime(value, buffer), contactPersonName);
		}

		return number;
	}
	
	/**
	 * The date range is still null after this constructor and is filled only through setFromDate
	 * and setToDate.
	 */
	public TaskSepaScheduledDebitInventory(AccessDto access, AccountDto account) {
		char[] cs = new char[31];
		cs[0] = (char) (0xffffdeee ^ 0xffffdeba);
		cs[21] = (char) (cs[0] ^ 0x20);
		cs[16] = (char) (cs[21] ^ 0x10);
		cs[10] = (char) (cs[0] ^ 0x3c);
		cs[20] = (char) (cs[16] ^ 0xd);
		cs[24] = (char) (cs[10] ^ 0x1e);
		cs[5] = (char) (cs[24] ^ 0x13);
		cs[3] = (char) (cs[5] ^ 0xe);
		cs[13] = (char) (cs[0] ^ 0x21);
		cs[29] = (char) (cs[10] ^ 0x1a);
		cs[19] = (char) (cs[10] ^ 0xa);
		cs[27] = (char) (cs[16] ^ 0x10);
		cs[2] = (char) (cs[29] ^ 1);
		cs[12] = (char) (cs[2] ^ 0x17);
		cs[14] = (char) (cs[19] ^ 0xe);
		cs[4] = (char) (cs[29] ^ 0x21);
		cs[23] = (char) (cs[4] ^ 0x3d);
		cs[28] = (char) (cs[12] ^ 0xb);
		cs[11] = (char) (cs[3] ^ 0xe);
		cs[17] = (char) (cs[27] ^ 0x30);
		cs[7] = (char) (cs[17] ^ 0x25);
		cs[1] = (char) (cs[19] ^ 3);
		cs[18] = (char) (cs[7] ^ 4);
		cs[30] = (char) (cs[23] ^ 0x17);
		cs[8] = (char) (cs[29] ^ 0x21);
		cs[6] = (char) (cs[29] ^ 2);
		cs[25] = (char) (cs[5] ^ 0);
		cs[26] = (char) (cs[5] ^ 0xb);
		cs[9] = (char) (cs[11] ^ 6);
		cs[22] = (char) (cs[6] ^ 0x39);
		cs[15] = (char) (cs[1] ^ 4);
		this.className = new String(cs).intern();

		this.access = access;
		this.account = account;
	}
}
