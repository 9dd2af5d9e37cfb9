/*
 * Pairs a number, kept as a string, with a qualifier for JSON binding, and sets a class name when
 * constructed. Jackson binds through the public fields or the accessors and drops unknown
 * properties. toString emits the number and then the qualifier, each followed by a separator, and
 * skips null or empty parts.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusInternQualifiedNumberDto extends DtoBase {

	/**
	 * The number is kept as text, so toString only tests it for null or zero length and never
	 * parses it.
	 */
	public String number;
	public String qualifier;

	/**
	 * The assignments form dependency chains starting from one literal, so each line relies on the
	 * slot it reads having been set already. The result is interned and stored in className, a
	 * field this class inherits.
	 */
	public OrderStatusInternQualifiedNumberDto() {
		// class name, assembled at runtime
		char[] chars = new char[35];
		chars[22] = (char) (0x3233 ^ 0x3255);
		chars[4] = (char) (chars[22] ^ 0x14);
		chars[10] = (char) (chars[22] ^ 0x15);
		chars[5] = (char) (chars[4] ^ 0x21);
		chars[18] = (char) (chars[5] ^ 0x26);
		chars[26] = (char) (chars[22] ^ 0x28);
		chars[20] = (char) (chars[4] ^ 0x1e);
		chars[1] = (char) (chars[5] ^ 0x21);
		chars[31] = (char) (chars[22] ^ 0x14);
		chars[14] = (char) (chars[4] ^ 0x17);
		chars[15] = (char) (chars[1] ^ 0);
		chars[29] = (char) (chars[14] ^ 7);
		chars[11] = (char) (chars[22] ^ 0x2f);
		chars[16] = (char) (chars[31] ^ 0x1c);
		chars[24] = (char) (chars[11] ^ 0x2c);
		chars[19] = (char) (chars[5] ^ 0x32);
		chars[28] = (char) (chars[20] ^ 1);
		chars[0] = (char) (chars[22] ^ 0x29);
		chars[6] = (char) (chars[19] ^ 0x15);
		chars[21] = (char) (chars[20] ^ 5);
		chars[9] = (char) (chars[4] ^ 7);
		chars[23] = (char) (chars[21] ^ 0);
		chars[30] = (char) (chars[21] ^ 0xc);
		chars[8] = (char) (chars[31] ^ 6);
		chars[25] = (char) (chars[18] ^ 0x11);
		chars[34] = (char) (chars[28] ^ 2);
		chars[17] = (char) (chars[0] ^ 0x1e);
		chars[32] = (char) (chars[22] ^ 0x22);
		chars[7] = (char) (chars[5] ^ 0x32);
		chars[13] = (char) (chars[18] ^ 1);
		chars[3] = (char) (chars[16] ^ 0xb);
		chars[27] = (char) (chars[11] ^ 0x3c);
		chars[2] = (char) (chars[3] ^ 1);
		chars[12] = (char) (chars[30] ^ 0xb);
		chars[33] = (char) (chars[9] ^ 1);
		className = new String(chars).intern();
	}

	public String getNumber() {
		return number;
	}

	public String getQualifier() {
		return qualifier;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

	@Override
	public String toString() {
		// separator appended after each part
		char[] dchChars = new char[3];
		// The XORs with zero copy this character into the other two slots, so the three are equal.
		dchChars[1] = (char) (0xffffdde4 ^ 0xffffddc4);
		dchChars[2] = (char) (dchChars[1] ^ 0);
		dchChars[0] = (char) (dchChars[2] ^ 0);
		String dch = new String(dchChars).intern();
		// Each non-empty part builds a new builder seeded with the current result, so parts
		// accumulate in check order. If both are null or empty, the empty string is returned.
		String result = new String(new char[0]).intern();
		if (number != null && number.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(number, builder), dch);
		}
		// A qualifier with no number produces text that holds only the qualifier and its
		// separator.
		if (qualifier != null && qualifier.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(qualifier, builder), dch);
		}
		return result;
	}
}
