/*
 * Holds one exemption record as a mutable bean whose fields are public and also reachable through
 * matching getters and setters. Jackson creates it through the no-argument constructor, which also
 * fills the inherited className, and drops any JSON property the class does not declare. toString
 * joins a fixed subset of the fields into one line and leaves out any that are null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ExemptionDataDto extends DtoBase {

	/**
	 * String fields start null, and toString treats null and empty the same way, leaving both out.
	 */
	public java.lang.String bankCodeNumber;
	/**
	 * Long fields default to 0 when the input omits them, so 0 cannot be told apart from unset,
	 * and toString never prints them.
	 */
	public long countryCode;
	public long instituteCode;
	public java.lang.String maritalStatus;
	public java.lang.String markFsaNv;
	public java.lang.String orderIdentification;
	public java.lang.String orderNumberTaxAuthorities;
	public long yearOfValidity;
	/**
	 * Date and amount parts stay null until set, and toString checks them only for null, with no
	 * check for emptiness.
	 */
	public DateTimeDto validFromDate = null; 
	public DateTimeDto validToDate = null;
	public AmountDto exemptionAmount = null;
	public AmountDto restExemptionAmount = null;
	public AmountDto utilizationAmount = null;
	public DateTimeDto submissionDate = null;
	/**
	 * Starts as an empty list so getAccounts on a fresh object returns non-null, but setAccounts
	 * stores whatever it receives, null included.
	 */
	public List<AccountDto> accounts = new ArrayList<AccountDto>(); 

	public ExemptionDataDto() {
		// className is assembled from XOR-encoded characters
		char[] cs = new char[16];
		// Only the low 16 bits of this XOR survive the char cast. Every later slot is XORed from a
		// slot already set, so this line must come first and the order of the rest matters: moving
		// a line above its source would read a zero char. All 16 slots are filled.
		cs[4] = (char) (0xfffff350 ^ 0xfffff320);
		cs[11] = (char) (cs[4] ^ 4);
		cs[5] = (char) (cs[4] ^ 4);
		cs[0] = (char) (cs[5] ^ 0x31);
		cs[10] = (char) (cs[4] ^ 0x11);
		cs[1] = (char) (cs[5] ^ 0xc);
		cs[9] = (char) (cs[10] ^ 0x25);
		cs[7] = (char) (cs[11] ^ 0x1b);
		cs[3] = (char) (cs[10] ^ 0xc);
		cs[8] = (char) (cs[3] ^ 3);
		cs[6] = (char) (cs[11] ^ 0x1d);
		cs[15] = (char) (cs[8] ^ 1);
		cs[2] = (char) (cs[10] ^ 4);
		cs[12] = (char) (cs[1] ^ 0x19);
		cs[14] = (char) (cs[10] ^ 0x15);
		cs[13] = (char) (cs[12] ^ 0x25);
		// intern returns the canonical String for this text, so every instance shares one
		// className reference.
		super.className = new String(cs).intern();
	}
	
	public List<AccountDto> getAccounts() {
		return accounts;
	}

	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public long getCountryCode() {
		return countryCode;
	}

	public AmountDto getExemptionAmount() {
		return exemptionAmount;
	}

	public long getInstituteCode() {
		return instituteCode;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public String getMarkFsaNv() {
		return markFsaNv;
	}

	public String getOrderIdentification() {
		return orderIdentification;
	}

	public String getOrderNumberTaxAuthorities() {
		return orderNumberTaxAuthorities;
	}

	public AmountDto getRestExemptionAmount() {
		return restExemptionAmount;
	}

	public DateTimeDto getSubmissionDate() {
		return submissionDate;
	}

	public AmountDto getUtilizationAmount() {
		return utilizationAmount;
	}

	public DateTimeDto getValidFromDate() {
		return validFromDate;
	}

	public DateTimeDto getValidToDate() {
		return validToDate;
	}

	public long getYearOfValidity() {
		return yearOfValidity;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list show
	 * through getAccounts.
	 */
	public void setAccounts(List<AccountDto> accounts) {
		this.accounts = accounts;
	}

	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}

	public void setExemptionAmount(AmountDto exemptionAmount) {
		this.exemptionAmount = exemptionAmount;
	}

	public void setInstituteCode(long instituteCode) {
		this.instituteCode = instituteCode;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public void setMarkFsaNv(String markFsaNv) {
		this.markFsaNv = markFsaNv;
	}

	public void setOrderIdentification(String orderIdentification) {
		this.orderIdentification = orderIdentification;
	}

	public void setOrderNumberTaxAuthorities(String orderNumberTaxAuthorities) {
		this.orderNumberTaxAuthorities = orderNumberTaxAuthorities;
	}

	public void setRestExemptionAmount(AmountDto restExemptionAmount) {
		this.restExemptionAmount = restExemptionAmount;
	}

	public void setSubmissionDate(DateTimeDto submissionDate) {
		this.submissionDate = submissionDate;
	}

	public void setUtilizationAmount(AmountDto utilizationAmount) {
		this.utilizationAmount = utilizationAmount;
	}

	public void setValidFromDate(DateTimeDto validFromDate) {
		this.validFromDate = validFromDate;
	}

	public void setValidToDate(DateTimeDto validToDate) {
		this.validToDate = validToDate;
	}

	public void setYearOfValidity(long yearOfValidity) {
		this.yearOfValidity = yearOfValidity;
	}

	@Override
	public String toString() {
		// The three separator chars are equal: the first XOR yields the middle one, and the other
		// two copy it through XOR with 0.
		char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0xfffff3c9 ^ 0xfffff3e9);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		String separator = new String(separatorChars).intern();
		char[] emptyChars = new char[0];
		// Because outText starts from a zero-length array, the method returns an empty string when
		// every listed field is null or empty.
		String outText = new String(emptyChars).intern();
		// Each block passes the text so far to newBuilder, the field to append and the separator
		// to appendToString, then stores the result in outText. Output follows the block order,
		// not the declaration order. For example, with only bankCodeNumber and submissionDate set,
		// only the first and tenth blocks run.
		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.bankCodeNumber, builder), separator);
		}
		if (markFsaNv != null && markFsaNv.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.markFsaNv, builder), separator);
		}
		if (validFromDate != null) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(validFromDate, builder), separator);
		}
		if (validToDate != null) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(validToDate, builder), separator);
		}
		if (exemptionAmount != null) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(exemptionAmount, builder), separator);
		}
		if (maritalStatus != null && maritalStatus.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.maritalStatus, builder), separator);
		}
		if (restExemptionAmount != null) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(restExemptionAmount, builder), separator);
		}
		if (utilizationAmount != null) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(utilizationAmount, builder), separator);
		}
		if (orderNumberTaxAuthorities != null && orderNumberTaxAuthorities.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.orderNumberTaxAuthorities, builder), separator);
		}
		if (submissionDate != null) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(submissionDate, builder), separator);
		}
		if (orderIdentification != null && orderIdentification.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.orderIdentification, builder), separator);
		}
		// countryCode, instituteCode, yearOfValidity and accounts never reach the result.
		return outText;
	}
}
