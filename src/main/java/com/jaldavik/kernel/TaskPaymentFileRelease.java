/*
 * Holds the request data for a payment-file release task: an order identification and file
 * information, plus the inherited access and account fields of TaskKernel. It is built either
 * through the four-argument constructor or empty, then filled through the setters, with unknown
 * JSON properties ignored. Both constructors set the inherited className to a string assembled
 * character by character. toString joins the order identification and file information that are
 * present, each followed by a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPaymentFileRelease extends TaskKernel
{

	/**
	 * Omitted from toString when null or empty; no format is checked here.
	 */
	public String orderIdentification;
	/**
	 * Starts null, so toString shows only the order identification until this is set.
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
		// One character is computed into index 0 and copied into indexes 2 and 1 through an XOR
		// with zero, giving a separator of three equal characters.
		separatorChars[0] = (char) (0x6f5b ^ 0x6f7b);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[0] ^ 0);
		String separator = new String(separatorChars).intern();

		// With only fileInformation set the result is its text plus one separator; with nothing
		// set it is empty.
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

	public TaskPaymentFileRelease(AccessDto access, AccountDto account
			, String orderIdentification
			, PaymentFileInformationDto fileInformation) {
		super();
		// className is assembled at runtime
		char[] temp = new char[22];
		temp[20] = (char) (0x3bdc ^ 0x3baf);
		temp[12] = (char) (temp[20] ^ 0x1a);
		temp[0] = (char) (temp[12] ^ 0x3d);
		temp[5] = (char) (temp[12] ^ 8);
		temp[16] = (char) (temp[12] ^ 0xc);
		temp[1] = (char) (temp[0] ^ 0x35);
		temp[10] = (char) (temp[16] ^ 0x11);
		temp[13] = (char) (temp[16] ^ 9);
		temp[18] = (char) (temp[12] ^ 0xc);
		temp[15] = (char) (temp[16] ^ 0x37);
		temp[9] = (char) (temp[5] ^ 0xf);
		temp[3] = (char) (temp[15] ^ 0x39);
		temp[17] = (char) (temp[15] ^ 0x3e);
		temp[6] = (char) (temp[3] ^ 0x12);
		temp[8] = (char) (temp[3] ^ 0xe);
		temp[2] = (char) (temp[1] ^ 0x12);
		temp[4] = (char) (temp[6] ^ 0x29);
		temp[11] = (char) (temp[6] ^ 0x3f);
		temp[21] = (char) (temp[15] ^ 0x37);
		temp[7] = (char) (temp[3] ^ 6);
		temp[14] = (char) (temp[7] ^ 8);
		temp[19] = (char) (temp[12] ^ 8);
		className = new String(temp).intern();
		// All four arguments are stored as passed, null included.
		this.access = access;
		this.account = account;
		this.orderIdentification = orderIdentification;
		this.fileInformation = fileInformation;
	}

	/**
	 * Only className is set; access, account and the task fields stay at their defaults until the
	 * setters fill them.
	 */
	public TaskPaymentFileRelease() {
		// className is assembled at runtime
		char[] temp = new char[22];
		temp[14] = (char) (0xffffb865 ^ 0xffffb800);
		temp[5] = (char) (temp[14] ^ 4);
		temp[19] = (char) (temp[5] ^ 0);
		temp[12] = (char) (temp[14] ^ 0xc);
		temp[2] = (char) (temp[5] ^ 0x12);
		temp[21] = (char) (temp[5] ^ 4);
		temp[15] = (char) (temp[19] ^ 0x33);
		temp[9] = (char) (temp[21] ^ 0xb);
		temp[3] = (char) (temp[12] ^ 2);
		temp[17] = (char) (temp[9] ^ 2);
		temp[4] = (char) (temp[9] ^ 0x3e);
		temp[11] = (char) (temp[4] ^ 0x16);
		temp[13] = (char) (temp[9] ^ 2);
		temp[6] = (char) (temp[5] ^ 0x18);
		temp[0] = (char) (temp[12] ^ 0x3d);
		temp[8] = (char) (temp[3] ^ 0xe);
		temp[10] = (char) (temp[13] ^ 0x18);
		temp[1] = (char) (temp[0] ^ 0x35);
		temp[7] = (char) (temp[2] ^ 0x1e);
		temp[20] = (char) (temp[3] ^ 0x18);
		temp[18] = (char) (temp[14] ^ 0);
		temp[16] = (char) (temp[18] ^ 0);
		className = new String(temp).intern();
	}

}
