/*
 * Builds task objects for building-loan accounts on top of TaskKernel. Each of the three
 * constructors fills the inherited className from a 24-character array assembled by chained XOR
 * steps. The wider constructors also store the access and account DTOs in inherited fields.
 * Jackson can deserialize it through the no-argument constructor, so deserialized instances still
 * get a className. toString contributes no text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that this class and its supertypes don't map, instead of failing
 * on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskBuildingLoanAccounts extends TaskKernel {

	/**
	 * Used by Jackson and by plain callers; super() is called implicitly here, and access and
	 * account keep whatever TaskKernel gives them.
	 */
	public TaskBuildingLoanAccounts() {
		char[] cs = new char[24];
		// The seed slot is the XOR of two int constants, and the char cast keeps only the low 16
		// bits. Each later slot is derived from a slot already written, so reordering these lines
		// would make some slot read the default char 0 instead.
		cs[8] = (char) (0xffffd152 ^ 0xffffd136);
		cs[15] = (char) (cs[8] ^ 0xa);
		cs[7] = (char) (cs[8] ^ 8);
		cs[10] = (char) (cs[8] ^ 0xa);
		cs[4] = (char) (cs[8] ^ 0x26);
		cs[16] = (char) (cs[4] ^ 3);
		cs[9] = (char) (cs[7] ^ 5);
		cs[6] = (char) (cs[16] ^ 0x28);
		cs[20] = (char) (cs[15] ^ 0x1b);
		cs[21] = (char) (cs[6] ^ 7);
		cs[2] = (char) (cs[15] ^ 0x1d);
		cs[22] = (char) (cs[7] ^ 0x18);
		cs[3] = (char) (cs[10] ^ 5);
		cs[5] = (char) (cs[8] ^ 0x11);
		cs[1] = (char) (cs[5] ^ 0x14);
		cs[12] = (char) (cs[10] ^ 0x22);
		cs[18] = (char) (cs[12] ^ 0x2f);
		cs[0] = (char) (cs[5] ^ 0x21);
		cs[13] = (char) (cs[7] ^ 3);
		cs[19] = (char) (cs[9] ^ 6);
		cs[23] = (char) (cs[7] ^ 0x1f);
		cs[11] = (char) (cs[10] ^ 9);
		cs[17] = (char) (cs[21] ^ 0xd);
		cs[14] = (char) (cs[13] ^ 0xe);
		// intern() returns the pooled instance for this text, so instances with equal names share
		// one String object.
		className = new String(cs).intern();
	}

	/**
	 * Uses the same scheme as the no-argument constructor but with its own seed and chain; access
	 * is stored as given, null included.
	 */
	public TaskBuildingLoanAccounts(AccessDto access) {
		super();
		char[] cs = new char[24];
		cs[21] = (char) (0x325c ^ 0x3232);
		cs[17] = (char) (cs[21] ^ 0xd);
		cs[10] = (char) (cs[17] ^ 0xd);
		cs[11] = (char) (cs[21] ^ 9);
		cs[6] = (char) (cs[17] ^ 0xa);
		// XOR with 0 copies cs[10] into cs[15] unchanged.
		cs[15] = (char) (cs[10] ^ 0);
		cs[8] = (char) (cs[6] ^ 0xd);
		cs[9] = (char) (cs[21] ^ 7);
		cs[3] = (char) (cs[15] ^ 5);
		cs[16] = (char) (cs[17] ^ 0x22);
		cs[23] = (char) (cs[8] ^ 0x17);
		cs[4] = (char) (cs[10] ^ 0x2c);
		cs[22] = (char) (cs[21] ^ 0x1a);
		cs[7] = (char) (cs[16] ^ 0x2d);
		cs[18] = (char) (cs[15] ^ 0xd);
		cs[20] = (char) (cs[21] ^ 0x1b);
		cs[1] = (char) (cs[6] ^ 8);
		cs[2] = (char) (cs[8] ^ 0x17);
		cs[19] = (char) (cs[16] ^ 0x2e);
		cs[0] = (char) (cs[10] ^ 0x3a);
		cs[5] = (char) (cs[8] ^ 0x11);
		cs[14] = (char) (cs[20] ^ 0x14);
		cs[12] = (char) (cs[20] ^ 0x39);
		cs[13] = (char) (cs[22] ^ 0x1b);
		className = new String(cs).intern();
		this.access = access;
	}

	/**
	 * Stores both DTOs as given, without checks, so either may be null.
	 */
	public TaskBuildingLoanAccounts(
			AccessDto access,
			AccountDto account) {
		super();
		char[] cs = new char[24];
		cs[18] = (char) (0x3762 ^ 0x3701);
		cs[0] = (char) (cs[18] ^ 0x37);
		cs[7] = (char) (cs[0] ^ 0x38);
		cs[8] = (char) (cs[7] ^ 8);
		cs[2] = (char) (cs[8] ^ 0x17);
		cs[15] = (char) (cs[0] ^ 0x3a);
		cs[19] = (char) (cs[7] ^ 3);
		cs[5] = (char) (cs[8] ^ 0x11);
		cs[12] = (char) (cs[2] ^ 0x3f);
		cs[4] = (char) (cs[18] ^ 0x21);
		cs[23] = (char) (cs[2] ^ 0);
		cs[11] = (char) (cs[23] ^ 0x14);
		cs[22] = (char) (cs[23] ^ 7);
		cs[13] = (char) (cs[15] ^ 1);
		cs[17] = (char) (cs[13] ^ 0xc);
		cs[16] = (char) (cs[12] ^ 0xd);
		cs[6] = (char) (cs[4] ^ 0x2b);
		cs[10] = (char) (cs[12] ^ 0x22);
		cs[9] = (char) (cs[5] ^ 0x1c);
		cs[20] = (char) (cs[9] ^ 0x1c);
		cs[1] = (char) (cs[23] ^ 0x12);
		cs[3] = (char) (cs[5] ^ 0x1e);
		cs[21] = (char) (cs[4] ^ 0x2c);
		cs[14] = (char) (cs[4] ^ 0x23);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
	
	/**
	 * Returns an empty string whatever fields are set.
	 */
	@Override
	public String toString() {
		String result = "";
		return result;
	}
}
