/*
 * Wraps a statement delivered as a PDF, held in a single BinaryDataDto, for Jackson binding. The
 * constructor sets the inherited className from an XOR-built string. toString returns the
 * payload's own text followed by a three-character separator, or the empty string when no payload
 * is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true) public class AccountStatementPdfDto extends DtoBase {
	
	/// <summary>
	/// Kontoauszug als PDF
	/// </summary>
	public BinaryDataDto accountTransactions = null;
	public BinaryDataDto getAccountTransactions() { return accountTransactions; }

	public void setAccountTransactions(BinaryDataDto value) { this.accountTransactions = value; }

	/**
	 * Each slot after slot 21 is computed from one assigned earlier, so the statement order must
	 * be kept.
	 */
	public AccountStatementPdfDto() {
		char[] chars = new char[22];
		chars[21] = (char) (0x262e ^ 0x2641);
		chars[3] = (char) (chars[21] ^ 0);
		chars[16] = (char) (chars[21] ^ 0x3f);
		chars[15] = (char) (chars[3] ^ 0x1b);
		chars[1] = (char) (chars[3] ^ 0xc);
		chars[5] = (char) (chars[3] ^ 1);
		chars[11] = (char) (chars[21] ^ 0xa);
		chars[4] = (char) (chars[15] ^ 1);
		chars[20] = (char) (chars[15] ^ 0);
		chars[9] = (char) (chars[21] ^ 0xe);
		chars[2] = (char) (chars[11] ^ 6);
		chars[19] = (char) (chars[21] ^ 0x2b);
		chars[12] = (char) (chars[16] ^ 0x3d);
		chars[17] = (char) (chars[12] ^ 9);
		chars[8] = (char) (chars[17] ^ 0x10);
		chars[7] = (char) (chars[2] ^ 0x30);
		chars[0] = (char) (chars[15] ^ 0x35);
		chars[18] = (char) (chars[11] ^ 3);
		chars[13] = (char) (chars[17] ^ 1);
		chars[6] = (char) (chars[20] ^ 0);
		chars[14] = (char) (chars[5] ^ 0);
		chars[10] = (char) (chars[16] ^ 0x24);
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		String result = "";
		// A null payload skips everything here, so the method returns "" and never calls toString
		// on null.
		if (accountTransactions != null) {
			String withTransactions = StringHelper.newBuilder(result).append(accountTransactions.toString()).toString();
			// The separator is built only when there is something to print; its three characters
			// are equal, as slots 0 and 2 are slot 1 XORed with 0.
			char[] textChars = new char[3];
			textChars[1] = (char) (0x64ae ^ 0x648e);
			textChars[0] = (char) (textChars[1] ^ 0);
			textChars[2] = (char) (textChars[1] ^ 0);
			result = StringHelper.concat(withTransactions, new String(textChars).intern());
		}
		return result;
	}
	
}
