/*
 * Carries the identification of a standing order, alongside the access and account fields
 * inherited from TaskKernel, for Jackson binding with unknown properties ignored. Both
 * constructors compute the inherited className from a chain of XORed character codes. The
 * three-argument constructor also stores access, account and the identification. toString returns
 * the identification plus a three-character suffix, or an empty string when the identification is
 * null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStandingOrderChangeReservations extends TaskKernel {
	/**
	 * Has no default value, so it stays null until set; toString treats null and empty alike.
	 */
	public String orderIdentification;
	
	public String getOrderIdentification() {
		return orderIdentification;
	}
	public void setOrderIdentification(String orderIdentification) {
		this.orderIdentification = orderIdentification;
	}
	
	@Override
	public String toString() {
		String ret = "";
		
		// Both checks are needed: a null would throw on length(), and an empty id is not wanted
		// either, so in both cases the result stays "".
		if( orderIdentification != null && orderIdentification.length() > 0 ) {
			ret += orderIdentification;
			// All three slots end up equal, because slots 0 and 1 are XOR-0 copies of slot 2,
			// which is seeded from two constants.
			char[] suffixChars = new char[3];
			suffixChars[2] = (char) (0xffffbbd0 ^ 0xffffbbf0);
			suffixChars[0] = (char) (suffixChars[2] ^ 0);
			suffixChars[1] = (char) (suffixChars[0] ^ 0);
			ret += new String(suffixChars).intern();
		}
		
		return ret;
	}
	
	public TaskStandingOrderChangeReservations() {
		// Fills 35 slots, each exactly once: slot 1 is the seed and each later slot XORs a
		// constant onto one already assigned. A line moved ahead of its source would put a zero
		// char into the name.
		char[] nameChars = new char[35];
		nameChars[1] = (char) (0x4577 ^ 0x4516);
		nameChars[11] = (char) (nameChars[1] ^ 6);
		nameChars[25] = (char) (nameChars[1] ^ 0x12);
		nameChars[34] = (char) (nameChars[1] ^ 0x12);
		nameChars[7] = (char) (nameChars[1] ^ 0xf);
		nameChars[21] = (char) (nameChars[7] ^ 9);
		nameChars[16] = (char) (nameChars[1] ^ 0x13);
		nameChars[24] = (char) (nameChars[34] ^ 0x16);
		nameChars[2] = (char) (nameChars[11] ^ 0x14);
		nameChars[9] = (char) (nameChars[16] ^ 0x1b);
		nameChars[0] = (char) (nameChars[2] ^ 0x27);
		nameChars[20] = (char) (nameChars[2] ^ 0x1d);
		nameChars[13] = (char) (nameChars[24] ^ 0x17);
		nameChars[18] = (char) (nameChars[20] ^ 6);
		nameChars[30] = (char) (nameChars[21] ^ 0x13);
		nameChars[8] = (char) (nameChars[30] ^ 0x10);
		nameChars[5] = (char) (nameChars[11] ^ 0x13);
		nameChars[10] = (char) (nameChars[20] ^ 0);
		nameChars[19] = (char) (nameChars[21] ^ 6);
		nameChars[6] = (char) (nameChars[8] ^ 5);
		nameChars[3] = (char) (nameChars[25] ^ 0x18);
		nameChars[27] = (char) (nameChars[5] ^ 6);
		nameChars[22] = (char) (nameChars[8] ^ 1);
		nameChars[14] = (char) (nameChars[13] ^ 0x16);
		nameChars[33] = (char) (nameChars[2] ^ 0x1d);
		nameChars[26] = (char) (nameChars[24] ^ 0);
		nameChars[32] = (char) (nameChars[7] ^ 1);
		nameChars[12] = (char) (nameChars[3] ^ 0x24);
		nameChars[4] = (char) (nameChars[27] ^ 0x21);
		nameChars[23] = (char) (nameChars[27] ^ 0x20);
		nameChars[31] = (char) (nameChars[7] ^ 7);
		nameChars[28] = (char) (nameChars[6] ^ 0x17);
		nameChars[15] = (char) (nameChars[28] ^ 0x13);
		nameChars[29] = (char) (nameChars[0] ^ 0x35);
		nameChars[17] = (char) (nameChars[2] ^ 0x30);
		// intern() lets every instance share the pooled String for the name.
		className = new String(nameChars).intern();
	}
	
	/**
	 * Starts a different chain from a seed in slot 5, then assigns the three arguments as passed;
	 * none of them is checked for null or emptiness.
	 */
	public TaskStandingOrderChangeReservations(AccessDto access, AccountDto account, String orderIdentification) {
		char[] nameChars = new char[35];
		nameChars[5] = (char) (0xfffff7fa ^ 0xfffff78e);
		nameChars[8] = (char) (nameChars[5] ^ 0x10);
		nameChars[29] = (char) (nameChars[8] ^ 5);
		nameChars[10] = (char) (nameChars[29] ^ 0xf);
		nameChars[27] = (char) (nameChars[8] ^ 0x16);
		nameChars[34] = (char) (nameChars[27] ^ 1);
		nameChars[7] = (char) (nameChars[29] ^ 0xf);
		nameChars[28] = (char) (nameChars[8] ^ 0x12);
		nameChars[16] = (char) (nameChars[28] ^ 4);
		nameChars[25] = (char) (nameChars[10] ^ 0x1d);
		nameChars[14] = (char) (nameChars[34] ^ 0x17);
		nameChars[3] = (char) (nameChars[25] ^ 0x18);
		nameChars[23] = (char) (nameChars[34] ^ 0x21);
		nameChars[21] = (char) (nameChars[3] ^ 0xc);
		nameChars[31] = (char) (nameChars[25] ^ 0x1a);
		nameChars[18] = (char) (nameChars[7] ^ 6);
		nameChars[19] = (char) (nameChars[31] ^ 8);
		nameChars[4] = (char) (nameChars[27] ^ 0x21);
		nameChars[11] = (char) (nameChars[27] ^ 0x15);
		nameChars[17] = (char) (nameChars[28] ^ 0x35);
		nameChars[20] = (char) (nameChars[10] ^ 0);
		nameChars[30] = (char) (nameChars[19] ^ 0x15);
		nameChars[9] = (char) (nameChars[5] ^ 0x1d);
		nameChars[22] = (char) (nameChars[3] ^ 0xe);
		nameChars[32] = (char) (nameChars[20] ^ 1);
		nameChars[24] = (char) (nameChars[14] ^ 1);
		nameChars[15] = (char) (nameChars[27] ^ 0x17);
		nameChars[1] = (char) (nameChars[23] ^ 0x33);
		nameChars[33] = (char) (nameChars[24] ^ 0xb);
		nameChars[26] = (char) (nameChars[29] ^ 4);
		nameChars[6] = (char) (nameChars[17] ^ 0x22);
		nameChars[2] = (char) (nameChars[29] ^ 0x12);
		nameChars[0] = (char) (nameChars[23] ^ 6);
		nameChars[13] = (char) (nameChars[5] ^ 6);
		nameChars[12] = (char) (nameChars[16] ^ 0x3d);
		className = new String(nameChars).intern();
		this.access = access;
		this.account = account;
		this.orderIdentification = orderIdentification;
	}

}
