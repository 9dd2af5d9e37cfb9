/*
 * Wraps a single SepaScheduledDebitDto with the access that goes with it as a task object that
 * Jackson can deserialize. Each constructor derives the inherited className from a fixed character
 * array, and the two-argument one also stores the access and the DTO. toString delegates to the
 * DTO and appends a short suffix, or yields an empty string when no DTO is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown properties in incoming JSON are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitSubmit extends TaskKernel {
	/**
	 * Jackson needs this constructor; the DTO and access stay unset until setters or field binding
	 * run.
	 */
	public TaskSepaScheduledDebitSubmit() {
		// Every character after the first literal is derived from one set earlier, so the
		// statement order matters.
		char[] cs = new char[28];
		cs[2] = (char) (0xffffb9ff ^ 0xffffb98c);
		cs[27] = (char) (cs[2] ^ 7);
		cs[6] = (char) (cs[27] ^ 4);
		cs[13] = (char) (cs[27] ^ 1);
		cs[18] = (char) (cs[2] ^ 0x16);
		cs[7] = (char) (cs[2] ^ 0x12);
		cs[21] = (char) (cs[27] ^ 0);
		cs[16] = (char) (cs[2] ^ 0x17);
		cs[8] = (char) (cs[27] ^ 0x27);
		cs[14] = (char) (cs[27] ^ 0x18);
		cs[9] = (char) (cs[18] ^ 6);
		cs[20] = (char) (cs[6] ^ 0x19);
		cs[10] = (char) (cs[21] ^ 0x1c);
		cs[1] = (char) (cs[10] ^ 9);
		cs[4] = (char) (cs[7] ^ 0x32);
		cs[12] = (char) (cs[16] ^ 0);
		cs[24] = (char) (cs[9] ^ 1);
		cs[3] = (char) (cs[24] ^ 9);
		cs[22] = (char) (cs[16] ^ 0x37);
		cs[15] = (char) (cs[24] ^ 7);
		cs[25] = (char) (cs[6] ^ 0x1d);
		cs[23] = (char) (cs[14] ^ 0x19);
		cs[19] = (char) (cs[2] ^ 0x11);
		cs[11] = (char) (cs[13] ^ 0x10);
		cs[26] = (char) (cs[8] ^ 0x3a);
		cs[17] = (char) (cs[22] ^ 0x17);
		cs[0] = (char) (cs[18] ^ 0x31);
		cs[5] = (char) (cs[25] ^ 8);
		this.className = new String(cs).intern();
	}

	/**
	 * The field is public and also has a getter and setter, so Jackson can bind it either way;
	 * null means no debit is attached.
	 */
	public SepaScheduledDebitDto sepaScheduledDebit = null;

	public SepaScheduledDebitDto getSepaScheduledDebit() {
		return sepaScheduledDebit;
	}
	
	public void setSepaScheduledDebit(SepaScheduledDebitDto sepaScheduledDebit) {
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
	
	@Override
	public String toString() {
		SepaScheduledDebitDto value;
		String number;

		value = sepaScheduledDebit;

		// A zero-length array gives the empty string that is returned when sepaScheduledDebit is
		// null.
		char[] cs = new char[0];
		number = new String(cs).intern();

		if (value != null) {
			StringBuilder buffer;
			buffer = StringHelper.newBuilder(number);
			// The DTO's own toString supplies the whole body; this class adds only the suffix.
			buffer.append(sepaScheduledDebit.toString());

			String contactPersonName;

			char[] cs1 = new char[3];
			// XOR with 0 copies cs1[2] into the other two slots, giving three identical
			// characters.
			cs1[2] = (char) (0x4945 ^ 0x4965);
			cs1[1] = (char) (cs1[2] ^ 0);
			cs1[0] = (char) (cs1[2] ^ 0);
			contactPersonName = new String(cs1).intern();

			// Example: if the DTO renders as some text T, the result is T followed by the
			// three-character suffix.
			number = StringHelper.concatPair(buffer.toString(), contactPersonName);
		}

		return number;
	}
	
	/**
	 * The debit DTO is stored as passed, not copied, so later changes to it show up in this task.
	 */
	public TaskSepaScheduledDebitSubmit(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
		char[] cs = new char[28];
		cs[19] = (char) (0x7f05 ^ 0x7f67);
		cs[9] = (char) (cs[19] ^ 1);
		cs[8] = (char) (cs[19] ^ 0x31);
		cs[26] = (char) (cs[19] ^ 0xb);
		cs[20] = (char) (cs[19] ^ 0xb);
		cs[15] = (char) (cs[19] ^ 7);
		cs[0] = (char) (cs[20] ^ 0x3d);
		cs[1] = (char) (cs[8] ^ 0x32);
		cs[10] = (char) (cs[26] ^ 1);
		cs[21] = (char) (cs[0] ^ 0x20);
		cs[18] = (char) (cs[20] ^ 0xc);
		cs[24] = (char) (cs[9] ^ 1);
		cs[25] = (char) (cs[26] ^ 4);
		cs[11] = (char) (cs[19] ^ 7);
		cs[27] = (char) (cs[9] ^ 0x17);
		cs[14] = (char) (cs[24] ^ 0xe);
		cs[16] = (char) (cs[10] ^ 0xc);
		cs[7] = (char) (cs[14] ^ 0xd);
		cs[12] = (char) (cs[24] ^ 6);
		cs[2] = (char) (cs[27] ^ 7);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[17] = (char) (cs[15] ^ 0x21);
		cs[13] = (char) (cs[17] ^ 0x31);
		cs[4] = (char) (cs[9] ^ 0x30);
		cs[5] = (char) (cs[14] ^ 9);
		cs[23] = (char) (cs[20] ^ 0x1c);
		cs[6] = (char) (cs[16] ^ 0x14);
		cs[22] = (char) (cs[24] ^ 0x31);
		this.className = new String(cs).intern();

		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
}
