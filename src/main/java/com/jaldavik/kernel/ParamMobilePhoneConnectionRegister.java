/*
 * A Jackson-bound parameter holder extending ParamBase with one string and two boolean settings.
 * An instance initializer stores a fixed className. toString renders only safetyClass plus a
 * separator, so the two flags never appear in the text form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionRegister extends ParamBase {

	/**
	 * Primitive flag: if the JSON omits it, it stays false rather than null.
	 */
	public boolean contactAllowed;
	public String safetyClass;
	/**
	 * Also defaults to false when absent, and is likewise left out of toString.
	 */
	public boolean smsDebitAccountRequired;

	{
		// Every slot comes from the seed or from a slot filled earlier by XOR, so reordering these
		// statements would change the string. It runs as an instance initializer before any
		// constructor body.
		char[] chars = new char[34];
		chars[7] = (char) (0x5452 ^ 0x5430);
		chars[9] = (char) (chars[7] ^ 0xe);
		chars[27] = (char) (chars[7] ^ 7);
		chars[3] = (char) (chars[9] ^ 0xd);
		chars[1] = (char) (chars[27] ^ 4);
		chars[2] = (char) (chars[27] ^ 0x17);
		chars[28] = (char) (chars[2] ^ 0x15);
		chars[8] = (char) (chars[9] ^ 5);
		chars[15] = (char) (chars[9] ^ 9);
		chars[11] = (char) (chars[27] ^ 0x35);
		chars[25] = (char) (chars[8] ^ 7);
		chars[20] = (char) (chars[2] ^ 0x17);
		chars[21] = (char) (chars[9] ^ 0xf);
		chars[14] = (char) (chars[11] ^ 0x3e);
		chars[32] = (char) (chars[21] ^ 6);
		chars[19] = (char) (chars[21] ^ 0xd);
		chars[17] = (char) (chars[21] ^ 0xc);
		chars[0] = (char) (chars[9] ^ 0x3c);
		chars[12] = (char) (chars[28] ^ 0xf);
		chars[22] = (char) (chars[25] ^ 0x1a);
		chars[24] = (char) (chars[25] ^ 1);
		chars[23] = (char) (chars[22] ^ 0x1d);
		chars[18] = (char) (chars[3] ^ 0xf);
		chars[6] = (char) (chars[12] ^ 7);
		chars[4] = (char) (chars[24] ^ 2);
		chars[16] = (char) (chars[27] ^ 0x26);
		chars[30] = (char) (chars[3] ^ 0x12);
		chars[29] = (char) (chars[21] ^ 0xa);
		chars[26] = (char) (chars[12] ^ 0x3a);
		chars[33] = (char) (chars[14] ^ 0x1c);
		chars[5] = (char) (chars[25] ^ 0x23);
		chars[10] = (char) (chars[22] ^ 0x11);
		chars[31] = (char) (chars[0] ^ 0x24);
		chars[13] = (char) (chars[8] ^ 6);
		// Interned so every instance shares one String object for className.
		className = new String(chars).intern();
	}

	public boolean getContactAllowed() {
		return contactAllowed;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public boolean getSmsDebitAccountRequired() {
		return smsDebitAccountRequired;
	}

	public void setContactAllowed(boolean contactAllowed) {
		this.contactAllowed = contactAllowed;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSmsDebitAccountRequired(boolean smsDebitAccountRequired) {
		this.smsDebitAccountRequired = smsDebitAccountRequired;
	}

	@Override
	public String toString() {
		// An empty start keeps the result non-null when safetyClass is null or empty.
		String _to_string = "".intern();
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			char[] separator = new char[3];
			// The separator is one derived character repeated three times.
			separator[0] = (char) (0xfffff2c7 ^ 0xfffff2e7);
			separator[1] = (char) (separator[0] ^ 0);
			separator[2] = (char) (separator[0] ^ 0);
			// safetyClass is appended to a builder holding the current text, then the separator is
			// joined on.
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.safetyClass, StringHelper.newBuilder(_to_string)),
					new String(separator).intern());
		}

		return _to_string;
	}
}
