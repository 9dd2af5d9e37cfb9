/*
 * Carries a date with a qualifier for JSON binding, and tags itself with a class name on
 * construction. Unknown JSON properties are ignored, and either the public fields or the setters
 * can be used to fill it. toString puts the date first and the qualifier second, and leaves out a
 * missing or empty part.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusInternQualifiedDateDto extends DtoBase {

	/**
	 * The field stays null until JSON or setDate supplies a date, and toString skips it in that
	 * case.
	 */
	public DateTimeDto date = null;
	public String qualifier;

	/**
	 * Later lines read slots filled by earlier ones, so the order of these assignments is
	 * required. The interned string is stored in the inherited className field.
	 */
	public OrderStatusInternQualifiedDateDto() {
		// class name, assembled at runtime
		char[] chars = new char[33];
		chars[23] = (char) (0xffff98a9 ^ 0xffff98c0);
		chars[2] = (char) (chars[23] ^ 0xd);
		chars[30] = (char) (chars[2] ^ 0x20);
		chars[17] = (char) (chars[2] ^ 0x35);
		chars[25] = (char) (chars[17] ^ 0x35);
		chars[19] = (char) (chars[17] ^ 0x30);
		chars[20] = (char) (chars[19] ^ 0xd);
		chars[16] = (char) (chars[2] ^ 0xa);
		chars[9] = (char) (chars[20] ^ 0x19);
		chars[21] = (char) (chars[23] ^ 0);
		chars[7] = (char) (chars[9] ^ 0x14);
		chars[26] = (char) (chars[30] ^ 0);
		chars[11] = (char) (chars[30] ^ 0xd);
		chars[12] = (char) (chars[16] ^ 0);
		chars[10] = (char) (chars[23] ^ 0x1a);
		chars[18] = (char) (chars[11] ^ 0x3c);
		chars[14] = (char) (chars[26] ^ 0x21);
		chars[3] = (char) (chars[25] ^ 1);
		chars[8] = (char) (chars[30] ^ 0x30);
		chars[29] = (char) (chars[9] ^ 0x10);
		chars[32] = (char) (chars[7] ^ 0xe);
		chars[15] = (char) (chars[21] ^ 0x1b);
		chars[4] = (char) (chars[18] ^ 7);
		chars[13] = (char) (chars[8] ^ 0);
		chars[27] = (char) (chars[3] ^ 4);
		chars[1] = (char) (chars[29] ^ 0x17);
		chars[0] = (char) (chars[18] ^ 0x3a);
		chars[22] = (char) (chars[10] ^ 0x15);
		chars[28] = (char) (chars[2] ^ 0x10);
		chars[24] = (char) (chars[7] ^ 4);
		chars[6] = (char) (chars[32] ^ 0x1b);
		chars[5] = (char) (chars[29] ^ 0x36);
		chars[31] = (char) (chars[15] ^ 6);
		className = new String(chars).intern();
	}

	public DateTimeDto getDate() {
		return date;
	}

	public String getQualifier() {
		return qualifier;
	}

	public void setDate(DateTimeDto date) {
		this.date = date;
	}

	public void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

	@Override
	public String toString() {
		// separator appended after each part
		char[] dchChars = new char[3];
		// The second and first slots copy this one through an XOR with zero, so the separator is
		// one character repeated three times.
		dchChars[1] = (char) (0x2e49 ^ 0x2e69);
		dchChars[2] = (char) (dchChars[1] ^ 0);
		dchChars[0] = (char) (dchChars[2] ^ 0);
		String dch = new String(dchChars).intern();
		String result = new String(new char[0]).intern();
		// Unlike the string fields, the date is only null-checked and is formatted by
		// appendDateTime rather than appended as text.
		if (date != null) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(date, builder), dch);
		}
		// With no date and an empty qualifier, result keeps its initial empty value.
		if (qualifier != null && qualifier.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(qualifier, builder), dch);
		}
		return result;
	}
}
