/*
 * Wraps one SepaScheduledDebitDto as the data of a TaskKernel task. It can be created empty by
 * Jackson or directly from an access object and a debit. Each constructor derives the inherited
 * className value by XOR-chaining characters into a 28-slot array and interning the result.
 * toString returns the debit's own text plus a three-character suffix, or an empty string if the
 * debit is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unrecognised JSON properties are ignored during deserialization rather than causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitChange extends TaskKernel {
	
	/**
	 * Null until the custom constructor, the setter or Jackson sets it; toString relies on the
	 * null check below.
	 */
	public SepaScheduledDebitDto sepaScheduledDebit = null;
	
	// constructor
	public TaskSepaScheduledDebitChange() {
		// Needed by Jackson to instantiate the class before populating fields.
		super();
		// class name is assembled at runtime
		char[] nameChars = new char[28];
		// Seed of the chain: later lines XOR slots set earlier, so their order matters and cannot
		// be shuffled freely.
		nameChars[6] = (char) (0x23db ^ 0x23ab);
		nameChars[27] = (char) (nameChars[6] ^ 0x15);
		nameChars[22] = (char) (nameChars[6] ^ 0x33);
		nameChars[4] = (char) (nameChars[6] ^ 0x23);
		nameChars[17] = (char) (nameChars[27] ^ 0x21);
		nameChars[1] = (char) (nameChars[17] ^ 0x25);
		nameChars[0] = (char) (nameChars[1] ^ 0x35);
		nameChars[3] = (char) (nameChars[0] ^ 0x3f);
		// An XOR with 0 duplicates slot 27 into slot 11.
		nameChars[11] = (char) (nameChars[27] ^ 0);
		nameChars[5] = (char) (nameChars[3] ^ 0xe);
		nameChars[13] = (char) (nameChars[1] ^ 0x14);
		nameChars[9] = (char) (nameChars[0] ^ 0x37);
		nameChars[15] = (char) (nameChars[0] ^ 0x31);
		nameChars[24] = (char) (nameChars[27] ^ 4);
		nameChars[12] = (char) (nameChars[6] ^ 0x14);
		nameChars[10] = (char) (nameChars[9] ^ 0xb);
		nameChars[2] = (char) (nameChars[11] ^ 0x16);
		nameChars[19] = (char) (nameChars[1] ^ 3);
		nameChars[18] = (char) (nameChars[3] ^ 0xe);
		nameChars[23] = (char) (nameChars[12] ^ 0xc);
		nameChars[7] = (char) (nameChars[12] ^ 5);
		nameChars[25] = (char) (nameChars[4] ^ 0x3d);
		nameChars[8] = (char) (nameChars[24] ^ 0x32);
		nameChars[26] = (char) (nameChars[18] ^ 2);
		nameChars[20] = (char) (nameChars[7] ^ 8);
		nameChars[16] = (char) (nameChars[27] ^ 1);
		nameChars[14] = (char) (nameChars[0] ^ 0x38);
		nameChars[21] = (char) (nameChars[4] ^ 0x27);
		// Interned, so the name string is one shared instance across all objects of this class.
		className = new String(nameChars).intern();
	}
	
	// accessors
	public SepaScheduledDebitDto getSepaScheduledDebit() {
		return this.sepaScheduledDebit;
	}
	public void setSepaScheduledDebit(SepaScheduledDebitDto value) {
		// No validation; passing null makes toString return an empty string.
		this.sepaScheduledDebit = value;
	}
	
	// toString
	@Override
	public String toString() {
		String result = "";
		// A null debit produces an empty string instead of a NullPointerException.
		if (this.sepaScheduledDebit != null) {
			result = StringHelper.newBuilder(result).append(this.sepaScheduledDebit.toString()).toString();
			char[] suffixChars = new char[3];
			// The two following XORs with 0 copy this value, so all three suffix characters are
			// identical.
			suffixChars[2] = (char) (0x67da ^ 0x67fa);
			suffixChars[1] = (char) (suffixChars[2] ^ 0);
			suffixChars[0] = (char) (suffixChars[1] ^ 0);
			result = StringHelper.concat(result, new String(suffixChars).intern());
		}
		return result;
	}
  
	// custom
	public TaskSepaScheduledDebitChange(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
		// class name is assembled at runtime
		char[] nameChars = new char[28];
		// The superclass no-argument constructor still runs implicitly before this body. This
		// chain uses its own seed and ordering, and again each line reads only slots filled above
		// it.
		nameChars[0] = (char) (0x7064 ^ 0x7030);
		nameChars[7] = (char) (nameChars[0] ^ 0x35);
		nameChars[2] = (char) (nameChars[7] ^ 0x12);
		nameChars[12] = (char) (nameChars[0] ^ 0x30);
		nameChars[6] = (char) (nameChars[12] ^ 0x14);
		nameChars[9] = (char) (nameChars[6] ^ 0x13);
		nameChars[14] = (char) (nameChars[6] ^ 0x1c);
		nameChars[8] = (char) (nameChars[12] ^ 0x37);
		nameChars[15] = (char) (nameChars[14] ^ 9);
		nameChars[21] = (char) (nameChars[14] ^ 0x18);
		nameChars[18] = (char) (nameChars[2] ^ 0x16);
		nameChars[4] = (char) (nameChars[0] ^ 7);
		nameChars[1] = (char) (nameChars[4] ^ 0x32);
		nameChars[26] = (char) (nameChars[14] ^ 0xb);
		nameChars[24] = (char) (nameChars[1] ^ 0);
		nameChars[20] = (char) (nameChars[2] ^ 0x1a);
		nameChars[10] = (char) (nameChars[18] ^ 0xd);
		nameChars[17] = (char) (nameChars[18] ^ 0x21);
		nameChars[13] = (char) (nameChars[7] ^ 0x14);
		nameChars[27] = (char) (nameChars[1] ^ 4);
		nameChars[25] = (char) (nameChars[13] ^ 0x1b);
		nameChars[22] = (char) (nameChars[27] ^ 0x26);
		nameChars[3] = (char) (nameChars[8] ^ 0x38);
		nameChars[19] = (char) (nameChars[3] ^ 9);
		nameChars[5] = (char) (nameChars[1] ^ 4);
		nameChars[11] = (char) (nameChars[5] ^ 0);
		nameChars[16] = (char) (nameChars[15] ^ 1);
		nameChars[23] = (char) (nameChars[0] ^ 0x3c);
		className = new String(nameChars).intern();
		// Inherited access field; both arguments are kept by reference with no null checks.
		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
}
