/*
 * A TaskKernel subtype that adds one boolean flag, allAccounts. Its constructors differ only in
 * whether the inherited access and account fields are filled. Both constructors set className from
 * a char array built by an XOR chain, and toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskAccountInformation extends TaskKernel {

	/**
	 * A primitive, so it is false until it is set or deserialized.
	 */
	public boolean allAccounts;

	/**
	 * Used for deserialization and plain construction. It sets only className and leaves the
	 * inherited access and account fields untouched.
	 */
	public TaskAccountInformation() {
		char[] nameChars = new char[22];
		nameChars[14] = (char) (0xfffffc23 ^ 0xfffffc4c);
		nameChars[15] = (char) (nameChars[14] ^ 0x1d);
		nameChars[7] = (char) (nameChars[15] ^ 0x1d);
		nameChars[4] = (char) (nameChars[14] ^ 0x2e);
		nameChars[6] = (char) (nameChars[14] ^ 0xc);
		nameChars[16] = (char) (nameChars[15] ^ 0x1f);
		nameChars[11] = (char) (nameChars[16] ^ 0x24);
		nameChars[5] = (char) (nameChars[14] ^ 0xc);
		nameChars[3] = (char) (nameChars[11] ^ 0x22);
		nameChars[8] = (char) (nameChars[6] ^ 0x16);
		nameChars[20] = (char) (nameChars[5] ^ 0xc);
		nameChars[0] = (char) (nameChars[4] ^ 0x15);
		nameChars[9] = (char) (nameChars[8] ^ 0x1b);
		nameChars[12] = (char) (nameChars[7] ^ 1);
		nameChars[17] = (char) (nameChars[16] ^ 0xc);
		nameChars[19] = (char) (nameChars[8] ^ 0x1c);
		nameChars[2] = (char) (nameChars[5] ^ 0x10);
		nameChars[1] = (char) (nameChars[2] ^ 0x12);
		nameChars[13] = (char) (nameChars[20] ^ 9);
		nameChars[10] = (char) (nameChars[5] ^ 0x17);
		nameChars[18] = (char) (nameChars[16] ^ 0x19);
		nameChars[21] = (char) (nameChars[19] ^ 7);
		className = new String(nameChars).intern();
	}

	public boolean getAllAccounts() {
		return allAccounts;
	}

	public void setAllAccounts(final boolean allAccounts) {
		this.allAccounts = allAccounts;
	}

	/**
	 * Fills className first from its own 22-slot chain, where each slot is derived from an earlier
	 * one. Only then does it store the supplied access and account references, without null checks
	 * or copying.
	 */
	public TaskAccountInformation(final AccessDto access, final AccountDto account) {
		char[] nameChars = new char[22];
		nameChars[20] = (char) (0xffff9a9d ^ 0xffff9af2);
		nameChars[6] = (char) (nameChars[20] ^ 0xc);
		nameChars[11] = (char) (nameChars[20] ^ 0x26);
		nameChars[13] = (char) (nameChars[20] ^ 9);
		nameChars[17] = (char) (nameChars[6] ^ 2);
		nameChars[12] = (char) (nameChars[20] ^ 1);
		nameChars[3] = (char) (nameChars[11] ^ 0x22);
		nameChars[4] = (char) (nameChars[12] ^ 0x2f);
		nameChars[0] = (char) (nameChars[12] ^ 0x3a);
		nameChars[21] = (char) (nameChars[17] ^ 0xf);
		nameChars[9] = (char) (nameChars[0] ^ 0x3a);
		nameChars[8] = (char) (nameChars[21] ^ 0x1b);
		nameChars[10] = (char) (nameChars[11] ^ 0x3d);
		nameChars[15] = (char) (nameChars[20] ^ 0x1d);
		nameChars[5] = (char) (nameChars[10] ^ 0x17);
		nameChars[14] = (char) (nameChars[8] ^ 0x1a);
		nameChars[16] = (char) (nameChars[0] ^ 0x39);
		nameChars[19] = (char) (nameChars[15] ^ 0x1b);
		nameChars[1] = (char) (nameChars[17] ^ 0);
		nameChars[7] = (char) (nameChars[3] ^ 4);
		nameChars[18] = (char) (nameChars[5] ^ 0x17);
		nameChars[2] = (char) (nameChars[20] ^ 0x1c);
		className = new String(nameChars).intern();
		this.access = access;
		this.account = account;
	}

	/**
	 * Returns "" regardless of state, so neither allAccounts nor any inherited field ever shows up
	 * in the text.
	 */
	@Override
	public String toString() {
		return "";
	}
}
