/*
 * Models a task for deleting a SEPA scheduled transfer, holding the target
 * SepaScheduledTransferDto and an access and accepting JSON through Jackson. Each constructor
 * builds className from a 31-character array whose entries are XOR-derived from one seed and
 * interns it. Only the two-argument constructor sets access and the transfer; with the other, they
 * arrive through the setter or binding. toString returns the transfer's text with a suffix, or an
 * empty string if no transfer is attached.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Properties that this class does not declare are dropped quietly when reading JSON.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledTransferDelete extends TaskKernel {
	/**
	 * The parameterless constructor exists so Jackson can instantiate the task; the transfer
	 * remains null here.
	 */
	public TaskSepaScheduledTransferDelete() {
		char[] cs = new char[31];
		// cs[19] is the seed; every other slot is computed from a slot filled on an earlier line,
		// which fixes the order of these statements.
		cs[19] = (char) (0x2a5d ^ 0x2a3c);
		cs[3] = (char) (cs[19] ^ 0xa);
		cs[20] = (char) (cs[19] ^ 0xf);
		cs[10] = (char) (cs[19] ^ 9);
		cs[21] = (char) (cs[20] ^ 0x1d);
		cs[9] = (char) (cs[20] ^ 0xd);
		cs[1] = (char) (cs[9] ^ 2);
		cs[30] = (char) (cs[10] ^ 0xd);
		cs[26] = (char) (cs[10] ^ 0xd);
		cs[7] = (char) (cs[10] ^ 9);
		cs[18] = (char) (cs[1] ^ 0x13);
		cs[25] = (char) (cs[18] ^ 0x36);
		cs[15] = (char) (cs[20] ^ 0xb);
		cs[5] = (char) (cs[26] ^ 0);
		cs[27] = (char) (cs[25] ^ 0x28);
		cs[24] = (char) (cs[21] ^ 1);
		cs[13] = (char) (cs[25] ^ 0x31);
		cs[16] = (char) (cs[18] ^ 0x16);
		cs[14] = (char) (cs[27] ^ 0);
		cs[6] = (char) (cs[18] ^ 2);
		cs[4] = (char) (cs[27] ^ 0x3f);
		cs[8] = (char) (cs[10] ^ 0x3b);
		cs[22] = (char) (cs[6] ^ 0x16);
		cs[28] = (char) (cs[6] ^ 0x15);
		cs[2] = (char) (cs[7] ^ 0x12);
		cs[12] = (char) (cs[13] ^ 0x11);
		cs[11] = (char) (cs[13] ^ 0x10);
		cs[29] = (char) (cs[27] ^ 0x18);
		cs[0] = (char) (cs[7] ^ 0x35);
		cs[17] = (char) (cs[7] ^ 0x35);
		cs[23] = (char) (cs[18] ^ 0x17);
		this.className = new String(cs).intern();
	}

	/**
	 * Exposed both as a public field and through the accessors below; a null value makes toString
	 * return "".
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

		char[] cs = new char[0];
		// The empty start value doubles as the result when the guard below fails.
		number = new String(cs).intern();

		if (value != null) {
			StringBuilder buffer;
			buffer = StringHelper.newBuilder(number);
			// The field is read again here; it is the same reference that the guard checked.
			buffer.append(sepaScheduledTransfer.toString());

			String contactPersonName;

			char[] cs1 = new char[3];
			// cs1[2] is set first, cs1[0] copies it, and cs1[1] copies cs1[0], so all three
			// characters match.
			cs1[2] = (char) (0x7454 ^ 0x7474);
			cs1[0] = (char) (cs1[2] ^ 0);
			cs1[1] = (char) (cs1[0] ^ 0);
			contactPersonName = new String(cs1).intern();

			// Worked case: a transfer whose toString is T gives T followed by the three matching
			// characters; no other text is added.
			number = StringHelper.concatPair(buffer.toString(), contactPersonName);
		}

		return number;
	}
	
	/**
	 * Stores access and the transfer directly, leaving account and any other inherited state as it
	 * is.
	 */
	public TaskSepaScheduledTransferDelete(AccessDto access, SepaScheduledTransferDto sepaScheduledTransfer) {
		char[] cs = new char[31];
		// The seed here is cs[11]; the rest of the array follows from it through XORs, as in the
		// no-argument constructor.
		cs[11] = (char) (0x4750 ^ 0x4735);
		cs[13] = (char) (cs[11] ^ 0x10);
		cs[29] = (char) (cs[11] ^ 0x11);
		cs[1] = (char) (cs[13] ^ 0x14);
		cs[17] = (char) (cs[11] ^ 0x31);
		cs[20] = (char) (cs[11] ^ 0xb);
		cs[27] = (char) (cs[29] ^ 0x18);
		cs[23] = (char) (cs[11] ^ 0);
		cs[24] = (char) (cs[17] ^ 0x26);
		cs[12] = (char) (cs[24] ^ 0x16);
		cs[8] = (char) (cs[23] ^ 0x36);
		cs[14] = (char) (cs[8] ^ 0x3f);
		cs[19] = (char) (cs[17] ^ 0x35);
		cs[30] = (char) (cs[1] ^ 4);
		cs[18] = (char) (cs[1] ^ 0x13);
		cs[16] = (char) (cs[20] ^ 0xa);
		cs[9] = (char) (cs[24] ^ 0x11);
		cs[15] = (char) (cs[18] ^ 0x17);
		cs[25] = (char) (cs[14] ^ 0x28);
		cs[6] = (char) (cs[23] ^ 0x15);
		cs[2] = (char) (cs[27] ^ 0x1f);
		cs[26] = (char) (cs[18] ^ 0x17);
		cs[3] = (char) (cs[13] ^ 0x1e);
		cs[28] = (char) (cs[14] ^ 9);
		cs[7] = (char) (cs[13] ^ 0x14);
		cs[4] = (char) (cs[15] ^ 0x36);
		cs[5] = (char) (cs[18] ^ 0x17);
		cs[10] = (char) (cs[4] ^ 0x3b);
		cs[0] = (char) (cs[26] ^ 0x31);
		cs[22] = (char) (cs[15] ^ 3);
		cs[21] = (char) (cs[10] ^ 0x1b);
		this.className = new String(cs).intern();
		
		// access is assigned after className, so the className steps never depend on it.
		this.access = access;
		this.sepaScheduledTransfer = sepaScheduledTransfer;
	}
}
