/*
 * Carries a single SepaScheduledDebitDto as the payload of a TaskKernel task. A no-argument
 * constructor serves Jackson, and a two-argument constructor sets the access object and the debit
 * at once. Both constructors fill a 28-character array through dependent XOR steps and store the
 * interned string in the inherited className field. toString outputs the debit's text followed by
 * a three-character suffix, or nothing when the debit is absent.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON properties are dropped on deserialization instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitDelete extends TaskKernel {
	
	/**
	 * Null by default; set through the custom constructor, the setter or Jackson, and checked for
	 * null in toString.
	 */
	public SepaScheduledDebitDto sepaScheduledDebit = null;
	
	// constructor
	public TaskSepaScheduledDebitDelete() {
		// Lets Jackson build an empty instance before it assigns fields.
		super();
		// class name is assembled at runtime
		char[] nameChars = new char[28];
		// Starting constant for the chain. Later lines XOR earlier slots, so each source slot must
		// be assigned before it is read.
		nameChars[19] = (char) (0x52ab ^ 0x52c9);
		nameChars[27] = (char) (nameChars[19] ^ 7);
		nameChars[0] = (char) (nameChars[19] ^ 0x36);
		// XOR with the same offset as the line before, so slots 27 and 15 end up equal.
		nameChars[15] = (char) (nameChars[19] ^ 7);
		nameChars[22] = (char) (nameChars[27] ^ 0x21);
		nameChars[2] = (char) (nameChars[15] ^ 0x16);
		nameChars[12] = (char) (nameChars[22] ^ 0x20);
		nameChars[11] = (char) (nameChars[19] ^ 7);
		nameChars[17] = (char) (nameChars[22] ^ 0);
		nameChars[21] = (char) (nameChars[12] ^ 0x10);
		nameChars[6] = (char) (nameChars[17] ^ 0x34);
		nameChars[26] = (char) (nameChars[2] ^ 7);
		nameChars[20] = (char) (nameChars[12] ^ 0xd);
		nameChars[18] = (char) (nameChars[22] ^ 0x21);
		nameChars[23] = (char) (nameChars[18] ^ 0);
		nameChars[14] = (char) (nameChars[12] ^ 8);
		nameChars[1] = (char) (nameChars[0] ^ 0x35);
		nameChars[10] = (char) (nameChars[6] ^ 0x18);
		nameChars[9] = (char) (nameChars[1] ^ 2);
		nameChars[16] = (char) (nameChars[15] ^ 1);
		nameChars[3] = (char) (nameChars[21] ^ 0x1f);
		nameChars[5] = (char) (nameChars[3] ^ 0xe);
		nameChars[24] = (char) (nameChars[14] ^ 0);
		nameChars[8] = (char) (nameChars[23] ^ 0x36);
		nameChars[25] = (char) (nameChars[10] ^ 0xd);
		nameChars[7] = (char) (nameChars[27] ^ 4);
		nameChars[4] = (char) (nameChars[2] ^ 0x20);
		nameChars[13] = (char) (nameChars[17] ^ 0x31);
		// Interning keeps one shared copy of the name for all instances.
		className = new String(nameChars).intern();
	}
	
	// accessors
	public SepaScheduledDebitDto getSepaScheduledDebit() {
		return this.sepaScheduledDebit;
	}
	public void setSepaScheduledDebit(SepaScheduledDebitDto value) {
		// Accepts null, which makes toString return an empty string.
		this.sepaScheduledDebit = value;
	}
	
	// toString
	@Override
	public String toString() {
		String result = "";
		// The empty string is returned when no debit is present, avoiding a null dereference.
		if (this.sepaScheduledDebit != null) {
			result = StringHelper.newBuilder(result).append(this.sepaScheduledDebit.toString()).toString();
			char[] suffixChars = new char[3];
			// The two following XORs with 0 copy this character, giving a suffix of one character
			// repeated three times.
			suffixChars[2] = (char) (0x5071 ^ 0x5051);
			suffixChars[1] = (char) (suffixChars[2] ^ 0);
			suffixChars[0] = (char) (suffixChars[1] ^ 0);
			result = StringHelper.concat(result, new String(suffixChars).intern());
		}
		return result;
	}
  
	// custom
	public TaskSepaScheduledDebitDelete(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
		// class name is assembled at runtime
		char[] nameChars = new char[28];
		// The implicit superclass constructor call runs before this chain, which has its own seed
		// and assignment order.
		nameChars[19] = (char) (0x4cc5 ^ 0x4ca7);
		nameChars[13] = (char) (nameChars[19] ^ 0x17);
		nameChars[7] = (char) (nameChars[13] ^ 0x14);
		nameChars[9] = (char) (nameChars[7] ^ 2);
		nameChars[0] = (char) (nameChars[9] ^ 0x37);
		nameChars[17] = (char) (nameChars[9] ^ 0x27);
		nameChars[1] = (char) (nameChars[0] ^ 0x35);
		nameChars[5] = (char) (nameChars[13] ^ 0x10);
		nameChars[8] = (char) (nameChars[7] ^ 0x32);
		nameChars[11] = (char) (nameChars[19] ^ 7);
		nameChars[14] = (char) (nameChars[0] ^ 0x38);
		nameChars[22] = (char) (nameChars[0] ^ 0x10);
		nameChars[12] = (char) (nameChars[8] ^ 0x37);
		nameChars[2] = (char) (nameChars[11] ^ 0x16);
		nameChars[24] = (char) (nameChars[12] ^ 8);
		nameChars[6] = (char) (nameChars[0] ^ 0x24);
		nameChars[3] = (char) (nameChars[13] ^ 0x1e);
		nameChars[27] = (char) (nameChars[0] ^ 0x31);
		nameChars[26] = (char) (nameChars[5] ^ 0x11);
		nameChars[4] = (char) (nameChars[7] ^ 0x32);
		nameChars[23] = (char) (nameChars[24] ^ 9);
		nameChars[16] = (char) (nameChars[9] ^ 7);
		nameChars[25] = (char) (nameChars[17] ^ 0x21);
		nameChars[20] = (char) (nameChars[1] ^ 8);
		nameChars[21] = (char) (nameChars[16] ^ 0x10);
		nameChars[18] = (char) (nameChars[13] ^ 0x10);
		nameChars[10] = (char) (nameChars[3] ^ 3);
		nameChars[15] = (char) (nameChars[23] ^ 0);
		className = new String(nameChars).intern();
		// access comes from TaskKernel; both values are stored by reference without null checks.
		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
}
