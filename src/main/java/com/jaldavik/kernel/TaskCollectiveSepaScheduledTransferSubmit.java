/*
 * Carries a request to submit a collective SEPA scheduled transfer, holding the transfer DTO plus
 * a single-booking flag alongside the access inherited from TaskKernel. Both constructors fill the
 * inherited className first. The two-argument constructor also stores access and the DTO, while
 * the flag is set only through its field or setter. toString covers just the DTO, so the flag
 * never shows up in it, and a missing DTO yields the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledTransferSubmit extends TaskKernel {

	public TaskCollectiveSepaScheduledTransferSubmit() {
		// Statement order is significant here: cs[12] is the root, and every later entry XORs one
		// that was already assigned, so a reordered line would read an unset zero char.
		char[] cs = new char[41];
		cs[12] = (char) (0xe1d ^ 0xe6b);
		cs[16] = (char) (cs[12] ^ 6);
		cs[19] = (char) (cs[16] ^ 0x13);
		cs[26] = (char) (cs[16] ^ 0x14);
		cs[34] = (char) (cs[16] ^ 2);
		cs[13] = (char) (cs[16] ^ 0x15);
		cs[39] = (char) (cs[12] ^ 0x1f);
		cs[23] = (char) (cs[34] ^ 7);
		cs[6] = (char) (cs[34] ^ 0x1e);
		cs[38] = (char) (cs[23] ^ 0x18);
		cs[24] = (char) (cs[13] ^ 9);
		cs[28] = (char) (cs[34] ^ 0);
		cs[5] = (char) (cs[19] ^ 0xc);
		cs[15] = (char) (cs[16] ^ 0x15);
		cs[14] = (char) (cs[15] ^ 0x36);
		cs[32] = (char) (cs[38] ^ 0xb);
		cs[25] = (char) (cs[5] ^ 0xa);
		cs[11] = (char) (cs[14] ^ 0x3a);
		cs[18] = (char) (cs[12] ^ 0x25);
		cs[29] = (char) (cs[19] ^ 2);
		cs[20] = (char) (cs[34] ^ 0x1a);
		cs[40] = (char) (cs[32] ^ 0x12);
		cs[4] = (char) (cs[32] ^ 0x25);
		cs[22] = (char) (cs[19] ^ 7);
		cs[7] = (char) (cs[40] ^ 0x18);
		cs[9] = (char) (cs[12] ^ 0x15);
		cs[0] = (char) (cs[7] ^ 0x38);
		cs[3] = (char) (cs[7] ^ 7);
		cs[30] = (char) (cs[39] ^ 7);
		cs[27] = (char) (cs[12] ^ 0x22);
		cs[35] = (char) (cs[40] ^ 0x27);
		cs[17] = (char) (cs[30] ^ 0xf);
		cs[8] = (char) (cs[13] ^ 0);
		cs[36] = (char) (cs[39] ^ 0x1c);
		cs[10] = (char) (cs[23] ^ 1);
		cs[2] = (char) (cs[26] ^ 0x17);
		cs[21] = (char) (cs[3] ^ 0xe);
		cs[37] = (char) (cs[35] ^ 0x31);
		cs[33] = (char) (cs[34] ^ 0x17);
		cs[1] = (char) (cs[39] ^ 8);
		cs[31] = (char) (cs[38] ^ 0x1e);
		className = new String(cs).intern();
	}

	/**
	 * Null until it is assigned by the two-argument constructor, by the setter, or by Jackson
	 * writing the public field.
	 */
	public CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer = null;
	/**
	 * Sammel-Dauerauftrag
	 */
	public CollectiveSepaScheduledTransferDto getCollectiveSepaScheduledTransfer() {
		return collectiveSepaScheduledTransfer;
	}

	/**
	 * A primitive, so it is false unless it is set; no constructor touches it.
	 */
	public boolean singleBookingWanted;
	/**
	 * Einzelbuchung
	 */
	public boolean getSingleBookingWanted() {
		return singleBookingWanted;
	}

	public void setCollectiveSepaScheduledTransfer(
			CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer) {
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

	public void setSingleBookingWanted(boolean singleBookingWanted) {
		this.singleBookingWanted = singleBookingWanted;
	}

	@Override
	public String toString() {
		// The empty result is returned as is when no DTO is present.
		char[] cs = new char[0];
		String result = new String(cs).intern();

		if (collectiveSepaScheduledTransfer != null) {
			String text = StringHelper.newBuilder(result)
					.append(collectiveSepaScheduledTransfer.toString())
					.toString();
			// Three identical characters, since cs1[0] and cs1[2] both come from cs1[1] XOR 0;
			// finishWith gets this together with the DTO text.
			char[] cs1 = new char[3];
			cs1[1] = (char) (0x53c1 ^ 0x53e1);
			cs1[0] = (char) (cs1[1] ^ 0);
			cs1[2] = (char) (cs1[0] ^ 0);
			result = StringHelper.finishWith(text, new String(cs1).intern());
		}

		return result;
	}

	/**
	 * singleBookingWanted is not a parameter, unlike the DTO, so an object built here carries
	 * false until setSingleBookingWanted is called.
	 */
	public TaskCollectiveSepaScheduledTransferSubmit(AccessDto access,
			CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer) {
		char[] cs = new char[41];
		cs[17] = (char) (0x524c ^ 0x522d);
		cs[37] = (char) (cs[17] ^ 3);
		cs[30] = (char) (cs[37] ^ 0xc);
		cs[21] = (char) (cs[30] ^ 0xb);
		cs[5] = (char) (cs[37] ^ 0xd);
		cs[1] = (char) (cs[37] ^ 3);
		cs[11] = (char) (cs[21] ^ 0xc);
		cs[20] = (char) (cs[37] ^ 0xa);
		cs[36] = (char) (cs[1] ^ 0x14);
		cs[23] = (char) (cs[11] ^ 0x1c);
		cs[15] = (char) (cs[5] ^ 0xa);
		cs[4] = (char) (cs[17] ^ 0x22);
		cs[22] = (char) (cs[5] ^ 0xb);
		cs[14] = (char) (cs[11] ^ 0x3a);
		cs[2] = (char) (cs[30] ^ 0x1d);
		cs[7] = (char) (cs[37] ^ 0xe);
		cs[9] = (char) (cs[36] ^ 0x16);
		cs[24] = (char) (cs[15] ^ 9);
		cs[38] = (char) (cs[11] ^ 4);
		cs[26] = (char) (cs[15] ^ 1);
		cs[28] = (char) (cs[11] ^ 0x1b);
		cs[12] = (char) (cs[22] ^ 0x12);
		cs[19] = (char) (cs[7] ^ 0xf);
		cs[34] = (char) (cs[17] ^ 0x13);
		cs[29] = (char) (cs[5] ^ 0xe);
		cs[39] = (char) (cs[14] ^ 0x3a);
		cs[32] = (char) (cs[19] ^ 5);
		cs[33] = (char) (cs[37] ^ 7);
		cs[40] = (char) (cs[28] ^ 6);
		cs[25] = (char) (cs[14] ^ 0x36);
		cs[13] = (char) (cs[5] ^ 0xa);
		cs[6] = (char) (cs[37] ^ 0xe);
		cs[18] = (char) (cs[4] ^ 0x10);
		cs[3] = (char) (cs[37] ^ 9);
		cs[8] = (char) (cs[11] ^ 0xc);
		cs[27] = (char) (cs[19] ^ 0x37);
		cs[31] = (char) (cs[22] ^ 0x17);
		cs[35] = (char) (cs[36] ^ 0x26);
		cs[10] = (char) (cs[3] ^ 0x1f);
		cs[0] = (char) (cs[19] ^ 0x37);
		cs[16] = (char) (cs[21] ^ 0x15);
		className = new String(cs).intern();
		// access and className are not declared in this class, so both are fields inherited from
		// TaskKernel.
		this.access = access;
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

}
