/*
 * Carries a request to delete one collective SEPA scheduled transfer: a TaskKernel subclass whose
 * only own state is the transfer DTO, with access held in the parent class. Each constructor first
 * fills the inherited className from a character array. The no-argument constructor leaves the DTO
 * null, so Jackson can create the object and then fill it through the public field or the setter,
 * skipping unknown JSON properties. toString renders only the DTO, or an empty string when none is
 * set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledTransferDelete extends TaskKernel {

	public TaskCollectiveSepaScheduledTransferDelete() {
		// Every entry except cs[8] is an entry assigned earlier XORed with a constant, so these
		// statements must run in this order; moving one above its source would read an unset zero
		// char. The finished array is turned into a String and interned.
		char[] cs = new char[41];
		cs[8] = (char) (0xffff9e2b ^ 0xffff9e4e);
		cs[10] = (char) (cs[8] ^ 0x11);
		cs[18] = (char) (cs[8] ^ 0x36);
		cs[4] = (char) (cs[18] ^ 0x10);
		cs[20] = (char) (cs[10] ^ 0x1c);
		cs[34] = (char) (cs[10] ^ 6);
		cs[17] = (char) (cs[20] ^ 9);
		cs[28] = (char) (cs[18] ^ 0x21);
		cs[3] = (char) (cs[18] ^ 0x38);
		cs[31] = (char) (cs[8] ^ 0x16);
		cs[37] = (char) (cs[3] ^ 7);
		cs[23] = (char) (cs[8] ^ 0x10);
		cs[25] = (char) (cs[23] ^ 0x10);
		cs[29] = (char) (cs[10] ^ 0x15);
		cs[14] = (char) (cs[28] ^ 0x21);
		cs[21] = (char) (cs[28] ^ 0x17);
		cs[7] = (char) (cs[37] ^ 0);
		cs[22] = (char) (cs[3] ^ 0xf);
		cs[40] = (char) (cs[29] ^ 4);
		cs[35] = (char) (cs[23] ^ 0x31);
		cs[2] = (char) (cs[18] ^ 0x20);
		cs[0] = (char) (cs[34] ^ 0x26);
		cs[33] = (char) (cs[28] ^ 0x17);
		cs[9] = (char) (cs[40] ^ 6);
		cs[38] = (char) (cs[8] ^ 0);
		cs[39] = (char) (cs[23] ^ 1);
		cs[19] = (char) (cs[3] ^ 8);
		cs[24] = (char) (cs[19] ^ 0xf);
		cs[26] = (char) (cs[39] ^ 0x10);
		cs[1] = (char) (cs[35] ^ 0x25);
		cs[36] = (char) (cs[34] ^ 0x17);
		cs[16] = (char) (cs[8] ^ 0x15);
		cs[15] = (char) (cs[23] ^ 0x10);
		cs[30] = (char) (cs[25] ^ 0xb);
		cs[11] = (char) (cs[31] ^ 0x1a);
		cs[12] = (char) (cs[23] ^ 3);
		cs[5] = (char) (cs[7] ^ 3);
		cs[13] = (char) (cs[16] ^ 0x15);
		cs[27] = (char) (cs[20] ^ 0x3c);
		cs[32] = (char) (cs[7] ^ 0xa);
		cs[6] = (char) (cs[12] ^ 0x1a);
		className = new String(cs).intern();
	}

	/**
	 * Public, and also reachable through the getter and setter; it stays null after the
	 * no-argument constructor until Jackson or a caller assigns it.
	 */
	public CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer = null;
	/**
	 * Sammel-Dauerauftrag
	 */
	public CollectiveSepaScheduledTransferDto getCollectiveSepaScheduledTransfer() {
		return collectiveSepaScheduledTransfer;
	}

	public void setCollectiveSepaScheduledTransfer(
			CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer) {
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

	@Override
	public String toString() {
		// Starts as the empty string built from a zero-length array, and that is what comes back
		// when no DTO is set.
		char[] cs = new char[0];
		String result = new String(cs).intern();

		if (collectiveSepaScheduledTransfer != null) {
			String text = StringHelper.newBuilder(result)
					.append(collectiveSepaScheduledTransfer.toString())
					.toString();
			// The suffix holds three identical characters, since cs1[2] and cs1[1] are each cs1[0]
			// XOR 0; finishWith receives it together with the DTO text.
			char[] cs1 = new char[3];
			cs1[0] = (char) (0xffffdee4 ^ 0xffffdec4);
			cs1[2] = (char) (cs1[0] ^ 0);
			cs1[1] = (char) (cs1[0] ^ 0);
			result = StringHelper.finishWith(text, new String(cs1).intern());
		}

		return result;
	}

	/**
	 * Builds className from its own XOR chain rooted at cs[2], then stores the access and the DTO
	 * as passed, without null checks.
	 */
	public TaskCollectiveSepaScheduledTransferDelete(AccessDto access,
			CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer) {
		char[] cs = new char[41];
		cs[2] = (char) (0x5410 ^ 0x5463);
		cs[15] = (char) (cs[2] ^ 0x16);
		cs[11] = (char) (cs[2] ^ 0x1a);
		cs[30] = (char) (cs[11] ^ 7);
		cs[26] = (char) (cs[2] ^ 0x17);
		cs[7] = (char) (cs[2] ^ 0x1f);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[10] = (char) (cs[30] ^ 0x1a);
		cs[33] = (char) (cs[2] ^ 0x16);
		cs[25] = (char) (cs[2] ^ 0x16);
		cs[6] = (char) (cs[33] ^ 9);
		cs[12] = (char) (cs[1] ^ 0x17);
		cs[21] = (char) (cs[12] ^ 0x13);
		cs[31] = (char) (cs[11] ^ 0x1a);
		cs[32] = (char) (cs[10] ^ 0x12);
		cs[16] = (char) (cs[15] ^ 0x15);
		cs[13] = (char) (cs[1] ^ 4);
		cs[38] = (char) (cs[31] ^ 0x16);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[19] = (char) (cs[16] ^ 0x13);
		cs[27] = (char) (cs[26] ^ 0x30);
		cs[37] = (char) (cs[7] ^ 0);
		cs[39] = (char) (cs[32] ^ 0x12);
		cs[29] = (char) (cs[13] ^ 4);
		cs[23] = (char) (cs[16] ^ 5);
		cs[18] = (char) (cs[16] ^ 0x23);
		cs[14] = (char) (cs[29] ^ 0x32);
		cs[22] = (char) (cs[3] ^ 0xf);
		cs[28] = (char) (cs[30] ^ 0x1c);
		cs[36] = (char) (cs[1] ^ 4);
		cs[5] = (char) (cs[23] ^ 0x1a);
		cs[8] = (char) (cs[1] ^ 4);
		cs[4] = (char) (cs[38] ^ 0x26);
		cs[34] = (char) (cs[11] ^ 0x1b);
		cs[40] = (char) (cs[25] ^ 0);
		cs[0] = (char) (cs[39] ^ 0x20);
		cs[35] = (char) (cs[36] ^ 0x21);
		cs[9] = (char) (cs[38] ^ 6);
		cs[24] = (char) (cs[37] ^ 0);
		cs[17] = (char) (cs[7] ^ 0xd);
		cs[20] = (char) (cs[40] ^ 0xd);
		className = new String(cs).intern();
		// access is not declared in this class, so this sets the field inherited from TaskKernel.
		this.access = access;
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

}
