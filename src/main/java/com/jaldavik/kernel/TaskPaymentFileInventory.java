/*
 * Carries the parameters of a payment-file inventory task: an all-accounts flag and an optional
 * from/to date range, plus the access and account fields inherited from TaskKernel. It is built
 * either with access and account or empty, to be filled through the setters, with unknown JSON
 * properties ignored. Both constructors assign className a string built char by char. toString
 * lists whichever dates are set, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPaymentFileInventory extends TaskKernel
{

	/**
	 * Primitive, so it defaults to false; toString never includes it.
	 */
	public boolean allAccounts;
	/**
	 * Both bounds start null and each is optional; toString leaves out whichever one is missing.
	 */
	public DateTimeDto fromDate = null;
	public DateTimeDto toDate = null;

	public boolean getAllAccounts() {
		return allAccounts;
	}

	public DateTimeDto getFromDate() {
		return fromDate;
	}

	public DateTimeDto getToDate() {
		return toDate;
	}

	public void setAllAccounts(boolean allAccounts) {
		this.allAccounts = allAccounts;
	}

	public void setFromDate(DateTimeDto fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(DateTimeDto toDate) {
		this.toDate = toDate;
	}

	@Override
	public String toString() {
		// separator appended after each part
		char[] separatorChars = new char[3];
		// Index 0 is computed first and indexes 2 and 1 copy it, so the separator is one character
		// repeated three times.
		separatorChars[0] = (char) (0xffffc1c1 ^ 0xffffc1e1);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[0] ^ 0);
		String separator = new String(separatorChars).intern();

		String result = "";
		if(fromDate != null) {
			// String concatenation calls the date object's toString implicitly, so with only
			// toDate set the result is that date's text plus one separator.
			result+=fromDate;
			result+=separator;
		}
		if(toDate != null) {
			result+=toDate;
			result+=separator;
		}
		
		return result;
	}

	/**
	 * Stores only access and account; the flag and both dates keep their defaults until a setter
	 * changes them.
	 */
	public TaskPaymentFileInventory(AccessDto access, AccountDto account) {
		super();
		// className is assembled at runtime
		char[] temp = new char[24];
		temp[11] = (char) (0xffffa47f ^ 0xffffa439);
		temp[19] = (char) (temp[11] ^ 0x28);
		temp[9] = (char) (temp[19] ^ 0);
		temp[22] = (char) (temp[11] ^ 0x34);
		temp[4] = (char) (temp[19] ^ 0x3e);
		temp[10] = (char) (temp[9] ^ 0x1a);
		temp[1] = (char) (temp[11] ^ 0x27);
		temp[8] = (char) (temp[4] ^ 0x35);
		temp[5] = (char) (temp[1] ^ 0);
		temp[21] = (char) (temp[9] ^ 1);
		temp[7] = (char) (temp[8] ^ 8);
		temp[0] = (char) (temp[22] ^ 0x26);
		temp[18] = (char) (temp[19] ^ 0xb);
		temp[3] = (char) (temp[0] ^ 0x3f);
		temp[23] = (char) (temp[18] ^ 0x1c);
		temp[17] = (char) (temp[19] ^ 0x18);
		temp[20] = (char) (temp[19] ^ 0x1a);
		temp[2] = (char) (temp[23] ^ 0xa);
		temp[12] = (char) (temp[2] ^ 0x1a);
		temp[13] = (char) (temp[8] ^ 9);
		temp[14] = (char) (temp[17] ^ 0x13);
		temp[16] = (char) (temp[20] ^ 0x1a);
		temp[6] = (char) (temp[7] ^ 0x14);
		temp[15] = (char) (temp[5] ^ 0x28);
		className = new String(temp).intern();
		this.access = access;
		this.account = account;
	}

	/**
	 * The no-argument form only sets className and leaves access and account unset.
	 */
	public TaskPaymentFileInventory() {
		// className is assembled at runtime
		char[] temp = new char[24];
		temp[4] = (char) (0x1d8a ^ 0x1dda);
		temp[19] = (char) (temp[4] ^ 0x3e);
		temp[18] = (char) (temp[19] ^ 0xb);
		temp[10] = (char) (temp[18] ^ 0x11);
		temp[21] = (char) (temp[4] ^ 0x3f);
		temp[17] = (char) (temp[21] ^ 0x19);
		temp[13] = (char) (temp[18] ^ 9);
		temp[7] = (char) (temp[21] ^ 2);
		temp[6] = (char) (temp[10] ^ 0xd);
		temp[16] = (char) (temp[17] ^ 0x18);
		temp[8] = (char) (temp[10] ^ 0x11);
		temp[9] = (char) (temp[8] ^ 0xb);
		temp[11] = (char) (temp[7] ^ 0x2b);
		temp[3] = (char) (temp[10] ^ 0x1f);
		temp[0] = (char) (temp[19] ^ 0x3a);
		temp[20] = (char) (temp[16] ^ 0x1a);
		temp[5] = (char) (temp[21] ^ 0xe);
		temp[23] = (char) (temp[8] ^ 0x1c);
		temp[15] = (char) (temp[3] ^ 0x22);
		temp[2] = (char) (temp[17] ^ 5);
		temp[1] = (char) (temp[0] ^ 0x35);
		temp[12] = (char) (temp[18] ^ 0xc);
		temp[22] = (char) (temp[4] ^ 0x22);
		temp[14] = (char) (temp[13] ^ 9);
		className = new String(temp).intern();
	}

}
