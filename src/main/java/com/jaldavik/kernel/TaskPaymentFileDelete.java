/*
 * Holds the request data for a payment-file delete task: an order identification and a
 * file-information object, plus the access and account fields inherited from TaskKernel. Callers
 * either use the four-argument constructor or create an empty object and fill it through the
 * setters, with unknown JSON properties ignored because of the class annotation. Both constructors
 * set the inherited className to a string built character by character. toString joins the parts
 * that are present, each followed by a three-character separator built the same way.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPaymentFileDelete extends TaskKernel
{

	/**
	 * Left out of toString when null or empty; the field and its setter accept any value without
	 * checks.
	 */
	public String orderIdentification;
	/**
	 * Starts null; when set, its own toString output becomes the second part of this object's
	 * toString.
	 */
	public PaymentFileInformationDto fileInformation = null;

	public PaymentFileInformationDto getFileInformation() {
		return fileInformation;
	}

	public String getOrderIdentification() {
		return orderIdentification;
	}

	public void setFileInformation(PaymentFileInformationDto fileInformation) {
		this.fileInformation = fileInformation;
	}

	public void setOrderIdentification(String orderIdentification) {
		this.orderIdentification = orderIdentification;
	}

	@Override
	public String toString() {
		// separator appended after each part
		char[] separatorChars = new char[3];
		// The separator is one character repeated three times: index 1 is computed first and
		// indexes 0 and 2 copy it through an XOR with zero.
		separatorChars[1] = (char) (0x7911 ^ 0x7931);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		String separator = new String(separatorChars).intern();

		// Parts are appended in a fixed order, order identification first, so with both set the
		// result is id, separator, file text, separator; with neither set it is an empty string.
		String result = "";
		if (orderIdentification != null && orderIdentification.length() > 0) {
			result+=orderIdentification;
			result+=separator;
		}
		if(fileInformation != null) {
			result+=fileInformation.toString();
			result+=separator;
		}
		
		return result;
	}

	public TaskPaymentFileDelete(AccessDto access, AccountDto account
			, String orderIdentification
			, PaymentFileInformationDto fileInformation) {
		super();
		// className is assembled at runtime
		char[] temp = new char[21];
		temp[1] = (char) (0x4e52 ^ 0x4e33);
		temp[15] = (char) (temp[1] ^ 0x25);
		temp[2] = (char) (temp[1] ^ 0x12);
		temp[8] = (char) (temp[1] ^ 4);
		temp[0] = (char) (temp[15] ^ 0x10);
		temp[10] = (char) (temp[0] ^ 0x20);
		temp[3] = (char) (temp[10] ^ 0x1f);
		temp[11] = (char) (temp[3] ^ 0x2d);
		temp[16] = (char) (temp[3] ^ 0xe);
		temp[14] = (char) (temp[11] ^ 0x23);
		temp[17] = (char) (temp[8] ^ 9);
		temp[5] = (char) (temp[0] ^ 0x35);
		temp[7] = (char) (temp[11] ^ 0x2b);
		temp[13] = (char) (temp[7] ^ 1);
		temp[4] = (char) (temp[11] ^ 0x16);
		temp[12] = (char) (temp[16] ^ 0xc);
		temp[20] = (char) (temp[15] ^ 0x21);
		temp[18] = (char) (temp[10] ^ 0x11);
		temp[19] = (char) (temp[4] ^ 0x24);
		temp[6] = (char) (temp[16] ^ 0x1c);
		temp[9] = (char) (temp[12] ^ 7);
		className = new String(temp).intern();
		// The arguments are stored as given, without null checks.
		this.access = access;
		this.account = account;
		this.orderIdentification = orderIdentification;
		this.fileInformation = fileInformation;
	}

	/**
	 * Form for creating the object empty before it is filled through the setters; it only sets
	 * className, leaving access, account and both own fields at their defaults.
	 */
	public TaskPaymentFileDelete() {
		// className is assembled at runtime
		char[] temp = new char[21];
		temp[16] = (char) (0xffffae27 ^ 0xffffae42);
		temp[14] = (char) (temp[16] ^ 0);
		temp[8] = (char) (temp[16] ^ 0);
		temp[9] = (char) (temp[16] ^ 0xb);
		temp[17] = (char) (temp[9] ^ 2);
		temp[1] = (char) (temp[17] ^ 0xd);
		temp[7] = (char) (temp[9] ^ 3);
		temp[11] = (char) (temp[9] ^ 0x28);
		temp[5] = (char) (temp[1] ^ 0);
		temp[13] = (char) (temp[9] ^ 2);
		temp[10] = (char) (temp[7] ^ 0x19);
		temp[12] = (char) (temp[10] ^ 0x1d);
		temp[15] = (char) (temp[11] ^ 2);
		temp[6] = (char) (temp[17] ^ 0x15);
		temp[19] = (char) (temp[15] ^ 0x30);
		temp[2] = (char) (temp[5] ^ 0x12);
		temp[4] = (char) (temp[14] ^ 0x35);
		temp[20] = (char) (temp[15] ^ 0x21);
		temp[18] = (char) (temp[16] ^ 0);
		temp[3] = (char) (temp[15] ^ 0x2f);
		temp[0] = (char) (temp[10] ^ 0x20);
		className = new String(temp).intern();
	}

}
