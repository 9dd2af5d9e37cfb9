/*
 * Holds a course value, its qualifier and a negative flag for JSON binding, and records a class
 * name when it is built. Jackson can fill it through the public fields or the setters, and skips
 * unknown JSON properties instead of failing. toString joins the value and then the qualifier,
 * skipping either one when it is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusInternQualifiedCourseDto extends DtoBase {

	public boolean negative;
	public String qualifier;
	public String value;

	/**
	 * Each slot is set from a literal or from a slot filled on an earlier line, so the lines must
	 * keep their order. Moving one above the slot it reads would read an unset zero character. The
	 * interned text goes into the inherited className field.
	 */
	public OrderStatusInternQualifiedCourseDto() {
		// class name, assembled at runtime
		char[] chars = new char[35];
		chars[14] = (char) (0x5504 ^ 0x5561);
		chars[33] = (char) (chars[14] ^ 0x11);
		chars[18] = (char) (chars[14] ^ 0x10);
		chars[10] = (char) (chars[14] ^ 0x16);
		chars[8] = (char) (chars[33] ^ 0);
		chars[15] = (char) (chars[18] ^ 7);
		chars[17] = (char) (chars[33] ^ 0x25);
		chars[2] = (char) (chars[17] ^ 0x35);
		chars[29] = (char) (chars[14] ^ 0x17);
		chars[6] = (char) (chars[17] ^ 0x25);
		chars[21] = (char) (chars[2] ^ 0xd);
		chars[5] = (char) (chars[10] ^ 0x20);
		chars[25] = (char) (chars[33] ^ 0x10);
		chars[11] = (char) (chars[15] ^ 0x3b);
		chars[23] = (char) (chars[6] ^ 0x1d);
		chars[34] = (char) (chars[5] ^ 0x3c);
		chars[27] = (char) (chars[23] ^ 6);
		chars[0] = (char) (chars[10] ^ 0x3c);
		chars[3] = (char) (chars[14] ^ 0);
		chars[24] = (char) (chars[8] ^ 0x11);
		chars[13] = (char) (chars[25] ^ 0x10);
		chars[28] = (char) (chars[21] ^ 0x1c);
		chars[22] = (char) (chars[28] ^ 0x13);
		chars[26] = (char) (chars[33] ^ 0x37);
		chars[20] = (char) (chars[8] ^ 0x18);
		chars[4] = (char) (chars[5] ^ 0x21);
		chars[12] = (char) (chars[8] ^ 0x1a);
		chars[9] = (char) (chars[17] ^ 0x24);
		chars[30] = (char) (chars[11] ^ 0x3a);
		chars[16] = (char) (chars[18] ^ 0x1b);
		chars[7] = (char) (chars[18] ^ 0x14);
		chars[31] = (char) (chars[34] ^ 0xa);
		chars[1] = (char) (chars[8] ^ 6);
		chars[32] = (char) (chars[21] ^ 0x2d);
		chars[19] = (char) (chars[1] ^ 0x13);
		className = new String(chars).intern();
	}

	public boolean getNegative() {
		return negative;
	}

	public String getQualifier() {
		return qualifier;
	}

	public String getValue() {
		return value;
	}

	public void setNegative(boolean negative) {
		this.negative = negative;
	}

	public void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// separator appended after each part
		char[] dchChars = new char[3];
		// Only this slot comes from literals. The other two XOR it with zero, so all three
		// characters are identical.
		dchChars[1] = (char) (0xffffac00 ^ 0xffffac20);
		dchChars[2] = (char) (dchChars[1] ^ 0);
		dchChars[0] = (char) (dchChars[2] ^ 0);
		String dch = new String(dchChars).intern();
		// Starting from the interned empty string means that when both parts are null or empty,
		// the method returns an empty string, never null.
		String result = new String(new char[0]).intern();
		if (value != null && value.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(value, builder), dch);
		}
		// This check runs after the value check, so when both parts are present the text is value,
		// separator, qualifier, separator.
		if (qualifier != null && qualifier.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(qualifier, builder), dch);
		}
		return result;
	}
}
