/*
 * Holds one SepaScheduledDebitDto as the payload of a TaskKernel task. It has a no-argument
 * constructor for Jackson and a second constructor that takes the access object and the debit
 * together. Both constructors build the string stored in the inherited className field one
 * character at a time from XOR chains, then intern it. toString prints only the debit followed by
 * a fixed three-character suffix, or returns an empty string when no debit is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties this class lacks instead of raising an error, so payloads with
 * extra fields still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitBusinessSubmit extends TaskKernel {
	
	/**
	 * Public and also reachable through the accessors. It stays null until the custom constructor,
	 * the setter or deserialization fills it, and toString handles that null case.
	 */
	public SepaScheduledDebitDto sepaScheduledDebit = null;
	
	// constructor
	public TaskSepaScheduledDebitBusinessSubmit() {
		// The no-argument form lets Jackson create an instance before it assigns fields.
		super();
		// class name is assembled at runtime
		char[] nameChars = new char[36];
		// Only this line starts from a constant pair. Each later line here XORs a slot already set
		// above it with a small offset, so a line moved above its source would read the default
		// zero char and change the resulting name.
		nameChars[11] = (char) (0x11e9 ^ 0x118c);
		nameChars[13] = (char) (nameChars[11] ^ 0x10);
		nameChars[32] = (char) (nameChars[13] ^ 0x17);
		nameChars[28] = (char) (nameChars[32] ^ 0x11);
		nameChars[3] = (char) (nameChars[11] ^ 0xe);
		nameChars[25] = (char) (nameChars[13] ^ 0x1c);
		nameChars[0] = (char) (nameChars[25] ^ 0x3d);
		nameChars[2] = (char) (nameChars[11] ^ 0x16);
		nameChars[35] = (char) (nameChars[2] ^ 7);
		nameChars[20] = (char) (nameChars[32] ^ 0xb);
		nameChars[10] = (char) (nameChars[28] ^ 0x1b);
		nameChars[19] = (char) (nameChars[2] ^ 0x11);
		nameChars[22] = (char) (nameChars[32] ^ 0x20);
		nameChars[1] = (char) (nameChars[10] ^ 9);
		nameChars[5] = (char) (nameChars[19] ^ 7);
		nameChars[30] = (char) (nameChars[1] ^ 0x32);
		nameChars[6] = (char) (nameChars[35] ^ 4);
		nameChars[14] = (char) (nameChars[28] ^ 0x1f);
		nameChars[21] = (char) (nameChars[6] ^ 4);
		nameChars[8] = (char) (nameChars[10] ^ 0x3b);
		nameChars[31] = (char) (nameChars[19] ^ 0x17);
		nameChars[33] = (char) (nameChars[32] ^ 0xf);
		nameChars[34] = (char) (nameChars[13] ^ 0x1c);
		nameChars[18] = (char) (nameChars[20] ^ 0xc);
		nameChars[24] = (char) (nameChars[13] ^ 6);
		nameChars[17] = (char) (nameChars[34] ^ 0x2d);
		nameChars[7] = (char) (nameChars[34] ^ 8);
		nameChars[29] = (char) (nameChars[5] ^ 0x16);
		nameChars[16] = (char) (nameChars[3] ^ 0xf);
		nameChars[4] = (char) (nameChars[19] ^ 0x31);
		// XOR with 0 copies the character, so slots 12 and 16 hold the same character.
		nameChars[12] = (char) (nameChars[16] ^ 0);
		nameChars[26] = (char) (nameChars[17] ^ 0x2a);
		nameChars[9] = (char) (nameChars[17] ^ 0x27);
		nameChars[15] = (char) (nameChars[29] ^ 0x16);
		nameChars[23] = (char) (nameChars[20] ^ 0x1c);
		nameChars[27] = (char) (nameChars[10] ^ 0xd);
		// Interning lets all instances share one canonical String for this name instead of each
		// holding its own copy.
		className = new String(nameChars).intern();
	}
	
	// accessors
	public SepaScheduledDebitDto getSepaScheduledDebit() {
		return this.sepaScheduledDebit;
	}
	public void setSepaScheduledDebit(SepaScheduledDebitDto value) {
		// Stores the reference as given, null included; toString then yields an empty string.
		this.sepaScheduledDebit = value;
	}
	
	// toString
	@Override
	public String toString() {
		String result = "";
		// Without a debit the method returns the empty string and never dereferences null.
		if (this.sepaScheduledDebit != null) {
			result = StringHelper.newBuilder(result).append(this.sepaScheduledDebit.toString()).toString();
			char[] suffixChars = new char[3];
			// The next two XORs with 0 copy this character, so the suffix is the same character
			// three times.
			suffixChars[2] = (char) (0xffff8267 ^ 0xffff8247);
			suffixChars[0] = (char) (suffixChars[2] ^ 0);
			suffixChars[1] = (char) (suffixChars[0] ^ 0);
			result = StringHelper.concat(result, new String(suffixChars).intern());
		}
		return result;
	}
  
	// custom
	public TaskSepaScheduledDebitBusinessSubmit(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
		// class name is assembled at runtime
		char[] nameChars = new char[36];
		// Java still runs the superclass no-argument constructor before this body, even though no
		// explicit super() call appears here. This chain starts from its own constant pair and
		// fills slots in a different order from the default constructor.
		nameChars[20] = (char) (0xffffd936 ^ 0xffffd95f);
		nameChars[13] = (char) (nameChars[20] ^ 0x1c);
		nameChars[19] = (char) (nameChars[20] ^ 0xb);
		nameChars[17] = (char) (nameChars[13] ^ 0x31);
		nameChars[28] = (char) (nameChars[13] ^ 6);
		nameChars[21] = (char) (nameChars[13] ^ 1);
		nameChars[10] = (char) (nameChars[28] ^ 0x1b);
		nameChars[12] = (char) (nameChars[28] ^ 0x17);
		nameChars[16] = (char) (nameChars[17] ^ 0x20);
		nameChars[1] = (char) (nameChars[20] ^ 8);
		nameChars[11] = (char) (nameChars[16] ^ 1);
		nameChars[33] = (char) (nameChars[28] ^ 0x1e);
		nameChars[6] = (char) (nameChars[12] ^ 0x14);
		nameChars[8] = (char) (nameChars[13] ^ 0x26);
		nameChars[23] = (char) (nameChars[19] ^ 0x17);
		nameChars[27] = (char) (nameChars[17] ^ 0x21);
		nameChars[2] = (char) (nameChars[16] ^ 0x17);
		nameChars[25] = (char) (nameChars[33] ^ 4);
		nameChars[14] = (char) (nameChars[6] ^ 0x1c);
		nameChars[0] = (char) (nameChars[21] ^ 0x20);
		nameChars[34] = (char) (nameChars[12] ^ 0xd);
		nameChars[26] = (char) (nameChars[8] ^ 0x3d);
		nameChars[3] = (char) (nameChars[21] ^ 0x1f);
		nameChars[9] = (char) (nameChars[14] ^ 0xf);
		nameChars[4] = (char) (nameChars[19] ^ 0x31);
		nameChars[7] = (char) (nameChars[10] ^ 9);
		nameChars[15] = (char) (nameChars[33] ^ 8);
		nameChars[18] = (char) (nameChars[21] ^ 0x11);
		nameChars[35] = (char) (nameChars[3] ^ 0x1f);
		nameChars[32] = (char) (nameChars[13] ^ 0x17);
		nameChars[30] = (char) (nameChars[25] ^ 0x3a);
		nameChars[22] = (char) (nameChars[23] ^ 0x37);
		nameChars[29] = (char) (nameChars[30] ^ 0x20);
		nameChars[31] = (char) (nameChars[30] ^ 0x26);
		nameChars[5] = (char) (nameChars[20] ^ 0xc);
		nameChars[24] = (char) (nameChars[20] ^ 0x1a);
		className = new String(nameChars).intern();
		// access and className are inherited fields; both arguments are stored as given with no
		// null check.
		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}
}
