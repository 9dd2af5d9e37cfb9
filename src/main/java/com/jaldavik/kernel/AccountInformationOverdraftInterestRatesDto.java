/*
 * Holds overdraft interest terms for account information: a credit line amount, three interest
 * percentages (total, debit overdraft and overdraft) as AmountDto values, and a free-text rate
 * kind. Each value is a public field with a getter/setter pair, and Jackson binding ignores
 * unknown JSON properties. The constructor sets the inherited className, and toString concatenates
 * the values that are present, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AccountInformationOverdraftInterestRatesDto extends DtoBase {
	
	/**
	 * May be null; toString then leaves it out and moves on to the percentages.
	 */
	public AmountDto creditLineAmount = null;
	
	public AmountDto debitOverdraftInterestPercent = null;
	
	public AmountDto overdraftInterestPercent = null;
	
	/**
	 * Rendered first when non-null and non-empty; an empty string is skipped just like null.
	 */
	public String rateKind; //<< string
	
	/**
	 * Rendered right after the credit line, ahead of the debit and overdraft percentages, although
	 * it is declared last.
	 */
	public AmountDto totalInterestPercent = null;
	
	/**
	 * Builds className from the character table and interns it, so all instances share the same
	 * String object.
	 */
	public AccountInformationOverdraftInterestRatesDto() {
		// className is assembled from an encoded character table
		char[] cs = new char[43];
		cs[14] = (char) (0xffffa19c ^ 0xffffa1e8);
		cs[38] = (char) (cs[14] ^ 0x11);
		cs[41] = (char) (cs[38] ^ 0x11);
		cs[40] = (char) (cs[38] ^ 0x21);
		cs[5] = (char) (cs[41] ^ 0x1a);
		cs[11] = (char) (cs[14] ^ 6);
		cs[6] = (char) (cs[11] ^ 6);
		cs[9] = (char) (cs[41] ^ 0x12);
		cs[28] = (char) (cs[9] ^ 8);
		cs[35] = (char) (cs[28] ^ 0x3c);
		cs[10] = (char) (cs[6] ^ 0x1b);
		cs[7] = (char) (cs[9] ^ 0x2f);
		cs[39] = (char) (cs[38] ^ 0x16);
		cs[16] = (char) (cs[38] ^ 0xa);
		cs[37] = (char) (cs[11] ^ 6);
		cs[27] = (char) (cs[39] ^ 0x3a);
		cs[29] = (char) (cs[9] ^ 0x12);
		cs[19] = (char) (cs[38] ^ 0x13);
		cs[24] = (char) (cs[39] ^ 0x12);
		cs[26] = (char) (cs[9] ^ 0x12);
		cs[25] = (char) (cs[35] ^ 0x34);
		cs[1] = (char) (cs[9] ^ 5);
		cs[36] = (char) (cs[41] ^ 0x15);
		cs[42] = (char) (cs[24] ^ 0xe);
		cs[4] = (char) (cs[38] ^ 0x10);
		cs[17] = (char) (cs[6] ^ 0x1a);
		cs[23] = (char) (cs[14] ^ 6);
		cs[8] = (char) (cs[39] ^ 0x1d);
		cs[30] = (char) (cs[5] ^ 0xb);
		cs[31] = (char) (cs[14] ^ 6);
		cs[21] = (char) (cs[8] ^ 0x1c);
		cs[20] = (char) (cs[28] ^ 0xb);
		cs[15] = (char) (cs[17] ^ 7);
		cs[34] = (char) (cs[5] ^ 0x1a);
		cs[2] = (char) (cs[24] ^ 2);
		cs[33] = (char) (cs[42] ^ 0x1c);
		cs[22] = (char) (cs[17] ^ 0xa);
		cs[0] = (char) (cs[39] ^ 0x32);
		cs[3] = (char) (cs[5] ^ 1);
		cs[12] = (char) (cs[14] ^ 0x19);
		cs[13] = (char) (cs[35] ^ 0x33);
		cs[32] = (char) (cs[37] ^ 0x11);
		cs[18] = (char) (cs[40] ^ 0xb);
		className = new String(cs).intern();
	}
	
	public void setCreditLineAmount(final AmountDto value) {
		creditLineAmount = value;
	}
	
	public AmountDto getCreditLineAmount() {
		return creditLineAmount;
	}
	
	public void setDebitOverdraftInterestPercent(final AmountDto value) {
		debitOverdraftInterestPercent = value;
	}
	
	public AmountDto getDebitOverdraftInterestPercent() {
		return debitOverdraftInterestPercent;
	}
	
	public void setOverdraftInterestPercent(final AmountDto value) {
		overdraftInterestPercent = value;
	}
	
	public AmountDto getOverdraftInterestPercent() {
		return overdraftInterestPercent;
	}
	
	public void setRateKind(final String value) {
		rateKind = value; 
	}
	
	public String getRateKind() {
		return rateKind;
	}
	
	public void setTotalInterestPercent(final AmountDto value) {
		totalInterestPercent = value;
	}
	
	public AmountDto getTotalInterestPercent() {
		return totalInterestPercent;
	}
	
	@Override
	public String toString() {
		char[] cs = new char[3];
		cs[0] = (char) (0x255e ^ 0x257e);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		// Suffix appended after every rendered part, so non-empty output always ends with it.
		String separator = new String(cs).intern();
		// Starting empty means toString returns an empty string, never null, when nothing is set.
		String result = "";
		// Each step creates a builder from the text so far, appends one value and adds the
		// separator, so the parts keep their order: kind, credit line, total, debit overdraft,
		// overdraft.
		if(rateKind != null && rateKind.length() > 0) 
			result = StringHelper.concat(StringHelper.appendString(rateKind, StringHelper.createBuilder(result)), separator);
		if(creditLineAmount != null) 
			result = StringHelper.concat(StringHelper.appendAmount(creditLineAmount, StringHelper.createBuilder(result)), separator);
		if(totalInterestPercent != null) 
			result = StringHelper.concat(StringHelper.appendAmount(totalInterestPercent, StringHelper.createBuilder(result)), separator);
		if(debitOverdraftInterestPercent != null) 
			result = StringHelper.concat(StringHelper.appendAmount(debitOverdraftInterestPercent, StringHelper.createBuilder(result)), separator);
		// With only rateKind and overdraftInterestPercent set, the result is kind, separator,
		// overdraft text, separator, because the three unset amounts are skipped.
		if(overdraftInterestPercent != null) 
			result = StringHelper.concat(StringHelper.appendAmount(overdraftInterestPercent, StringHelper.createBuilder(result)), separator);
		return result;
	}

}
