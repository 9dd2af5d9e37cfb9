/*
 * Attaches one SepaScheduledDebitDto to a TaskKernel task, either after Jackson creates an empty
 * instance or through a constructor taking access and debit. Each constructor builds a
 * 35-character array by XOR, starting from one constant pair and deriving further slots from slots
 * already set, then interns the text into the inherited className field. toString reports the
 * debit followed by a three-character suffix, or an empty string when no debit is held.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson ignores unknown JSON properties here instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitExpressSubmit extends TaskKernel {
	
	/**
	 * Stays null until the custom constructor, the setter or deserialization fills it; toString
	 * tests for null first.
	 */
	public SepaScheduledDebitDto sepaScheduledDebit = null;
	
	// constructor
	public TaskSepaScheduledDebitExpressSubmit() {
		// Jackson uses this constructor to create the object before populating its fields.
		super();
		// class name is assembled at runtime
		char[] nameChars = new char[35];
		// Only this line uses a constant pair. The remaining lines read slots set above them, so
		// reordering could read an unset zero char.
		nameChars[24] = (char) (0xffff84af ^ 0xffff84df);
		nameChars[18] = (char) (nameChars[24] ^ 0x15);
		nameChars[29] = (char) (nameChars[24] ^ 0x23);
		nameChars[3] = (char) (nameChars[29] ^ 0x38);
		nameChars[9] = (char) (nameChars[18] ^ 6);
		nameChars[19] = (char) (nameChars[29] ^ 0x31);
		nameChars[12] = (char) (nameChars[3] ^ 0xf);
		nameChars[30] = (char) (nameChars[3] ^ 0x1e);
		nameChars[2] = (char) (nameChars[24] ^ 3);
		nameChars[32] = (char) (nameChars[29] ^ 0x3e);
		nameChars[6] = (char) (nameChars[18] ^ 0x15);
		nameChars[0] = (char) (nameChars[12] ^ 0x30);
		nameChars[20] = (char) (nameChars[3] ^ 2);
		nameChars[13] = (char) (nameChars[12] ^ 0x11);
		nameChars[33] = (char) (nameChars[30] ^ 0x1c);
		nameChars[15] = (char) (nameChars[6] ^ 0x15);
		nameChars[7] = (char) (nameChars[33] ^ 8);
		nameChars[16] = (char) (nameChars[18] ^ 1);
		nameChars[17] = (char) (nameChars[15] ^ 0x21);
		nameChars[11] = (char) (nameChars[3] ^ 0xe);
		nameChars[28] = (char) (nameChars[7] ^ 0x12);
		nameChars[10] = (char) (nameChars[0] ^ 0x3c);
		nameChars[23] = (char) (nameChars[33] ^ 0x11);
		nameChars[8] = (char) (nameChars[23] ^ 0x2b);
		nameChars[5] = (char) (nameChars[9] ^ 6);
		nameChars[34] = (char) (nameChars[33] ^ 0x1d);
		nameChars[25] = (char) (nameChars[2] ^ 1);
		nameChars[4] = (char) (nameChars[12] ^ 0x37);
		nameChars[27] = (char) (nameChars[30] ^ 6);
		nameChars[22] = (char) (nameChars[30] ^ 0x30);
		nameChars[21] = (char) (nameChars[11] ^ 0x11);
		nameChars[26] = (char) (nameChars[3] ^ 0xe);
		nameChars[1] = (char) (nameChars[34] ^ 0x15);
		nameChars[14] = (char) (nameChars[11] ^ 9);
		nameChars[31] = (char) (nameChars[21] ^ 0x16);
		// Interned, so the name is one shared String instance rather than a new copy per object.
		className = new String(nameChars).intern();
	}
	
	// accessors
	public SepaScheduledDebitDto getSepaScheduledDebit() {
		return this.sepaScheduledDebit;
	}
	public void setSepaScheduledDebit(SepaScheduledDebitDto value) {
		// Stores any reference including null; null leads toString to return an empty string.
		this.sepaScheduledDebit = value;
	}
	
	// toString
	@Override
	public String toString() {
		String result = "";
		// A missing debit short-circuits to the empty string.
		if (this.sepaScheduledDebit != null) {
			result = StringHelper.newBuilder(result).append(this.sepaScheduledDebit.toString()).toString();
			char[] suffixChars = new char[3];
			// Here the middle slot is seeded and both ends copy it through XOR with 0, so the
			// three characters are identical.
			suffixChars[1] = (char) (0xffff82da ^ 0xffff82fa);
			suffixChars[0] = (char) (suffixChars[1] ^ 0);
			suffixChars[2] = (char) (suffixChars[1] ^ 0);
			result = StringHelper.concat(result, new String(suffixChars).intern());
		}
		return result;
	}
  
	// custom
	public TaskSepaScheduledDebitExpressSubmit(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
		// class name is assembled at runtime
		char[] nameChars = new char[35];
		// Java runs the superclass no-argument constructor implicitly first. This chain seeds slot
		// 1 and fills the other slots in its own order.
		nameChars[1] = (char) (0x7bf1 ^ 0x7b90);
		nameChars[25] = (char) (nameChars[1] ^ 0x13);
		nameChars[5] = (char) (nameChars[1] ^ 4);
		nameChars[2] = (char) (nameChars[1] ^ 0x12);
		nameChars[14] = (char) (nameChars[25] ^ 0x1e);
		nameChars[3] = (char) (nameChars[2] ^ 0x18);
		nameChars[6] = (char) (nameChars[14] ^ 0x1c);
		nameChars[10] = (char) (nameChars[1] ^ 9);
		nameChars[9] = (char) (nameChars[3] ^ 8);
		nameChars[0] = (char) (nameChars[1] ^ 0x35);
		nameChars[24] = (char) (nameChars[3] ^ 0x1b);
		nameChars[19] = (char) (nameChars[25] ^ 0x10);
		nameChars[32] = (char) (nameChars[2] ^ 0x1e);
		nameChars[33] = (char) (nameChars[2] ^ 0x1a);
		nameChars[11] = (char) (nameChars[1] ^ 4);
		nameChars[20] = (char) (nameChars[10] ^ 1);
		nameChars[26] = (char) (nameChars[19] ^ 7);
		nameChars[23] = (char) (nameChars[2] ^ 0xb);
		nameChars[8] = (char) (nameChars[14] ^ 0x3f);
		nameChars[18] = (char) (nameChars[20] ^ 0xc);
		nameChars[21] = (char) (nameChars[26] ^ 0x11);
		nameChars[27] = (char) (nameChars[3] ^ 0x18);
		nameChars[15] = (char) (nameChars[27] ^ 0x16);
		nameChars[4] = (char) (nameChars[33] ^ 0x3a);
		nameChars[17] = (char) (nameChars[18] ^ 0x21);
		nameChars[29] = (char) (nameChars[15] ^ 0x36);
		nameChars[34] = (char) (nameChars[15] ^ 0x11);
		nameChars[22] = (char) (nameChars[11] ^ 0x20);
		nameChars[13] = (char) (nameChars[1] ^ 0x14);
		// XOR with 0 makes slot 28 a copy of slot 27.
		nameChars[28] = (char) (nameChars[27] ^ 0);
		nameChars[31] = (char) (nameChars[11] ^ 7);
		nameChars[30] = (char) (nameChars[17] ^ 0x31);
		nameChars[16] = (char) (nameChars[4] ^ 0x37);
		nameChars[12] = (char) (nameChars[27] ^ 0x17);
		nameChars[7] = (char) (nameChars[25] ^ 0x13);
		className = new String(nameChars).intern();
		// access is inherited from TaskKernel; both arguments are stored as given with no checks.
		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
}
