/*
 * Describes a status-protocol query bounded by optional from and to DateTimeDto values plus a
 * paging flag; Jackson binds it from JSON with unknown properties ignored. Both constructors build
 * className from XORed character codes, and the one-argument form also stores access. The dates
 * and the flag are set only through the setters or deserialization. toString joins whichever dates
 * are present, each followed by the same three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStatusProtocol extends TaskKernel {
	public DateTimeDto fromDate = null;
	public DateTimeDto toDate = null;
	/**
	 * A primitive, so it defaults to false and can never be null; toString leaves it out.
	 */
	public boolean pagingActive;

	public DateTimeDto getFromDate() {
		return fromDate;
	}
	public boolean getPagingActive() {
		return pagingActive;
	}
	public DateTimeDto getToDate() {
		return toDate;
	}
	public void setFromDate(DateTimeDto fromDate) {
		this.fromDate = fromDate;
	}
	public void setPagingActive(boolean pagingActive) {
		this.pagingActive = pagingActive;
	}
	public void setToDate(DateTimeDto toDate) {
		this.toDate = toDate;
	}
	
	@Override
	public String toString() {
		// The delimiter is rebuilt on every call: slot 1 is seeded, and slots 0 and 2 copy it
		// through an XOR with 0.
		char[] delimiterChars = new char[3];
		delimiterChars[1] = (char) (0x3f0d ^ 0x3f2d);
		delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
		delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
		String DELIMITER = new String(delimiterChars).intern();
		String ret = "";
		
		if( fromDate != null ) {
			// The concatenation uses DateTimeDto's toString. With only toDate set, the output is
			// toDate's text plus one delimiter; with neither date set, it is empty.
			ret += fromDate + DELIMITER;
		}

		if( toDate != null ) {
			ret += toDate + DELIMITER;
		}

		return ret;
	}
	
	public TaskStatusProtocol() {
		// Fills 18 slots seeded at index 12, each later value XORed from one already assigned.
		char[] nameChars = new char[18];
		nameChars[12] = (char) (0x78ec ^ 0x7883);
		nameChars[10] = (char) (nameChars[12] ^ 0x3f);
		nameChars[17] = (char) (nameChars[10] ^ 0x3c);
		nameChars[3] = (char) (nameChars[10] ^ 0x3b);
		nameChars[13] = (char) (nameChars[10] ^ 0x24);
		nameChars[9] = (char) (nameChars[10] ^ 0x23);
		nameChars[11] = (char) (nameChars[17] ^ 0x1e);
		nameChars[6] = (char) (nameChars[9] ^ 0x12);
		nameChars[5] = (char) (nameChars[3] ^ 0x1f);
		nameChars[1] = (char) (nameChars[6] ^ 0);
		nameChars[8] = (char) (nameChars[1] ^ 0x14);
		nameChars[4] = (char) (nameChars[17] ^ 0x3f);
		nameChars[14] = (char) (nameChars[6] ^ 0xe);
		nameChars[2] = (char) (nameChars[17] ^ 0x1f);
		nameChars[7] = (char) (nameChars[8] ^ 1);
		nameChars[15] = (char) (nameChars[11] ^ 0x11);
		nameChars[0] = (char) (nameChars[15] ^ 0x37);
		nameChars[16] = (char) (nameChars[10] ^ 0x3f);
		className = new String(nameChars).intern();
	}
	
	/**
	 * Uses its own seed at index 5 for className. Access is stored as passed, while the dates and
	 * the paging flag keep their defaults of null, null and false.
	 */
	public TaskStatusProtocol(AccessDto access) {
		char[] nameChars = new char[18];
		nameChars[5] = (char) (0x3106 ^ 0x3172);
		nameChars[13] = (char) (nameChars[5] ^ 0);
		nameChars[14] = (char) (nameChars[13] ^ 0x1b);
		nameChars[0] = (char) (nameChars[14] ^ 0x3b);
		nameChars[17] = (char) (nameChars[14] ^ 3);
		nameChars[6] = (char) (nameChars[0] ^ 0x35);
		nameChars[8] = (char) (nameChars[6] ^ 0x14);
		nameChars[4] = (char) (nameChars[14] ^ 0x3c);
		nameChars[12] = (char) (nameChars[14] ^ 0);
		nameChars[9] = (char) (nameChars[0] ^ 0x27);
		nameChars[15] = (char) (nameChars[13] ^ 0x17);
		nameChars[3] = (char) (nameChars[9] ^ 0x18);
		nameChars[7] = (char) (nameChars[15] ^ 0x17);
		nameChars[10] = (char) (nameChars[15] ^ 0x33);
		nameChars[1] = (char) (nameChars[3] ^ 0xa);
		nameChars[16] = (char) (nameChars[6] ^ 0xe);
		nameChars[2] = (char) (nameChars[12] ^ 0x1c);
		nameChars[11] = (char) (nameChars[0] ^ 0x26);
		className = new String(nameChars).intern();
		this.access = access;
	}

}
