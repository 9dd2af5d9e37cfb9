/*
 * A TaskKernel subtype describing an account statement request with a format, a number and a year.
 * Jackson maps it, and unknown properties are ignored. The no-argument constructor sets only
 * className, while the two-argument one also stores the inherited access and account. toString
 * threads a result string through StringHelper for the format and then the number, in that order.
 * Only the two string fields take part.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskAccountStatement extends TaskKernel {

	public String accountStatementFormat;
	public String accountStatementNumber;
	/**
	 * A primitive long that defaults to 0 and is never included in toString.
	 */
	public long accountStatementYear;

	/**
	 * Builds the 20-character className. The first statement seeds one slot from two constants,
	 * and each later statement depends on a slot filled earlier, so their order matters.
	 */
	public TaskAccountStatement() {
		char[] nameChars = new char[20];
		nameChars[4] = (char) (0x342c ^ 0x346d);
		nameChars[14] = (char) (nameChars[4] ^ 0x35);
		nameChars[2] = (char) (nameChars[14] ^ 7);
		nameChars[16] = (char) (nameChars[4] ^ 0x2c);
		nameChars[5] = (char) (nameChars[2] ^ 0x10);
		nameChars[6] = (char) (nameChars[16] ^ 0xe);
		nameChars[1] = (char) (nameChars[6] ^ 2);
		nameChars[7] = (char) (nameChars[4] ^ 0x2e);
		nameChars[10] = (char) (nameChars[2] ^ 7);
		nameChars[0] = (char) (nameChars[2] ^ 0x27);
		nameChars[8] = (char) (nameChars[5] ^ 0x16);
		nameChars[19] = (char) (nameChars[1] ^ 0x15);
		nameChars[9] = (char) (nameChars[10] ^ 0x1a);
		nameChars[3] = (char) (nameChars[0] ^ 0x3f);
		nameChars[18] = (char) (nameChars[5] ^ 0xd);
		nameChars[17] = (char) (nameChars[9] ^ 0xb);
		nameChars[15] = (char) (nameChars[5] ^ 6);
		nameChars[12] = (char) (nameChars[8] ^ 1);
		nameChars[13] = (char) (nameChars[1] ^ 0);
		nameChars[11] = (char) (nameChars[14] ^ 0x27);
		className = new String(nameChars).intern();
	}

	public String getAccountStatementFormat() {
		return accountStatementFormat;
	}

	public String getAccountStatementNumber() {
		return accountStatementNumber;
	}

	public long getAccountStatementYear() {
		return accountStatementYear;
	}

	public void setAccountStatementFormat(final String accountStatementFormat) {
		this.accountStatementFormat = accountStatementFormat;
	}

	public void setAccountStatementNumber(final String accountStatementNumber) {
		this.accountStatementNumber = accountStatementNumber;
	}

	public void setAccountStatementYear(final long accountStatementYear) {
		this.accountStatementYear = accountStatementYear;
	}

	@Override
	public String toString() {
		// The separator is built once, up front, even when neither field will be rendered. Slot 2
		// is the seed, and slots 0 and 1 copy it by XOR with 0, so all three characters match.
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0xffffe16d ^ 0xffffe14d);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		separatorChars[1] = (char) (separatorChars[0] ^ 0);
		final String separator = new String(separatorChars).intern();
		String result = "";
		// A null or empty format is skipped, so the number, if present, becomes the first part of
		// the result.
		if (accountStatementFormat != null && accountStatementFormat.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(accountStatementFormat, builder), separator);
		}
		// This starts from the result of the format step, which may still be "", so the number
		// comes after the format whenever both are set.
		if (accountStatementNumber != null && accountStatementNumber.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(accountStatementNumber, builder), separator);
		}
		// Returns "" when both strings are null or empty.
		return result;
	}

	/**
	 * Computes className by a separate 20-slot chain with a different seed before storing the
	 * caller's access and account references unchanged.
	 */
	public TaskAccountStatement(final AccessDto access, final AccountDto account) {
		char[] nameChars = new char[20];
		nameChars[0] = (char) (0xffffe3a1 ^ 0xffffe3f5);
		nameChars[14] = (char) (nameChars[0] ^ 0x20);
		nameChars[18] = (char) (nameChars[14] ^ 0x1a);
		nameChars[7] = (char) (nameChars[14] ^ 0x1b);
		nameChars[11] = (char) (nameChars[0] ^ 7);
		nameChars[1] = (char) (nameChars[0] ^ 0x35);
		nameChars[15] = (char) (nameChars[7] ^ 0xa);
		nameChars[13] = (char) (nameChars[14] ^ 0x15);
		nameChars[2] = (char) (nameChars[1] ^ 0x12);
		nameChars[3] = (char) (nameChars[13] ^ 0xa);
		nameChars[8] = (char) (nameChars[14] ^ 1);
		nameChars[9] = (char) (nameChars[18] ^ 0);
		nameChars[12] = (char) (nameChars[1] ^ 0x15);
		nameChars[16] = (char) (nameChars[15] ^ 8);
		nameChars[10] = (char) (nameChars[3] ^ 0x1f);
		nameChars[17] = (char) (nameChars[1] ^ 4);
		nameChars[6] = (char) (nameChars[18] ^ 0xd);
		nameChars[5] = (char) (nameChars[8] ^ 0x16);
		nameChars[4] = (char) (nameChars[17] ^ 0x24);
		nameChars[19] = (char) (nameChars[0] ^ 0x20);
		className = new String(nameChars).intern();
		this.access = access;
		this.account = account;
	}
}
