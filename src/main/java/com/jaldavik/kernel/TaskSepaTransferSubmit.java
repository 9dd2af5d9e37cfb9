/*
 * Wraps a single SEPA transfer payload in a TaskKernel subclass that Jackson can bind, skipping
 * unknown JSON properties. Both constructors fill the inherited className field with a string
 * assembled at runtime from XORed character codes. The two-argument form also stores the inherited
 * access field and the transfer. toString gives the transfer's text followed by a three-character
 * suffix, or an empty string when no transfer is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferSubmit extends TaskKernel {
	/**
	 * Null until the setter, the second constructor or deserialization sets it, which is why
	 * toString checks it before use.
	 */
	public SepaTransferDto sepaTransfer = null;

	public SepaTransferDto getSepaTransfer() {
		return sepaTransfer;
	}
	public void setSepaTransfer(SepaTransferDto sepaTransfer) {
		this.sepaTransfer = sepaTransfer;
	}
	
	@Override
	public String toString() {
		String ret = "";
		
		if( sepaTransfer != null ) {
			// The three entries come out identical: index 0 is seeded from an XOR of two
			// constants, and indexes 2 and 1 copy it through an XOR with 0.
			char[] suffixChars = new char[3];
			suffixChars[0] = (char) (0xaf4 ^ 0xad4);
			suffixChars[2] = (char) (suffixChars[0] ^ 0);
			suffixChars[1] = (char) (suffixChars[2] ^ 0);
			ret += sepaTransfer.toString();
			// intern() returns the pooled canonical instance of the suffix, so repeated calls
			// share one String object.
			ret += new String(suffixChars).intern();
		}
		
		return ret;
	}
	
	/**
	 * Each slot is computed from one assigned earlier, so the order of the assignments matters;
	 * moving a line ahead of its source would read a slot still holding the default zero char.
	 */
	public TaskSepaTransferSubmit() {
		char[] nameChars = new char[22];
		nameChars[8] = (char) (0xffffbbcf ^ 0xffffbb9b);
		nameChars[13] = (char) (nameChars[8] ^ 0x32);
		nameChars[11] = (char) (nameChars[8] ^ 0x3a);
		nameChars[1] = (char) (nameChars[11] ^ 0xf);
		nameChars[15] = (char) (nameChars[8] ^ 0x26);
		nameChars[4] = (char) (nameChars[15] ^ 0x21);
		nameChars[9] = (char) (nameChars[15] ^ 0);
		nameChars[17] = (char) (nameChars[15] ^ 7);
		nameChars[14] = (char) (nameChars[9] ^ 0x17);
		nameChars[16] = (char) (nameChars[17] ^ 0x26);
		nameChars[18] = (char) (nameChars[16] ^ 0x31);
		nameChars[6] = (char) (nameChars[15] ^ 2);
		nameChars[3] = (char) (nameChars[4] ^ 0x38);
		nameChars[20] = (char) (nameChars[9] ^ 0x1b);
		nameChars[10] = (char) (nameChars[9] ^ 0x13);
		nameChars[5] = (char) (nameChars[3] ^ 0xe);
		nameChars[0] = (char) (nameChars[11] ^ 0x3a);
		nameChars[12] = (char) (nameChars[15] ^ 1);
		nameChars[19] = (char) (nameChars[17] ^ 0x18);
		nameChars[2] = (char) (nameChars[8] ^ 0x27);
		nameChars[21] = (char) (nameChars[4] ^ 0x27);
		nameChars[7] = (char) (nameChars[4] ^ 0x32);
		// All 22 slots are written before the String is built, so the name has no leftover zero
		// chars.
		className = new String(nameChars).intern();
	}
	
	/**
	 * Uses its own seed at index 13 and its own XOR chain for className, then stores the caller's
	 * access and transfer as given, with no null checks.
	 */
	public TaskSepaTransferSubmit(AccessDto access, SepaTransferDto sepaTransfer) {
		char[] nameChars = new char[22];
		nameChars[13] = (char) (0x7386 ^ 0x73e0);
		nameChars[21] = (char) (nameChars[13] ^ 0x12);
		nameChars[2] = (char) (nameChars[21] ^ 7);
		nameChars[10] = (char) (nameChars[2] ^ 0x12);
		nameChars[12] = (char) (nameChars[13] ^ 0x15);
		nameChars[8] = (char) (nameChars[21] ^ 0x20);
		nameChars[6] = (char) (nameChars[8] ^ 0x24);
		nameChars[11] = (char) (nameChars[2] ^ 0x1d);
		nameChars[16] = (char) (nameChars[21] ^ 0x27);
		nameChars[1] = (char) (nameChars[11] ^ 0xf);
		nameChars[9] = (char) (nameChars[13] ^ 0x14);
		nameChars[7] = (char) (nameChars[8] ^ 0x35);
		nameChars[4] = (char) (nameChars[8] ^ 7);
		nameChars[15] = (char) (nameChars[13] ^ 0x14);
		nameChars[3] = (char) (nameChars[1] ^ 0xa);
		nameChars[18] = (char) (nameChars[13] ^ 4);
		nameChars[14] = (char) (nameChars[7] ^ 4);
		nameChars[0] = (char) (nameChars[15] ^ 0x26);
		nameChars[20] = (char) (nameChars[9] ^ 0x1b);
		nameChars[19] = (char) (nameChars[20] ^ 4);
		nameChars[5] = (char) (nameChars[7] ^ 4);
		nameChars[17] = (char) (nameChars[2] ^ 6);
		className = new String(nameChars).intern();
		this.access = access;
		this.sepaTransfer = sepaTransfer;
	}

}
