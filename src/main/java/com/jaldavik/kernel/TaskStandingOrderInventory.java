/*
 * Describes a standing-order listing tied to an account, holding an optional order identification
 * besides the inherited access and account fields; Jackson deserializes it with unknown properties
 * ignored. The no-argument constructor only sets className. The two-argument constructor also
 * stores access and account but leaves orderIdentification null, for the setter or JSON to fill.
 * toString returns the identification plus a three-character suffix, or an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStandingOrderInventory extends TaskKernel {
	/**
	 * Neither constructor sets this field.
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
		
		// With a null or empty id nothing is appended, so a task built through either constructor
		// prints as an empty string until the id is set.
		if( orderIdentification != null && orderIdentification.length() > 0 ) {
			ret += orderIdentification;
			// Slot 0 holds the seeded value, and slots 2 and 1 are XOR-0 copies of it, giving
			// three equal characters.
			char[] suffixChars = new char[3];
			suffixChars[0] = (char) (0xffff918f ^ 0xffff91af);
			suffixChars[2] = (char) (suffixChars[0] ^ 0);
			suffixChars[1] = (char) (suffixChars[2] ^ 0);
			ret += new String(suffixChars).intern();
		}
		
		return ret;
	}
	
	public TaskStandingOrderInventory() {
		// Builds 26 slots from the seed in slot 18, each later entry XORing a constant onto a slot
		// set earlier in the sequence.
		char[] nameChars = new char[26];
		nameChars[18] = (char) (0xffffac2c ^ 0xffffac42);
		nameChars[9] = (char) (nameChars[18] ^ 7);
		nameChars[12] = (char) (nameChars[9] ^ 0x26);
		nameChars[17] = (char) (nameChars[18] ^ 0x27);
		nameChars[7] = (char) (nameChars[12] ^ 0x21);
		nameChars[14] = (char) (nameChars[7] ^ 0xa);
		nameChars[6] = (char) (nameChars[7] ^ 0xf);
		nameChars[21] = (char) (nameChars[14] ^ 0xa);
		nameChars[23] = (char) (nameChars[7] ^ 1);
		nameChars[24] = (char) (nameChars[17] ^ 0x3b);
		nameChars[19] = (char) (nameChars[14] ^ 0x12);
		nameChars[16] = (char) (nameChars[9] ^ 0x1b);
		nameChars[1] = (char) (nameChars[23] ^ 0xe);
		nameChars[2] = (char) (nameChars[23] ^ 0x1c);
		nameChars[13] = (char) (nameChars[23] ^ 0x1d);
		nameChars[4] = (char) (nameChars[9] ^ 0x3a);
		nameChars[11] = (char) (nameChars[12] ^ 0x28);
		nameChars[25] = (char) (nameChars[19] ^ 0xf);
		nameChars[0] = (char) (nameChars[23] ^ 0x3b);
		nameChars[5] = (char) (nameChars[21] ^ 0x1a);
		nameChars[8] = (char) (nameChars[25] ^ 0x1d);
		nameChars[15] = (char) (nameChars[5] ^ 0x11);
		nameChars[20] = (char) (nameChars[23] ^ 0xa);
		nameChars[22] = (char) (nameChars[24] ^ 6);
		nameChars[10] = (char) (nameChars[22] ^ 0x1a);
		nameChars[3] = (char) (nameChars[17] ^ 0x22);
		className = new String(nameChars).intern();
	}
	
	/**
	 * Uses its own seed in slot 5 and its own XOR chain for className, then copies access and
	 * account as given, leaving orderIdentification null.
	 */
	public TaskStandingOrderInventory(AccessDto access, AccountDto account) {
		char[] nameChars = new char[26];
		nameChars[5] = (char) (0xfffff451 ^ 0xfffff425);
		nameChars[21] = (char) (nameChars[5] ^ 0x1a);
		nameChars[13] = (char) (nameChars[5] ^ 6);
		nameChars[3] = (char) (nameChars[5] ^ 0x1f);
		nameChars[12] = (char) (nameChars[3] ^ 0x24);
		nameChars[17] = (char) (nameChars[13] ^ 0x3b);
		nameChars[16] = (char) (nameChars[3] ^ 0x19);
		nameChars[4] = (char) (nameChars[16] ^ 0x21);
		nameChars[23] = (char) (nameChars[5] ^ 0x1b);
		nameChars[14] = (char) (nameChars[4] ^ 0x37);
		nameChars[7] = (char) (nameChars[5] ^ 0x1a);
		nameChars[9] = (char) (nameChars[12] ^ 0x26);
		nameChars[25] = (char) (nameChars[17] ^ 0x30);
		nameChars[0] = (char) (nameChars[9] ^ 0x3d);
		nameChars[1] = (char) (nameChars[14] ^ 5);
		nameChars[8] = (char) (nameChars[17] ^ 0x2d);
		nameChars[10] = (char) (nameChars[0] ^ 0x3a);
		nameChars[18] = (char) (nameChars[4] ^ 0x3d);
		nameChars[20] = (char) (nameChars[25] ^ 0x1c);
		nameChars[22] = (char) (nameChars[7] ^ 0x1a);
		nameChars[11] = (char) (nameChars[16] ^ 0x15);
		nameChars[6] = (char) (nameChars[20] ^ 4);
		nameChars[24] = (char) (nameChars[16] ^ 0);
		nameChars[2] = (char) (nameChars[0] ^ 0x27);
		nameChars[19] = (char) (nameChars[0] ^ 0x22);
		nameChars[15] = (char) (nameChars[7] ^ 0xb);
		className = new String(nameChars).intern();
		this.access = access;
		this.account = account;
	}

}
