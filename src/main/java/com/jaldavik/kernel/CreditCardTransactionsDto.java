/*
 * Holds the credit card transaction list for one card as a Jackson-bound data object, together
 * with card, account and customer identifiers, a balance, a transaction count and settlement
 * dates. Its fields are public and also have plain getters and setters. The constructor sets the
 * inherited className. toString appends the set identifiers, amounts and dates in a fixed order
 * through StringHelper, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped on deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class CreditCardTransactionsDto extends DtoBase {

	public AmountDto balanceAmount = null;
	public DateTimeDto balanceDateTime = null;
	public String cardAccountNumber;
	public String cardNumber;
	/**
	 * Kept as a separate field and never computed from creditCardTransactions here, so the two can
	 * disagree.
	 */
	public long countTransactions;
	/**
	 * Starts as an empty list rather than null. The setter may still replace it with any
	 * reference, null included.
	 */
	public List<CreditCardTransactionDto> creditCardTransactions = new ArrayList<CreditCardTransactionDto>();
	public String customerNumber;
	public DateTimeDto expectedSettlementDate = null;
	public DateTimeDto lastSettlementDate = null;

	public CreditCardTransactionsDto() {
		super();
		// Fills a 25-char array by chained XOR steps starting from one seeded slot, then interns
		// the result as className. Each step depends on a slot assigned earlier, so the lines
		// cannot be reordered freely.
		char[] chars = new char[25];
		chars[23] = (char) (0x4e01 ^ 0x4e75);
		chars[0] = (char) (chars[23] ^ 0x37);
		chars[16] = (char) (chars[0] ^ 0x20);
		chars[22] = (char) (chars[23] ^ 0x30);
		chars[24] = (char) (chars[23] ^ 0x1b);
		chars[13] = (char) (chars[0] ^ 0x2d);
		chars[15] = (char) (chars[23] ^ 0x15);
		chars[11] = (char) (chars[24] ^ 0x1d);
		chars[2] = (char) (chars[22] ^ 0x21);
		chars[20] = (char) (chars[0] ^ 0x2d);
		chars[12] = (char) (chars[22] ^ 0x25);
		chars[4] = (char) (chars[11] ^ 0x1b);
		chars[14] = (char) (chars[23] ^ 7);
		chars[19] = (char) (chars[16] ^ 0xc);
		chars[5] = (char) (chars[4] ^ 0x1d);
		chars[7] = (char) (chars[14] ^ 0x12);
		chars[1] = (char) (chars[16] ^ 0x11);
		chars[21] = (char) (chars[14] ^ 0);
		chars[18] = (char) (chars[20] ^ 7);
		chars[8] = (char) (chars[5] ^ 6);
		chars[6] = (char) (chars[1] ^ 0x31);
		chars[3] = (char) (chars[19] ^ 0xb);
		chars[10] = (char) (chars[21] ^ 0x27);
		chars[9] = (char) (chars[7] ^ 5);
		chars[17] = (char) (chars[16] ^ 0x17);
		className = new String(chars).intern();
	}

	public AmountDto getBalanceAmount() {
		return this.balanceAmount;
	}

	public DateTimeDto getBalanceDateTime() {
		return this.balanceDateTime;
	}

	public String getCardAccountNumber() {
		return this.cardAccountNumber;
	}

	public String getCardNumber() {
		return this.cardNumber;
	}

	public long getCountTransactions() {
		return this.countTransactions;
	}

	public List<CreditCardTransactionDto> getCreditCardTransactions() {
		return this.creditCardTransactions;
	}

	public String getCustomerNumber() {
		return this.customerNumber;
	}

	public DateTimeDto getExpectedSettlementDate() {
		return this.expectedSettlementDate;
	}

	public DateTimeDto getLastSettlementDate() {
		return this.lastSettlementDate;
	}

	public void setBalanceAmount(AmountDto balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public void setBalanceDateTime(DateTimeDto balanceDateTime) {
		this.balanceDateTime = balanceDateTime;
	}

	public void setCardAccountNumber(String cardAccountNumber) {
		this.cardAccountNumber = cardAccountNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCountTransactions(long countTransactions) {
		this.countTransactions = countTransactions;
	}

	public void setCreditCardTransactions(List<CreditCardTransactionDto> creditCardTransactions) {
		// Stores the caller's list itself, not a copy, so the two stay linked.
		this.creditCardTransactions = creditCardTransactions;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setExpectedSettlementDate(DateTimeDto expectedSettlementDate) {
		this.expectedSettlementDate = expectedSettlementDate;
	}

	public void setLastSettlementDate(DateTimeDto lastSettlementDate) {
		this.lastSettlementDate = lastSettlementDate;
	}

	@Override
	public String toString() {
		// The separator repeats a single computed character three times, since slots 1 and 2 are
		// XORed with 0.
		char[] endChars = new char[3];
		endChars[0] = (char) (0x54e7 ^ 0x54c7);
		endChars[1] = (char) (endChars[0] ^ 0);
		endChars[2] = (char) (endChars[0] ^ 0);
		String end = new String(endChars).intern();
		// Begins empty, and each branch below rebuilds result from its previous value. If nothing
		// is set, the returned text is "".
		String result = new String(new char[0]).intern();
		// Identifier strings are printed only when non-null and non-empty. Amounts and dates are
		// printed whenever non-null.
		if (this.cardNumber != null && this.cardNumber.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.cardNumber, sb), end);
		}
		if (this.cardAccountNumber != null && this.cardAccountNumber.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.cardAccountNumber, sb), end);
		}
		if (this.customerNumber != null && this.customerNumber.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.customerNumber, sb), end);
		}
		if (this.balanceAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendAmount(this.balanceAmount, sb), end);
		}
		if (this.balanceDateTime != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendDateTime(this.balanceDateTime, sb), end);
		}
		if (this.lastSettlementDate != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendDateTime(this.lastSettlementDate, sb), end);
		}
		if (this.expectedSettlementDate != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendDateTime(this.expectedSettlementDate, sb), end);
		}
		// countTransactions and the transaction list are left out of this text.
		return result;
	}
}
