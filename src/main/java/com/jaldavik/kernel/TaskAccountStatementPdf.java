/*
 * A TaskKernel subtype carrying an account statement number and year, mapped by Jackson with
 * unknown properties ignored. Its two constructors match those of its sibling task types: the
 * no-argument one sets className, and the other also fills the inherited access and account.
 * toString renders the number alone, and the year is left out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskAccountStatementPdf extends TaskKernel {

	public String accountStatementNumber;
	/**
	 * A primitive, so it reads 0 until it is set, and toString never shows it.
	 */
	public long accountStatementYear;

	/**
	 * Fills a 23-slot array by a chain where one constant-seeded slot feeds all the others through
	 * XOR, then interns the result into className.
	 */
	public TaskAccountStatementPdf() {
		char[] nameChars = new char[23];
		nameChars[17] = (char) (0xfffff167 ^ 0xfffff102);
		nameChars[7] = (char) (nameChars[17] ^ 0xa);
		nameChars[9] = (char) (nameChars[17] ^ 0xb);
		nameChars[16] = (char) (nameChars[17] ^ 8);
		nameChars[12] = (char) (nameChars[9] ^ 0x1a);
		nameChars[19] = (char) (nameChars[12] ^ 0);
		nameChars[6] = (char) (nameChars[9] ^ 0xd);
		nameChars[5] = (char) (nameChars[17] ^ 6);
		nameChars[10] = (char) (nameChars[9] ^ 0x1a);
		nameChars[8] = (char) (nameChars[7] ^ 0x1a);
		nameChars[13] = (char) (nameChars[7] ^ 0xe);
		nameChars[4] = (char) (nameChars[16] ^ 0x2c);
		nameChars[21] = (char) (nameChars[7] ^ 0xb);
		nameChars[18] = (char) (nameChars[16] ^ 3);
		nameChars[14] = (char) (nameChars[5] ^ 0x17);
		nameChars[3] = (char) (nameChars[16] ^ 6);
		nameChars[15] = (char) (nameChars[4] ^ 0x24);
		nameChars[11] = (char) (nameChars[15] ^ 0x36);
		nameChars[0] = (char) (nameChars[4] ^ 0x15);
		nameChars[1] = (char) (nameChars[3] ^ 0xa);
		nameChars[20] = (char) (nameChars[6] ^ 0x33);
		nameChars[22] = (char) (nameChars[8] ^ 0x13);
		nameChars[2] = (char) (nameChars[15] ^ 0x16);
		className = new String(nameChars).intern();
	}

	public String getAccountStatementNumber() {
		return accountStatementNumber;
	}

	public long getAccountStatementYear() {
		return accountStatementYear;
	}

	public void setAccountStatementNumber(final String accountStatementNumber) {
		this.accountStatementNumber = accountStatementNumber;
	}

	public void setAccountStatementYear(final long accountStatementYear) {
		this.accountStatementYear = accountStatementYear;
	}

	@Override
	public String toString() {
		// result is only replaced when the number is non-empty. For a null or empty number the
		// method returns "" without running StringHelper at all.
		String result = "";
		if (accountStatementNumber != null && accountStatementNumber.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			final String appended = StringHelper.appendString(accountStatementNumber, builder);
			// The separator is created inside the branch and only on this path. Slot 1 is the
			// seed, and the other two slots are XOR-0 copies of it, so all three characters are
			// identical.
			char[] separatorChars = new char[3];
			separatorChars[1] = (char) (0xffff8f2c ^ 0xffff8f0c);
			separatorChars[0] = (char) (separatorChars[1] ^ 0);
			separatorChars[2] = (char) (separatorChars[0] ^ 0);
			result = StringHelper.concatPair(appended, new String(separatorChars).intern());
		}
		return result;
	}

	/**
	 * Assigns className from its own 23-slot chain, seeded from a different constant, and then
	 * stores access and account as given. These inherited fields stay unset when the no-argument
	 * constructor is used.
	 */
	public TaskAccountStatementPdf(final AccessDto access, final AccountDto account) {
		char[] nameChars = new char[23];
		nameChars[21] = (char) (0x59bc ^ 0x59d8);
		nameChars[6] = (char) (nameChars[21] ^ 7);
		nameChars[1] = (char) (nameChars[21] ^ 5);
		nameChars[0] = (char) (nameChars[6] ^ 0x37);
		nameChars[11] = (char) (nameChars[21] ^ 0x37);
		nameChars[3] = (char) (nameChars[21] ^ 0xf);
		nameChars[18] = (char) (nameChars[0] ^ 0x3a);
		nameChars[9] = (char) (nameChars[0] ^ 0x3a);
		nameChars[14] = (char) (nameChars[18] ^ 0x1a);
		nameChars[16] = (char) (nameChars[3] ^ 6);
		nameChars[22] = (char) (nameChars[11] ^ 0x35);
		nameChars[4] = (char) (nameChars[21] ^ 0x25);
		nameChars[17] = (char) (nameChars[14] ^ 0x11);
		nameChars[7] = (char) (nameChars[4] ^ 0x2e);
		nameChars[19] = (char) (nameChars[16] ^ 0x19);
		nameChars[13] = (char) (nameChars[9] ^ 0xf);
		nameChars[8] = (char) (nameChars[18] ^ 0x1b);
		nameChars[10] = (char) (nameChars[11] ^ 0x27);
		nameChars[20] = (char) (nameChars[18] ^ 0x3e);
		nameChars[2] = (char) (nameChars[14] ^ 7);
		nameChars[12] = (char) (nameChars[8] ^ 1);
		nameChars[5] = (char) (nameChars[10] ^ 0x17);
		nameChars[15] = (char) (nameChars[13] ^ 4);
		className = new String(nameChars).intern();
		this.access = access;
		this.account = account;
	}
}
