/*
 * Wraps a CollectiveForeignTransferDto in a TaskKernel task. Both constructors set the inherited
 * className from a 29-character array built by XOR, and the two-argument constructor also stores
 * access and the transfer. toString is the only method with logic. It renders the held transfer
 * through StringHelper and appends a three-character suffix, or yields an empty string when no
 * transfer is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveForeignTransfer extends TaskKernel {

	/**
	 * Starts null and stays null after the no-argument constructor unless Jackson or the setter
	 * fills it; while it is null, toString returns an empty string.
	 */
	public CollectiveForeignTransferDto collectiveForeignTransfer = null;

	public TaskCollectiveForeignTransfer() {
		super();
		char[] cs = new char[29];
		// The seed char is the low 16 bits of an XOR of two int constants. Every other slot chains
		// from earlier slots, so statement order is load-bearing.
		cs[13] = (char) (0xffffe49c ^ 0xffffe4f9);
		cs[26] = (char) (cs[13] ^ 3);
		cs[3] = (char) (cs[13] ^ 0xe);
		cs[12] = (char) (cs[26] ^ 0x10);
		cs[7] = (char) (cs[26] ^ 0xa);
		cs[15] = (char) (cs[26] ^ 9);
		cs[17] = (char) (cs[3] ^ 0xe);
		cs[14] = (char) (cs[15] ^ 0x29);
		cs[19] = (char) (cs[3] ^ 0xc);
		cs[5] = (char) (cs[26] ^ 9);
		cs[1] = (char) (cs[15] ^ 0xe);
		cs[18] = (char) (cs[13] ^ 0xc);
		cs[6] = (char) (cs[1] ^ 0xd);
		cs[11] = (char) (cs[6] ^ 5);
		cs[0] = (char) (cs[26] ^ 0x32);
		cs[21] = (char) (cs[14] ^ 0x12);
		cs[9] = (char) (cs[11] ^ 0xa);
		cs[16] = (char) (cs[19] ^ 0x15);
		cs[2] = (char) (cs[18] ^ 0x1a);
		cs[25] = (char) (cs[16] ^ 1);
		cs[22] = (char) (cs[13] ^ 0x17);
		cs[8] = (char) (cs[25] ^ 0x16);
		cs[23] = (char) (cs[16] ^ 0x13);
		cs[20] = (char) (cs[8] ^ 0xb);
		cs[10] = (char) (cs[21] ^ 0x20);
		cs[24] = (char) (cs[10] ^ 0x1a);
		cs[28] = (char) (cs[13] ^ 0x17);
		// XOR with 0 makes cs[27] equal to cs[8].
		cs[27] = (char) (cs[8] ^ 0);
		cs[4] = (char) (cs[19] ^ 0x24);
		className = new String(cs).intern();
	}

	public CollectiveForeignTransferDto getCollectiveForeignTransfer() {
		return collectiveForeignTransfer;
	}

	public void setCollectiveForeignTransfer(CollectiveForeignTransferDto collectiveForeignTransfer) {
		this.collectiveForeignTransfer = collectiveForeignTransfer;
	}

	@Override
	public String toString() {
		// Reads the field once into a local for the null check.
		CollectiveForeignTransferDto dto = collectiveForeignTransfer;
		String result = "";
		if (dto != null) {
			// Builds from the empty result plus the transfer's own text, so the output depends on
			// CollectiveForeignTransferDto.toString.
			result = StringHelper.newBuilder(result)
					.append(collectiveForeignTransfer.toString())
					.toString();
			char[] cs = new char[3];
			// The suffix comes from one seed, and slots 1 and 2 copy it through XOR with 0, which
			// gives the same char three times.
			cs[0] = (char) (0x4c79 ^ 0x4c59);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			// StringHelper.concatPair joins the suffix after the transfer text; the null path
			// skips the suffix entirely.
			result = StringHelper.concatPair(result, new String(cs).intern());
		}

		return result;
	}

	/**
	 * Stores access and the transfer as passed. There is no AccountDto parameter, so the inherited
	 * account field is left as TaskKernel's constructor sets it.
	 */
	public TaskCollectiveForeignTransfer(
			AccessDto access,
			CollectiveForeignTransferDto collectiveForeignTransfer) {
		super();
		char[] cs = new char[29];
		// This seed uses its own constant pair, which differs from the no-argument constructor's.
		// The chain below must keep its order because each slot reads one set earlier.
		cs[12] = (char) (0xffffc769 ^ 0xffffc71f);
		cs[2] = (char) (cs[12] ^ 5);
		cs[13] = (char) (cs[12] ^ 0x13);
		cs[28] = (char) (cs[2] ^ 1);
		cs[9] = (char) (cs[13] ^ 6);
		cs[7] = (char) (cs[9] ^ 0xf);
		cs[26] = (char) (cs[2] ^ 0x15);
		cs[4] = (char) (cs[13] ^ 0x26);
		cs[25] = (char) (cs[4] ^ 0x30);
		cs[0] = (char) (cs[9] ^ 0x37);
		cs[21] = (char) (cs[7] ^ 0x38);
		cs[5] = (char) (cs[4] ^ 0x2c);
		cs[16] = (char) (cs[21] ^ 0x26);
		cs[15] = (char) (cs[28] ^ 0x1d);
		cs[23] = (char) (cs[12] ^ 0x17);
		cs[8] = (char) (cs[26] ^ 3);
		cs[10] = (char) (cs[25] ^ 7);
		cs[14] = (char) (cs[7] ^ 0x2a);
		cs[20] = (char) (cs[16] ^ 0x1c);
		cs[17] = (char) (cs[20] ^ 0xb);
		cs[1] = (char) (cs[13] ^ 4);
		cs[6] = (char) (cs[28] ^ 0x1e);
		cs[19] = (char) (cs[15] ^ 8);
		cs[11] = (char) (cs[0] ^ 0x3d);
		cs[18] = (char) (cs[5] ^ 6);
		cs[27] = (char) (cs[8] ^ 0);
		cs[24] = (char) (cs[7] ^ 2);
		cs[3] = (char) (cs[13] ^ 0xe);
		cs[22] = (char) (cs[4] ^ 0x31);
		className = new String(cs).intern();
		this.access = access;
		this.collectiveForeignTransfer = collectiveForeignTransfer;
	}
}
