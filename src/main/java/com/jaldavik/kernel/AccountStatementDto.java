/*
 * Describes one account statement for Jackson binding: its format, reporting period, transaction
 * payload, informational texts, account identifiers, holder names and numbering. The constructor
 * sets className, a DtoBase field, from a string built out of an XOR chain. toString walks the
 * fields in declaration order and appends each set value followed by a three-character separator.
 * accountStatementYear is the only field it leaves out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * ignoreUnknown lets JSON with extra properties still bind to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true) public class AccountStatementDto extends DtoBase {
	
	/// <summary>
	/// Format des Kontoauszuges
	/// </summary>
	public String accountStatementFormat;
	public String getAccountStatementFormat() { return accountStatementFormat; }

	/// <summary>
	/// Anfangsdatum des Kontoauszuges
	/// </summary>
	public DateTimeDto reportingPeriodStartDate = null;
	public DateTimeDto getReportingPeriodStartDate() { return reportingPeriodStartDate; }

	/// <summary>
	/// Enddatum des Kontoauszuges
	/// </summary>
	public DateTimeDto reportingPeriodEndDate = null;
	public DateTimeDto getReportingPeriodEndDate() { return reportingPeriodEndDate; }

	/// <summary>
	/// Umsätze des Kontoauszuges
	/// </summary>
	public BinaryDataDto accountTransactions = null;
	/**
	 * Holds the statement's transactions as a BinaryDataDto; toString prints this field through
	 * the object's own toString rather than through a StringHelper append method.
	 */
	public BinaryDataDto getAccountTransactions() { return accountTransactions; }

	/// <summary>
	/// Informationstext des Kontoauszuges
	/// </summary>
	public String accountStatementInformation;
	public String getAccountStatementInformation() { return accountStatementInformation; }

	/// <summary>
	/// Informationen zu den Kundenkonditionen
	/// </summary>
	public String customerConditionsInformation;
	public String getCustomerConditionsInformation() { return customerConditionsInformation; }

	/// <summary>
	/// Werbetext des Kontoauszuges
	/// </summary>
	public String advertisingText;
	public String getAdvertisingText() { return advertisingText; }

	/// <summary>
	/// IBAN des Kontoauszuges
	/// </summary>
	public String iban;
	public String getIban() { return iban; }

	/// <summary>
	/// BIC des Kontoauszuges
	/// </summary>
	public String bic;
	public String getBic() { return bic; }

	/// <summary>
	/// Name des Kontoauszuges Zeile 1
	/// </summary>
	public String statementName1;
	public String getStatementName1() { return statementName1; }

	/// <summary>
	/// Name des Kontoauszuges Zeile 2
	/// </summary>
	public String statementName2;
	public String getStatementName2() { return statementName2; }

	/// <summary>
	/// Namenszusatz des Kontoauszuges
	/// </summary>
	public String nameSuffix;
	public String getNameSuffix() { return nameSuffix; }

	/// <summary>
	/// Erstellungsdatum des Kontoauszuges
	/// </summary>
	public DateTimeDto creationDate = null;
	public DateTimeDto getCreationDate() { return creationDate; }

	/// <summary>
	/// Nummer des Kontoauszuges
	/// </summary>
	public String accountStatementNumber;
	public String getAccountStatementNumber() { return accountStatementNumber; }

	/// <summary>
	/// Jahr des Kontoauszuges
	/// </summary>
	public long accountStatementYear;
	/**
	 * Being a primitive, the year is 0 when absent, and toString does not include it at all, so
	 * two statements differing only in year print identically.
	 */
	public long getAccountStatementYear() { return accountStatementYear; }

	public void setAccountStatementFormat(String value) { this.accountStatementFormat = value; }

	public void setReportingPeriodStartDate(DateTimeDto value) { this.reportingPeriodStartDate = value; }

	public void setReportingPeriodEndDate(DateTimeDto value) { this.reportingPeriodEndDate = value; }

	public void setAccountTransactions(BinaryDataDto value) { this.accountTransactions = value; }

	public void setAccountStatementInformation(String value) { this.accountStatementInformation = value; }

	public void setCustomerConditionsInformation(String value) { this.customerConditionsInformation = value; }

	public void setAdvertisingText(String value) { this.advertisingText = value; }

	public void setIban(String value) { this.iban = value; }

	public void setBic(String value) { this.bic = value; }

	public void setStatementName1(String value) { this.statementName1 = value; }

	public void setStatementName2(String value) { this.statementName2 = value; }

	public void setNameSuffix(String value) { this.nameSuffix = value; }

	public void setCreationDate(DateTimeDto value) { this.creationDate = value; }

	public void setAccountStatementNumber(String value) { this.accountStatementNumber = value; }

	public void setAccountStatementYear(long value) { this.accountStatementYear = value; }

	/**
	 * Every slot after slot 14 is derived by XOR from a slot already assigned, so reordering these
	 * statements would change the resulting className.
	 */
	public AccountStatementDto() {
		char[] chars = new char[19];
		chars[14] = (char) (0xffffa73d ^ 0xffffa753);
		chars[11] = (char) (chars[14] ^ 0xb);
		chars[3] = (char) (chars[11] ^ 0xa);
		chars[6] = (char) (chars[11] ^ 0x11);
		chars[10] = (char) (chars[11] ^ 0x11);
		chars[15] = (char) (chars[6] ^ 0);
		chars[12] = (char) (chars[3] ^ 2);
		chars[0] = (char) (chars[15] ^ 0x35);
		chars[13] = (char) (chars[6] ^ 0x11);
		chars[7] = (char) (chars[10] ^ 0x27);
		chars[18] = (char) (chars[15] ^ 0x1b);
		chars[1] = (char) (chars[11] ^ 6);
		chars[2] = (char) (chars[6] ^ 0x17);
		chars[5] = (char) (chars[7] ^ 0x3d);
		chars[8] = (char) (chars[12] ^ 0x19);
		chars[17] = (char) (chars[2] ^ 0x17);
		chars[16] = (char) (chars[2] ^ 0x27);
		chars[4] = (char) (chars[13] ^ 0x10);
		chars[9] = (char) (chars[14] ^ 0xf);
		// The interned result goes into className, shared across all instances.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		char[] textChars = new char[3];
		// All three separator characters come from the same value, since the others are XORed with
		// 0.
		textChars[2] = (char) (0x344b ^ 0x346b);
		textChars[1] = (char) (textChars[2] ^ 0);
		textChars[0] = (char) (textChars[1] ^ 0);
		String text = new String(textChars).intern();
		// Each check below appends at most one value plus the separator; when no field is set the
		// method returns the empty string.
		String result = "";
		// Strings must be non-null and non-empty to appear; for example, with iban set to an empty
		// string and bic set, only the bic text and one separator come out of these two checks.
		if (accountStatementFormat != null && accountStatementFormat.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(accountStatementFormat, StringHelper.newBuilder(result)), text);
		}
		if (reportingPeriodStartDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(reportingPeriodStartDate, StringHelper.newBuilder(result)), text);
		}
		if (reportingPeriodEndDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(reportingPeriodEndDate, StringHelper.newBuilder(result)), text);
		}
		if (accountTransactions != null) {
			// The builder is seeded with the text so far and then given
			// accountTransactions.toString(), unlike the other fields, which go through typed
			// StringHelper append methods.
			result = StringHelper.concat(StringHelper.newBuilder(result).append(accountTransactions.toString()).toString(), text);
		}
		if (accountStatementInformation != null && accountStatementInformation.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(accountStatementInformation, StringHelper.newBuilder(result)), text);
		}
		if (customerConditionsInformation != null && customerConditionsInformation.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(customerConditionsInformation, StringHelper.newBuilder(result)), text);
		}
		if (advertisingText != null && advertisingText.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(advertisingText, StringHelper.newBuilder(result)), text);
		}
		if (iban != null && iban.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(iban, StringHelper.newBuilder(result)), text);
		}
		if (bic != null && bic.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(bic, StringHelper.newBuilder(result)), text);
		}
		if (statementName1 != null && statementName1.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(statementName1, StringHelper.newBuilder(result)), text);
		}
		if (statementName2 != null && statementName2.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(statementName2, StringHelper.newBuilder(result)), text);
		}
		if (nameSuffix != null && nameSuffix.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(nameSuffix, StringHelper.newBuilder(result)), text);
		}
		// creationDate is printed after the name fields, matching its place in declaration order
		// rather than grouping it with the reporting dates.
		if (creationDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(creationDate, StringHelper.newBuilder(result)), text);
		}
		// The statement number is the last value printed; the separator still follows it, so
		// non-empty output always ends with a separator.
		if (accountStatementNumber != null && accountStatementNumber.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(accountStatementNumber, StringHelper.newBuilder(result)), text);
		}
		return result;
	}
	
}
