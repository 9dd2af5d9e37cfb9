/*
 * Represents a card-information task on TaskKernel with no fields of its own. Both constructors
 * fill the inherited className from a 19-character array built by chained XOR, and the
 * two-argument constructor also keeps the access and account DTOs.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during Jackson deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCardInformation extends TaskKernel {

	public TaskCardInformation() {
		char[] cs = new char[19];
		// Only this seed uses the int constant pair. Each following slot depends on one written
		// earlier, so these lines must stay in this order.
		cs[17] = (char) (0xffffbe24 ^ 0xffffbe4b);
		cs[2] = (char) (cs[17] ^ 0x1c);
		cs[18] = (char) (cs[2] ^ 0x1d);
		// XOR with 0 copies cs[18] unchanged.
		cs[9] = (char) (cs[18] ^ 0);
		cs[15] = (char) (cs[17] ^ 0x1b);
		cs[10] = (char) (cs[9] ^ 8);
		cs[14] = (char) (cs[18] ^ 0xf);
		cs[5] = (char) (cs[15] ^ 0x15);
		cs[12] = (char) (cs[9] ^ 0x1c);
		cs[6] = (char) (cs[9] ^ 0x1c);
		cs[1] = (char) (cs[18] ^ 0xf);
		cs[13] = (char) (cs[2] ^ 0x1e);
		cs[8] = (char) (cs[12] ^ 0x3b);
		cs[16] = (char) (cs[17] ^ 6);
		cs[4] = (char) (cs[16] ^ 0x2a);
		cs[11] = (char) (cs[12] ^ 0x1d);
		cs[7] = (char) (cs[1] ^ 5);
		cs[3] = (char) (cs[9] ^ 5);
		cs[0] = (char) (cs[1] ^ 0x35);
		className = new String(cs).intern();
	}

	/**
	 * Calls super() explicitly, matching the implicit call in the no-argument constructor; the
	 * DTOs are stored without checks.
	 */
	public TaskCardInformation(
			AccessDto access,
			AccountDto account) {
		super();
		char[] cs = new char[19];
		cs[0] = (char) (0xffff83c8 ^ 0xffff839c);
		cs[9] = (char) (cs[0] ^ 0x3a);
		cs[5] = (char) (cs[0] ^ 0x35);
		cs[14] = (char) (cs[9] ^ 0xf);
		cs[8] = (char) (cs[9] ^ 0x27);
		cs[4] = (char) (cs[0] ^ 0x17);
		cs[13] = (char) (cs[4] ^ 0x2e);
		cs[12] = (char) (cs[0] ^ 0x26);
		cs[11] = (char) (cs[12] ^ 0x1d);
		cs[15] = (char) (cs[11] ^ 0x1b);
		cs[18] = (char) (cs[14] ^ 0xf);
		cs[7] = (char) (cs[5] ^ 5);
		cs[1] = (char) (cs[11] ^ 0xe);
		cs[3] = (char) (cs[5] ^ 0xa);
		cs[2] = (char) (cs[4] ^ 0x30);
		cs[17] = (char) (cs[8] ^ 0x26);
		cs[10] = (char) (cs[2] ^ 0x15);
		cs[6] = (char) (cs[14] ^ 0x13);
		cs[16] = (char) (cs[7] ^ 0xd);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

	/**
	 * Gives an empty string for every instance.
	 */
	@Override
	public String toString() {
		String result = "";
		return result;
	}
}
