/*
 * Holds one payment file record for JSON binding: an account, file details, an order
 * identification and two lists of signature records, one for signatures present and one for
 * signatures missing. Jackson can create it through the public no-argument constructor and fill it
 * through the setters or public fields, skipping any JSON property it does not know. toString
 * folds the account, the order identification and the file details, in that order, into one string
 * through StringHelper. The two signature lists are never part of that string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFileDto extends DtoBase {

	/**
	 * Sets the inherited className field from a fixed char array; interning makes every instance
	 * share one String object for that name.
	 */
	public PaymentFileDto() {
		// class name, assembled character by character
		char[] chars = new char[14];
		chars[3] = (char) (0xffffc315 ^ 0xffffc378);
		chars[9] = (char) (chars[3] ^ 1);
		chars[5] = (char) (chars[9] ^ 2);
		chars[0] = (char) (chars[9] ^ 0x3c);
		chars[1] = (char) (chars[0] ^ 0x31);
		chars[10] = (char) (chars[5] ^ 0xb);
		chars[4] = (char) (chars[5] ^ 0xb);
		chars[13] = (char) (chars[3] ^ 2);
		chars[2] = (char) (chars[1] ^ 0x18);
		chars[6] = (char) (chars[0] ^ 0x24);
		chars[7] = (char) (chars[0] ^ 0x16);
		chars[8] = (char) (chars[4] ^ 0xc);
		chars[12] = (char) (chars[9] ^ 0x18);
		chars[11] = (char) (chars[4] ^ 0x21);
		className = new String(chars).intern();
	}

	public AccountDto account = null;
	public PaymentFileInformationDto fileInformation = null;
	public String orderIdentification;
	/**
	 * Both signature lists start out empty, so a new object never holds null here, but the setters
	 * below can still store null or a list shared with the caller.
	 */
	public List<PaymentSignatureDto> presentSignatureInformation = new ArrayList<PaymentSignatureDto>();
	public List<PaymentSignatureDto> missingSignatureInformation = new ArrayList<PaymentSignatureDto>();

	public AccountDto getAccount() {
		return account;
	}

	public PaymentFileInformationDto getFileInformation() {
		return fileInformation;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller who changes it changes this object.
	 */
	public List<PaymentSignatureDto> getMissingSignatureInformation() {
		return missingSignatureInformation;
	}

	public String getOrderIdentification() {
		return orderIdentification;
	}

	public List<PaymentSignatureDto> getPresentSignatureInformation() {
		return presentSignatureInformation;
	}

	public void setAccount(AccountDto account) {
		this.account = account;
	}

	public void setFileInformation(PaymentFileInformationDto fileInformation) {
		this.fileInformation = fileInformation;
	}

	public void setMissingSignatureInformation(
			List<PaymentSignatureDto> missingSignatureInformation) {
		this.missingSignatureInformation = missingSignatureInformation;
	}

	public void setOrderIdentification(String orderIdentification) {
		this.orderIdentification = orderIdentification;
	}

	public void setPresentSignatureInformation(
			List<PaymentSignatureDto> presentSignatureInformation) {
		this.presentSignatureInformation = presentSignatureInformation;
	}

	@Override
	public String toString() {
		// The other two delimiter characters are XORed with zero, so all three equal the first one
		// computed.
		char[] delimiterChars = new char[3];
		delimiterChars[2] = (char) (0xffffea54 ^ 0xffffea74);
		delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
		delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		String buf = "".intern();

		if (this.account != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendAccount(this.account, sb), delimiter);
		}
		// A null or zero-length order identification is skipped and adds no delimiter. For
		// example, with only the account set, one helper round runs and its result is the whole
		// output.
		if (this.orderIdentification != null
				&& this.orderIdentification.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.orderIdentification, sb), delimiter);
		}
		// File details go through their own toString rather than a typed StringHelper call, then
		// get the same delimiter step as the other fields.
		if (this.fileInformation != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			sb.append(this.fileInformation.toString());
			buf = StringHelper.concatPair(sb.toString(), delimiter);
		}
		return buf;
	}
}
