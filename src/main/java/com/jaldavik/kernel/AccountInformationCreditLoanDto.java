/*
 * Holds the credit and loan details of one account as a Jackson-bound data object: amounts,
 * interest and repayment figures, period and date codes, guarantee data and creditor details.
 * Every field is public and also has a plain getter and setter, so callers can use either. The
 * constructor fills the className field inherited from DtoBase with a string it builds one
 * character at a time. toString walks a fixed list of fields in declaration order and appends each
 * one that is set, followed by a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that have no matching field or setter instead of failing, so extra
 * keys in a payload do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationCreditLoanDto extends DtoBase {

	/**
	 * Both the money values and the percentage values in this class use AmountDto. Each starts as
	 * null, and toString leaves out any that are still null.
	 */
	public AmountDto approvedAmount = null; // approvedAmount

	public AmountDto stillAvailableAmount = null; // stillAvailableAmount

	public AmountDto totalAmount = null; // totalAmount

	public AccountDto paymentDebitAccount = null; // paymentDebitAccount

	public AmountDto interestRatePercent = null; // interestRatePercent

	/**
	 * The DateTimeDto fields also start as null and are appended through
	 * StringHelper.appendDateTime only when set.
	 */
	public DateTimeDto endOfFixedInterestPeriodDate = null; // endOfFixedInterestPeriodDate

	public AmountDto nominalInterestRatePercent = null; // nominalInterestRatePercent

	public AmountDto effectiveInterestRatePercent = null; // effectiveInterestRatePercent

	public AmountDto repaymentRatePercent = null; // repaymentRatePercent

	public AmountDto outstandingPaymentAmount = null; // outstandingPaymentAmount

	public AmountDto agreedLoanRateAmount = null; // agreedLoanRateAmount

	public AmountDto monthlyLoanRateAmount = null; // monthlyLoanRateAmount

	public AmountDto agreedRepaymentAmount = null; // agreedRepaymentAmount

	/**
	 * The String code fields keep Java's default of null. toString leaves out a code when it is
	 * null or has length zero.
	 */
	public String paymentPeriodCode; // paymentPeriodCode

	public String paymentDateCode; // paymentDateCode

	public String repaymentPeriodCode; // repaymentPeriodCode

	public String maturityDateCode; // maturityDateCode

	public String interestPaymentPeriodCode; // interestPaymentPeriodCode

	public String interestPaymentDateCode; // interestPaymentDateCode

	public DateTimeDto maturityTotalPerformanceDate = null; // maturityTotalPerformanceDate

	public AmountDto guaranteeAmount = null; // guaranteeAmount

	public DateTimeDto validFromDate = null; // validFromDate

	public String guaranteeCommission; // guaranteeCommission

	public DateTimeDto limitedToDate = null; // limitedToDate

	/**
	 * This primitive defaults to false and cannot be null. toString never reads it, so it does not
	 * appear in the text output.
	 */
	public boolean limitation; // limitation

	/**
	 * This defaults to 0 when nothing sets it. Like limitation, it is not part of toString.
	 */
	public long durationInMonths; // durationInMonths

	public AccountDto creditorAccount = null; // creditorAccount

	public String creditorName; // creditorName

	/**
	 * Sets the inherited className to a fixed 31-character string. The value does not depend on
	 * any field.
	 */
	public AccountInformationCreditLoanDto() {
		char[] cs = new char[31];
		// This slot is the seed for the whole chain. The cast to char keeps only the low 16 bits
		// of the int XOR.
		cs[18] = (char) (0xffffc513 ^ 0xffffc550);
		cs[1] = (char) (cs[18] ^ 0x20);
		cs[27] = (char) (cs[18] ^ 0x2d);
		cs[11] = (char) (cs[1] ^ 0x11);
		cs[25] = (char) (cs[27] ^ 1);
		cs[2] = (char) (cs[25] ^ 0xc);
		cs[4] = (char) (cs[11] ^ 7);
		cs[5] = (char) (cs[25] ^ 1);
		cs[6] = (char) (cs[4] ^ 1);
		cs[14] = (char) (cs[11] ^ 6);
		cs[26] = (char) (cs[14] ^ 0x15);
		cs[8] = (char) (cs[25] ^ 1);
		cs[28] = (char) (cs[8] ^ 0x2a);
		cs[19] = (char) (cs[25] ^ 0x1d);
		cs[15] = (char) (cs[25] ^ 6);
		cs[23] = (char) (cs[27] ^ 0x1a);
		cs[30] = (char) (cs[15] ^ 6);
		cs[24] = (char) (cs[14] ^ 0x38);
		// XOR with 0 copies a character unchanged: cs[3] equals cs[25], and further down cs[16]
		// equals cs[3].
		cs[3] = (char) (cs[25] ^ 0);
		cs[13] = (char) (cs[14] ^ 0x15);
		cs[21] = (char) (cs[2] ^ 7);
		cs[9] = (char) (cs[28] ^ 0x22);
		cs[29] = (char) (cs[28] ^ 0x30);
		cs[17] = (char) (cs[9] ^ 8);
		cs[0] = (char) (cs[25] ^ 0x2e);
		cs[16] = (char) (cs[3] ^ 0);
		cs[22] = (char) (cs[28] ^ 0x2d);
		cs[20] = (char) (cs[21] ^ 1);
		cs[12] = (char) (cs[16] ^ 2);
		cs[10] = (char) (cs[12] ^ 2);
		cs[7] = (char) (cs[14] ^ 0x3d);
		// intern() returns the pooled instance, so every object of this class shares one String
		// for className.
		className = new String(cs).intern();
	}

	// GETTER
	public AmountDto getAgreedLoanRateAmount() {
		return this.agreedLoanRateAmount;
	}

	public AmountDto getAgreedRepaymentAmount() {
		return this.agreedRepaymentAmount;
	}

	public AmountDto getApprovedAmount() {
		return this.approvedAmount;
	}

	public AccountDto getCreditorAccount() {
		return this.creditorAccount;
	}

	public String getCreditorName() {
		return this.creditorName;
	}

	/**
	 * This returns 0 when the value was never set, which cannot be told apart from a real duration
	 * of zero.
	 */
	public long getDurationInMonths() {
		return this.durationInMonths;
	}

	public AmountDto getEffectiveInterestRatePercent() {
		return this.effectiveInterestRatePercent;
	}

	public DateTimeDto getEndOfFixedInterestPeriodDate() {
		return this.endOfFixedInterestPeriodDate;
	}

	public AmountDto getGuaranteeAmount() {
		return this.guaranteeAmount;
	}

	public String getGuaranteeCommission() {
		return this.guaranteeCommission;
	}

	public String getInterestPaymentDateCode() {
		return this.interestPaymentDateCode;
	}

	public String getInterestPaymentPeriodCode() {
		return this.interestPaymentPeriodCode;
	}

	public AmountDto getInterestRatePercent() {
		return this.interestRatePercent;
	}

	/**
	 * Uses the get prefix rather than is for a boolean. Jackson accepts both forms for a boolean
	 * property.
	 */
	public boolean getLimitation() {
		return this.limitation;
	}

	public DateTimeDto getLimitedToDate() {
		return this.limitedToDate;
	}

	public String getMaturityDateCode() {
		return this.maturityDateCode;
	}

	public DateTimeDto getMaturityTotalPerformanceDate() {
		return this.maturityTotalPerformanceDate;
	}

	public AmountDto getMonthlyLoanRateAmount() {
		return this.monthlyLoanRateAmount;
	}

	public AmountDto getNominalInterestRatePercent() {
		return this.nominalInterestRatePercent;
	}

	public AmountDto getOutstandingPaymentAmount() {
		return this.outstandingPaymentAmount;
	}

	public String getPaymentDateCode() {
		return this.paymentDateCode;
	}

	public AccountDto getPaymentDebitAccount() {
		return this.paymentDebitAccount;
	}

	public String getPaymentPeriodCode() {
		return this.paymentPeriodCode;
	}

	public String getRepaymentPeriodCode() {
		return this.repaymentPeriodCode;
	}

	public AmountDto getRepaymentRatePercent() {
		return this.repaymentRatePercent;
	}

	public AmountDto getStillAvailableAmount() {
		return this.stillAvailableAmount;
	}

	public AmountDto getTotalAmount() {
		return this.totalAmount;
	}

	public DateTimeDto getValidFromDate() {
		return this.validFromDate;
	}

	// SETTER
	public void setAgreedLoanRateAmount(AmountDto agreedLoanRateAmount) {
		this.agreedLoanRateAmount = agreedLoanRateAmount;
	}

	public void setAgreedRepaymentAmount(AmountDto agreedRepaymentAmount) {
		this.agreedRepaymentAmount = agreedRepaymentAmount;
	}

	public void setApprovedAmount(AmountDto approvedAmount) {
		this.approvedAmount = approvedAmount;
	}

	public void setCreditorAccount(AccountDto creditorAccount) {
		this.creditorAccount = creditorAccount;
	}

	public void setCreditorName(String creditorName) {
		this.creditorName = creditorName;
	}

	/**
	 * Any long is accepted here, including zero and negative values.
	 */
	public void setDurationInMonths(long durationInMonths) {
		this.durationInMonths = durationInMonths;
	}

	public void setEffectiveInterestRatePercent(AmountDto effectiveInterestRatePercent) {
		this.effectiveInterestRatePercent = effectiveInterestRatePercent;
	}

	public void setEndOfFixedInterestPeriodDate(DateTimeDto endOfFixedInterestPeriodDate) {
		this.endOfFixedInterestPeriodDate = endOfFixedInterestPeriodDate;
	}

	public void setGuaranteeAmount(AmountDto guaranteeAmount) {
		this.guaranteeAmount = guaranteeAmount;
	}

	public void setGuaranteeCommission(String guaranteeCommission) {
		this.guaranteeCommission = guaranteeCommission;
	}

	public void setInterestPaymentDateCode(String interestPaymentDateCode) {
		this.interestPaymentDateCode = interestPaymentDateCode;
	}

	public void setInterestPaymentPeriodCode(String interestPaymentPeriodCode) {
		this.interestPaymentPeriodCode = interestPaymentPeriodCode;
	}

	public void setInterestRatePercent(AmountDto interestRatePercent) {
		this.interestRatePercent = interestRatePercent;
	}

	public void setLimitation(boolean limitation) {
		this.limitation = limitation;
	}

	public void setLimitedToDate(DateTimeDto limitedToDate) {
		this.limitedToDate = limitedToDate;
	}

	public void setMaturityDateCode(String maturityDateCode) {
		this.maturityDateCode = maturityDateCode;
	}

	public void setMaturityTotalPerformanceDate(DateTimeDto maturityTotalPerformanceDate) {
		this.maturityTotalPerformanceDate = maturityTotalPerformanceDate;
	}

	public void setMonthlyLoanRateAmount(AmountDto monthlyLoanRateAmount) {
		this.monthlyLoanRateAmount = monthlyLoanRateAmount;
	}

	public void setNominalInterestRatePercent(AmountDto nominalInterestRatePercent) {
		this.nominalInterestRatePercent = nominalInterestRatePercent;
	}

	public void setOutstandingPaymentAmount(AmountDto outstandingPaymentAmount) {
		this.outstandingPaymentAmount = outstandingPaymentAmount;
	}

	public void setPaymentDateCode(String paymentDateCode) {
		this.paymentDateCode = paymentDateCode;
	}

	public void setPaymentDebitAccount(AccountDto paymentDebitAccount) {
		this.paymentDebitAccount = paymentDebitAccount;
	}

	public void setPaymentPeriodCode(String paymentPeriodCode) {
		this.paymentPeriodCode = paymentPeriodCode;
	}

	public void setRepaymentPeriodCode(String repaymentPeriodCode) {
		this.repaymentPeriodCode = repaymentPeriodCode;
	}

	public void setRepaymentRatePercent(AmountDto repaymentRatePercent) {
		this.repaymentRatePercent = repaymentRatePercent;
	}

	public void setStillAvailableAmount(AmountDto stillAvailableAmount) {
		this.stillAvailableAmount = stillAvailableAmount;
	}

	public void setTotalAmount(AmountDto totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setValidFromDate(DateTimeDto validFromDate) {
		this.validFromDate = validFromDate;
	}

	// Concatenates every set field, each followed by the separator
	@Override
	public String toString() {
		// The separator is one character repeated three times, because slots 0 and 2 are
		// XOR-with-0 copies of slot 1.
		char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0xffffb6a7 ^ 0xffffb687);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		String separator = new String(separatorChars).intern();
		// The result starts from a string built from a zero-length array. If no field below is
		// set, that string is returned unchanged.
		char[] emptyChars = new char[0];
		String out = new String(emptyChars).intern();

		// Every block follows the same pattern: seed a builder with the current out, append the
		// field with the helper for its type, then replace out with the concatPair result joined
		// with the separator. The blocks run in a fixed order, so the output order follows this
		// sequence and not the JSON order.
		if (approvedAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(approvedAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (stillAvailableAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(stillAvailableAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (totalAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(totalAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		// Account fields use appendAccount instead of appendAmount, but are otherwise handled like
		// the amounts.
		if (paymentDebitAccount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAccount(paymentDebitAccount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (interestRatePercent != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(interestRatePercent, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (endOfFixedInterestPeriodDate != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendDateTime(endOfFixedInterestPeriodDate, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (nominalInterestRatePercent != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(nominalInterestRatePercent, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (effectiveInterestRatePercent != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(effectiveInterestRatePercent, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (repaymentRatePercent != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(repaymentRatePercent, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (outstandingPaymentAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(outstandingPaymentAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (agreedLoanRateAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(agreedLoanRateAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (monthlyLoanRateAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(monthlyLoanRateAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (agreedRepaymentAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(agreedRepaymentAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		// The String fields need a non-null and non-empty value. A code set to a zero-length
		// string is left out just as if it were null.
		if (paymentPeriodCode != null && paymentPeriodCode.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(paymentPeriodCode, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (paymentDateCode != null && paymentDateCode.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(paymentDateCode, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (repaymentPeriodCode != null && repaymentPeriodCode.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(repaymentPeriodCode, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (maturityDateCode != null && maturityDateCode.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(maturityDateCode, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (interestPaymentPeriodCode != null && interestPaymentPeriodCode.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(interestPaymentPeriodCode, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (interestPaymentDateCode != null && interestPaymentDateCode.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(interestPaymentDateCode, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		// Dates go through appendDateTime with only a null check; the check on length applies only
		// to the String fields.
		if (maturityTotalPerformanceDate != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendDateTime(maturityTotalPerformanceDate, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (guaranteeAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAmount(guaranteeAmount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (validFromDate != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendDateTime(validFromDate, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (guaranteeCommission != null && guaranteeCommission.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(guaranteeCommission, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (limitedToDate != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendDateTime(limitedToDate, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		// creditorAccount comes after limitedToDate here, even though durationInMonths and
		// limitation sit between them in the field list. Those two primitives are never appended.
		if (creditorAccount != null) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendAccount(creditorAccount, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		if (creditorName != null && creditorName.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(out);
			StringHelper.appendString(creditorName, sb);
			out = StringHelper.concatPair(sb, separator);
		}

		// When at least one field was appended, the result ends with the separator, because every
		// appended field is followed by one.
		return out;
	}
}
