/*
 * Holds one signature record for JSON binding: a time stamp, a country code, a signature type, a
 * bank code number, a login name and a signer name. PaymentFileDto keeps instances of it in its
 * lists of present and missing signatures. Jackson can create it through the public no-argument
 * constructor and fill it through the setters or public fields, skipping any JSON property it does
 * not know. toString folds the bank code number, login name, signer name and time stamp, in that
 * order, into one string through StringHelper.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSignatureDto extends DtoBase {

	/**
	 * Sets the inherited className field from a fixed char array; interning makes every instance
	 * share one String object for that name.
	 */
	public PaymentSignatureDto() {
		// class name, assembled character by character
		char[] chars = new char[19];
		chars[7] = (char) (0x1e8c ^ 0x1edf);
		chars[2] = (char) (chars[7] ^ 0x2a);
		chars[10] = (char) (chars[2] ^ 0x17);
		chars[11] = (char) (chars[10] ^ 0xf);
		chars[12] = (char) (chars[2] ^ 0xd);
		chars[18] = (char) (chars[2] ^ 0x16);
		chars[15] = (char) (chars[12] ^ 0x11);
		chars[8] = (char) (chars[2] ^ 0x10);
		chars[5] = (char) (chars[7] ^ 0x3d);
		chars[16] = (char) (chars[12] ^ 0x30);
		chars[14] = (char) (chars[2] ^ 0xb);
		chars[9] = (char) (chars[18] ^ 8);
		chars[17] = (char) (chars[18] ^ 0x1b);
		chars[13] = (char) (chars[17] ^ 1);
		chars[3] = (char) (chars[12] ^ 0x19);
		chars[4] = (char) (chars[12] ^ 0x11);
		chars[1] = (char) (chars[13] ^ 0x14);
		chars[0] = (char) (chars[13] ^ 0x25);
		chars[6] = (char) (chars[17] ^ 0);
		className = new String(chars).intern();
	}

	public DateTimeDto timeStamp = null;
	/**
	 * The two long codes default to 0 when never set and are never part of toString.
	 */
	public long countryCode;
	public long typeOfSignature;
	public String bankCodeNumber;
	public String loginName;
	public String signerName;

	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public long getCountryCode() {
		return countryCode;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getSignerName() {
		return signerName;
	}

	public DateTimeDto getTimeStamp() {
		return timeStamp;
	}

	public long getTypeOfSignature() {
		return typeOfSignature;
	}

	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setSignerName(String signerName) {
		this.signerName = signerName;
	}

	public void setTimeStamp(DateTimeDto timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setTypeOfSignature(long typeOfSignature) {
		this.typeOfSignature = typeOfSignature;
	}

	@Override
	public String toString() {
		char[] delimiterChars = new char[3];
		// Here the first delimiter character is computed first, and the other two copy it through
		// an XOR with zero, so all three are the same character.
		delimiterChars[0] = (char) (0x466e ^ 0x464e);
		delimiterChars[2] = (char) (delimiterChars[0] ^ 0);
		delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		String buf = "".intern();

		// Each of the three text fields is skipped when null or zero-length. For example, with
		// only signerName set, one helper round runs and its result is returned.
		if (this.bankCodeNumber != null && this.bankCodeNumber.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.bankCodeNumber, sb), delimiter);
		}
		if (this.loginName != null && this.loginName.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.loginName, sb), delimiter);
		}
		if (this.signerName != null && this.signerName.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.signerName, sb), delimiter);
		}
		// The time stamp is skipped only when null and always comes after the three text fields.
		if (this.timeStamp != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendDateTime(this.timeStamp, sb), delimiter);
		}
		// Returns the starting empty string when nothing qualifies.
		return buf;
	}
}
