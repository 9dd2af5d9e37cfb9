/*
 * Holds the data for a task that changes a mobile phone connection: a phone number, old and new
 * TAN media names, an SMS debit account and a contact flag, on top of the access and account
 * inherited from TaskKernel. Both constructors first run TaskKernel's no-arg constructor and then
 * overwrite the inherited className with a value built by XOR from one seed character and
 * interned. The three-argument constructor also fills access and the two TAN media names, while
 * the remaining fields are left to setters or Jackson. toString lists only the task-specific
 * values that are present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Repeated here so unknown JSON properties are also ignored when this subclass is bound directly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobilePhoneConnectionChange extends TaskKernel {

	/**
	 * TaskKernel's no-arg constructor assigns className first, and the assignment at the end of
	 * this constructor replaces it, so the subclass value is the one kept.
	 */
	public TaskMobilePhoneConnectionChange() {
		super();
		// class name is assembled character by character
		char[] chars = new char[31];
		// chars[13] is seeded from a literal pair, and each of the other 30 slots is derived from
		// one assigned earlier in this sequence. The order cannot change without reading zero
		// chars.
		chars[13] = (char) (0xffffea98 ^ 0xffffeaf6);
		chars[5] = (char) (chars[13] ^ 1);
		chars[25] = (char) (chars[5] ^ 0x2c);
		chars[0] = (char) (chars[25] ^ 0x17);
		chars[6] = (char) (chars[0] ^ 0x36);
		chars[22] = (char) (chars[25] ^ 0x2a);
		chars[23] = (char) (chars[25] ^ 0x2c);
		chars[16] = (char) (chars[25] ^ 0x2c);
		chars[17] = (char) (chars[22] ^ 7);
		chars[19] = (char) (chars[13] ^ 0xb);
		chars[2] = (char) (chars[25] ^ 0x30);
		chars[27] = (char) (chars[19] ^ 4);
		chars[1] = (char) (chars[5] ^ 0xe);
		chars[7] = (char) (chars[22] ^ 0);
		chars[4] = (char) (chars[22] ^ 0x24);
		chars[20] = (char) (chars[16] ^ 0xc);
		chars[15] = (char) (chars[20] ^ 0x20);
		chars[18] = (char) (chars[23] ^ 1);
		chars[28] = (char) (chars[5] ^ 1);
		chars[21] = (char) (chars[28] ^ 0x1a);
		chars[29] = (char) (chars[13] ^ 9);
		chars[11] = (char) (chars[13] ^ 6);
		chars[9] = (char) (chars[19] ^ 0);
		chars[12] = (char) (chars[6] ^ 0xd);
		chars[24] = (char) (chars[23] ^ 1);
		chars[14] = (char) (chars[13] ^ 0xb);
		chars[26] = (char) (chars[2] ^ 0x1b);
		chars[10] = (char) (chars[0] ^ 4);
		chars[3] = (char) (chars[11] ^ 3);
		chars[8] = (char) (chars[9] ^ 9);
		chars[30] = (char) (chars[5] ^ 0xa);
		className = new String(chars).intern();
	}

	/**
	 * This is a primitive that defaults to false, and neither constructor sets it.
	 */
	public boolean contactAllowed;
	public String mobilePhoneNumber;
	/**
	 * This field is separate from the inherited account field; toString includes this one and not
	 * the inherited one.
	 */
	public AccountDto smsDebitAccount = null;
	public String tanMediaNameOld;
	public String tanMediaNameNew;

	/**
	 * A get prefix instead of is still works for Jackson on a boolean, so this getter maps to the
	 * contactAllowed property.
	 */
	public boolean getContactAllowed() {
		return contactAllowed;
	}

	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public AccountDto getSmsDebitAccount() {
		return smsDebitAccount;
	}

	public String getTanMediaNameNew() {
		return tanMediaNameNew;
	}

	public String getTanMediaNameOld() {
		return tanMediaNameOld;
	}

	public void setContactAllowed(final boolean contactAllowed) {
		this.contactAllowed = contactAllowed;
	}

	public void setMobilePhoneNumber(final String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	public void setSmsDebitAccount(final AccountDto smsDebitAccount) {
		this.smsDebitAccount = smsDebitAccount;
	}

	public void setTanMediaNameNew(final String tanMediaNameNew) {
		this.tanMediaNameNew = tanMediaNameNew;
	}

	public void setTanMediaNameOld(final String tanMediaNameOld) {
		this.tanMediaNameOld = tanMediaNameOld;
	}

	@Override
	public String toString() {
		// As in TaskKernel, slots 0 and 2 copy slot 1 through XOR with zero, so the separator is
		// one character repeated three times.
		char[] chars = new char[3];
		chars[1] = (char) (0x54dc ^ 0x54fc);
		chars[0] = (char) (chars[1] ^ 0);
		chars[2] = (char) (chars[1] ^ 0);
		final String separator = new String(chars).intern();
		String result = new String(new char[] {}).intern();
		// Strings count only when non-null and non-empty, so an empty value adds no separator. For
		// example, a phone number with both media names empty yields just the number followed by
		// one separator.
		if (mobilePhoneNumber != null && mobilePhoneNumber.length() > 0)
			result += mobilePhoneNumber + separator;
		if (tanMediaNameOld != null && tanMediaNameOld.length() > 0)
			result += tanMediaNameOld + separator;
		if (tanMediaNameNew != null && tanMediaNameNew.length() > 0)
			result += tanMediaNameNew + separator;
		// The inherited access and account and the contactAllowed flag never appear in this text,
		// because super.toString() is not called.
		if (smsDebitAccount != null)
			result += smsDebitAccount + separator;
		return result;
	}

	/**
	 * This constructor calls TaskKernel's no-arg constructor rather than the two-argument one, so
	 * account stays null. access is then set directly on the inherited public field.
	 */
	public TaskMobilePhoneConnectionChange(final AccessDto access, final String tanMediaNameOld, final String tanMediaNameNew) {
		super();
		// class name is assembled character by character
		char[] chars = new char[31];
		// It follows the same pattern as the other constructor: chars[13] is the single
		// literal-seeded slot, and the chain from it covers all 31 slots, each derived from one
		// assigned before it.
		chars[13] = (char) (0xffffbe33 ^ 0xffffbe5d);
		chars[0] = (char) (chars[13] ^ 0x3a);
		chars[14] = (char) (chars[0] ^ 0x31);
		chars[19] = (char) (chars[13] ^ 0xb);
		chars[3] = (char) (chars[14] ^ 0xe);
		chars[29] = (char) (chars[3] ^ 0xc);
		chars[7] = (char) (chars[19] ^ 0xc);
		chars[18] = (char) (chars[19] ^ 0xb);
		chars[28] = (char) (chars[0] ^ 0x3a);
		chars[17] = (char) (chars[0] ^ 0x3a);
		chars[6] = (char) (chars[7] ^ 0xb);
		chars[30] = (char) (chars[6] ^ 7);
		chars[4] = (char) (chars[14] ^ 0x28);
		chars[15] = (char) (chars[3] ^ 0x28);
		chars[21] = (char) (chars[15] ^ 0x37);
		chars[1] = (char) (chars[28] ^ 0xf);
		chars[22] = (char) (chars[18] ^ 7);
		chars[12] = (char) (chars[6] ^ 0xd);
		chars[8] = (char) (chars[17] ^ 2);
		chars[24] = (char) (chars[28] ^ 0);
		chars[27] = (char) (chars[21] ^ 0x15);
		chars[25] = (char) (chars[1] ^ 0x22);
		chars[16] = (char) (chars[4] ^ 0x22);
		chars[10] = (char) (chars[27] ^ 0x31);
		chars[26] = (char) (chars[25] ^ 0x2b);
		chars[9] = (char) (chars[19] ^ 0);
		chars[23] = (char) (chars[22] ^ 6);
		chars[5] = (char) (chars[26] ^ 7);
		chars[20] = (char) (chars[9] ^ 6);
		chars[2] = (char) (chars[0] ^ 0x27);
		chars[11] = (char) (chars[29] ^ 0xf);
		className = new String(chars).intern();
		// mobilePhoneNumber, smsDebitAccount and contactAllowed keep their defaults here, so they
		// must come from setters or Jackson.
		this.access = access;
		this.tanMediaNameOld = tanMediaNameOld;
		this.tanMediaNameNew = tanMediaNameNew;
	}
}
