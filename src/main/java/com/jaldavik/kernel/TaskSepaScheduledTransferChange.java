/*
 * Represents a task that changes a SEPA scheduled transfer, pairing a SepaScheduledTransferDto
 * with an access so that Jackson can bind it. Both constructors compute the inherited className
 * from a character array built by chained XORs and then intern it. The two-argument constructor
 * also stores the access and the transfer, while the no-argument one leaves them for Jackson or
 * the setter to fill. toString shows the transfer plus a suffix, or nothing when the transfer is
 * null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON fields are ignored during binding rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledTransferChange extends TaskKernel {
	/**
	 * Only className is assigned here; Jackson uses this constructor and then sets
	 * sepaScheduledTransfer.
	 */
	public TaskSepaScheduledTransferChange() {
		// The first element comes from two constants; each later element XORs an earlier one, so
		// no line may move ahead of the element it reads.
		char[] cs = new char[31];
		cs[16] = (char) (0x59b0 ^ 0x59d4);
		cs[14] = (char) (cs[16] ^ 8);
		cs[25] = (char) (cs[16] ^ 0x27);
		cs[18] = (char) (cs[16] ^ 0x16);
		cs[19] = (char) (cs[16] ^ 5);
		cs[26] = (char) (cs[19] ^ 9);
		cs[13] = (char) (cs[19] ^ 0x14);
		cs[21] = (char) (cs[16] ^ 0x17);
		cs[22] = (char) (cs[13] ^ 0x13);
		cs[28] = (char) (cs[18] ^ 0x1c);
		cs[12] = (char) (cs[26] ^ 0xc);
		cs[1] = (char) (cs[14] ^ 0xd);
		cs[2] = (char) (cs[18] ^ 1);
		cs[5] = (char) (cs[14] ^ 9);
		cs[24] = (char) (cs[26] ^ 0x1a);
		cs[8] = (char) (cs[22] ^ 0x35);
		cs[10] = (char) (cs[8] ^ 0x3b);
		cs[4] = (char) (cs[24] ^ 0x21);
		cs[20] = (char) (cs[2] ^ 0x1d);
		cs[7] = (char) (cs[25] ^ 0x22);
		cs[3] = (char) (cs[21] ^ 0x18);
		cs[6] = (char) (cs[25] ^ 0x33);
		cs[11] = (char) (cs[12] ^ 1);
		cs[30] = (char) (cs[7] ^ 4);
		cs[0] = (char) (cs[30] ^ 0x31);
		cs[15] = (char) (cs[12] ^ 1);
		cs[29] = (char) (cs[16] ^ 3);
		cs[9] = (char) (cs[22] ^ 5);
		cs[27] = (char) (cs[30] ^ 4);
		cs[17] = (char) (cs[26] ^ 0x3c);
		cs[23] = (char) (cs[20] ^ 0xb);
		this.className = new String(cs).intern();
	}

	/**
	 * Null until set; toString checks it before dereferencing.
	 */
	public SepaScheduledTransferDto sepaScheduledTransfer = null;

	public SepaScheduledTransferDto getSepaScheduledTransfer() {
		return sepaScheduledTransfer;
	}
	
	public void setSepaScheduledTransfer(SepaScheduledTransferDto sepaScheduledTransfer) {
		this.sepaScheduledTransfer = sepaScheduledTransfer;
	}
	
	@Override
	public String toString() {
		SepaScheduledTransferDto value;
		String number;

		value = sepaScheduledTransfer;

		// Starting from an empty string means a null transfer renders as "".
		char[] cs = new char[0];
		number = new String(cs).intern();

		if (value != null) {
			StringBuilder buffer;
			// The builder is seeded with the still-empty text and then receives the transfer's own
			// string form.
			buffer = StringHelper.newBuilder(number);
			buffer.append(sepaScheduledTransfer.toString());

			String contactPersonName;

			char[] cs1 = new char[3];
			// cs1[1] is the source character, and slots 0 and 2 copy it through XOR with 0.
			cs1[1] = (char) (0xffffccf2 ^ 0xffffccd2);
			cs1[2] = (char) (cs1[1] ^ 0);
			cs1[0] = (char) (cs1[1] ^ 0);
			contactPersonName = new String(cs1).intern();

			// concatPair joins the transfer text and the suffix; for a transfer rendered as T, the
			// result is T plus the three identical characters.
			number = StringHelper.concatPair(buffer.toString(), contactPersonName);
		}

		return number;
	}
	
	/**
	 * Keeps the caller's access and transfer references as given; className is rebuilt here from a
	 * separate character sequence.
	 */
	public TaskSepaScheduledTransferChange(AccessDto access, SepaScheduledTransferDto sepaScheduledTransfer) {
		char[] cs = new char[31];
		cs[12] = (char) (0xffffa6ca ^ 0xffffa6ae);
		cs[6] = (char) (cs[12] ^ 0x14);
		cs[24] = (char) (cs[6] ^ 2);
		cs[17] = (char) (cs[24] ^ 0x26);
		cs[18] = (char) (cs[12] ^ 0x16);
		cs[10] = (char) (cs[24] ^ 0x1a);
		cs[5] = (char) (cs[6] ^ 0x15);
		cs[26] = (char) (cs[17] ^ 0x3c);
		cs[28] = (char) (cs[24] ^ 0x1c);
		cs[4] = (char) (cs[10] ^ 0x3b);
		cs[23] = (char) (cs[18] ^ 0x17);
		cs[1] = (char) (cs[4] ^ 0x32);
		cs[2] = (char) (cs[5] ^ 0x16);
		cs[29] = (char) (cs[4] ^ 0x34);
		cs[19] = (char) (cs[17] ^ 0x35);
		cs[21] = (char) (cs[2] ^ 0);
		cs[13] = (char) (cs[5] ^ 0x10);
		cs[25] = (char) (cs[21] ^ 0x30);
		cs[30] = (char) (cs[10] ^ 0xd);
		cs[9] = (char) (cs[1] ^ 2);
		cs[11] = (char) (cs[6] ^ 0x15);
		cs[20] = (char) (cs[11] ^ 0xb);
		cs[16] = (char) (cs[1] ^ 5);
		cs[27] = (char) (cs[13] ^ 0x14);
		cs[0] = (char) (cs[26] ^ 0x3c);
		cs[3] = (char) (cs[18] ^ 0x19);
		cs[14] = (char) (cs[30] ^ 9);
		cs[7] = (char) (cs[10] ^ 9);
		cs[22] = (char) (cs[28] ^ 8);
		cs[8] = (char) (cs[4] ^ 0);
		cs[15] = (char) (cs[17] ^ 0x31);
		// Interning lets equal className values share a single instance.
		this.className = new String(cs).intern();
		
		this.access = access;
		this.sepaScheduledTransfer = sepaScheduledTransfer;
	}
}
