/*
 * Holds a date and a time as two separate strings for Jackson binding. Three constructors exist:
 * the no-arg one used for binding, one taking a date only, and one taking both. Each sets the
 * inherited className, and toString prints whichever of the two parts is non-empty, each followed
 * by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored when binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class DateTimeDto extends DtoBase {

	public String date;
	public String time;

	public DateTimeDto() {
		super();
		// Computes an 11-char className by XOR from one seeded slot, filling the array in
		// dependency order before interning it.
		char[] chars = new char[11];
		chars[6] = (char) (0xffff95c1 ^ 0xffff95ac);
		chars[4] = (char) (chars[6] ^ 0x39);
		chars[1] = (char) (chars[6] ^ 0xc);
		chars[8] = (char) (chars[1] ^ 0x25);
		chars[2] = (char) (chars[4] ^ 0x20);
		chars[7] = (char) (chars[2] ^ 0x11);
		chars[9] = (char) (chars[1] ^ 0x15);
		chars[3] = (char) (chars[8] ^ 0x21);
		chars[10] = (char) (chars[9] ^ 0x1b);
		chars[0] = (char) (chars[9] ^ 0x30);
		chars[5] = (char) (chars[9] ^ 0x1d);
		className = new String(chars).intern();
	}

	public String getDate() {
		return this.date;
	}

	public String getTime() {
		return this.time;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public String toString() {
		char[] endChars = new char[3];
		// The separator is three copies of one computed character.
		endChars[0] = (char) (0x56ce ^ 0x56ee);
		endChars[2] = (char) (endChars[0] ^ 0);
		endChars[1] = (char) (endChars[0] ^ 0);
		String end = new String(endChars).intern();
		String result = new String(new char[0]).intern();
		// Example: date set and time null gives the date plus the separator. An empty string is
		// skipped just like null.
		if (this.date != null && this.date.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.date, sb), end);
		}
		if (this.time != null && this.time.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.time, sb), end);
		}
		return result;
	}

	/**
	 * Only date is set here, so time stays null and toString prints the date part alone.
	 */
	public DateTimeDto(String date) {
		super();
		// Each constructor builds its own className by its own XOR sequence, because none of them
		// delegates to another.
		char[] chars = new char[11];
		chars[6] = (char) (0x1ea4 ^ 0x1ec9);
		chars[5] = (char) (chars[6] ^ 4);
		chars[0] = (char) (chars[5] ^ 0x2d);
		chars[7] = (char) (chars[6] ^ 8);
		chars[8] = (char) (chars[0] ^ 0);
		chars[4] = (char) (chars[8] ^ 0x10);
		chars[10] = (char) (chars[7] ^ 0xa);
		chars[3] = (char) (chars[6] ^ 8);
		chars[1] = (char) (chars[4] ^ 0x35);
		chars[9] = (char) (chars[3] ^ 0x11);
		chars[2] = (char) (chars[3] ^ 0x11);
		className = new String(chars).intern();
		this.date = date;
	}

	/**
	 * Sets both parts, and neither is checked for null or format.
	 */
	public DateTimeDto(String date, String time) {
		super();
		char[] chars = new char[11];
		chars[10] = (char) (0xffffa8fa ^ 0xffffa895);
		chars[4] = (char) (chars[10] ^ 0x3b);
		chars[1] = (char) (chars[10] ^ 0xe);
		chars[2] = (char) (chars[1] ^ 0x15);
		chars[6] = (char) (chars[1] ^ 0xc);
		chars[8] = (char) (chars[1] ^ 0x25);
		chars[9] = (char) (chars[6] ^ 0x19);
		chars[7] = (char) (chars[6] ^ 8);
		chars[0] = (char) (chars[9] ^ 0x30);
		chars[5] = (char) (chars[2] ^ 0x1d);
		chars[3] = (char) (chars[10] ^ 0xa);
		className = new String(chars).intern();
		this.date = date;
		this.time = time;
	}
}
