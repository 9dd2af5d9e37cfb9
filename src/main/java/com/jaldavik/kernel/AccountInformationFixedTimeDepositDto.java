/*
 * Holds fixed-term deposit details for an account as a Jackson-mapped data object whose public
 * fields also have plain getters and setters. Its constructor builds the inherited className value
 * from a 37-slot char array filled by chained XOR steps. toString produces a summary by appending
 * each present field, in a fixed order, through StringHelper with a shared separator.
 * AccountInformationDto holds one of these and adds its toString output to its own summary.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationFixedTimeDepositDto extends DtoBase {
	// Festgeld
	public DateTimeDto expirationDate = null;
	public AccountDto interestCreditAccount = null;
	/**
	 * Free-text code. It is rendered only when non-null and non-empty, as are the other code
	 * strings below.
	 */
	public String interestMethodCode;
	public String interestPaymentDateCode;
	public AmountDto interestRatePercent = null;
	public String interestPeriod;

	public AmountDto investmentAmount = null;
	public DateTimeDto investmentDate = null;
	/**
	 * Long with no range check that defaults to 0. It is the one field toString leaves out.
	 */
	public long periodInMonth;// Bindungsfrist
	public DateTimeDto startOfAmortisationDate = null;
	public String periodeOfAmortisationCode;// Rhytmus Tilgung
	public String redemptionDateCode;// Tilgungstermin
	public AmountDto redemptionAmount = null;
	public String reinforcementCode;
	public AmountDto timeValueAmount = null;
	public AmountDto creditAtMaturityAmount = null;
	public AccountDto retirementAccount = null;

	public AccountInformationFixedTimeDepositDto() {
		super();
		// Each index from 0 to 36 is assigned exactly once below, so the array length must match
		// the highest index plus one.
		char[] chars = new char[37];
		// chars[0] is the seed taken from constants. Every other slot is derived from slots filled
		// earlier, so reordering these lines would read unset zero chars.
		chars[0] = (char) (0x3275 ^ 0x3234);
		chars[6] = (char) (chars[0] ^ 0x35);
		chars[30] = (char) (chars[6] ^ 0x1b);
		chars[29] = (char) (chars[6] ^ 4);
		chars[32] = (char) (chars[0] ^ 0x28);
		// Uses the same expression as chars[32], so slots 24 and 32 hold equal characters.
		chars[24] = (char) (chars[0] ^ 0x28);
		chars[18] = (char) (chars[24] ^ 0x2f);
		chars[28] = (char) (chars[6] ^ 0x11);
		chars[15] = (char) (chars[28] ^ 0xc);
		chars[2] = (char) (chars[0] ^ 0x22);
		chars[8] = (char) (chars[2] ^ 0xd);
		chars[3] = (char) (chars[15] ^ 6);
		chars[1] = (char) (chars[32] ^ 0xa);
		chars[9] = (char) (chars[1] ^ 5);
		chars[31] = (char) (chars[0] ^ 0x32);
		chars[22] = (char) (chars[1] ^ 7);
		chars[16] = (char) (chars[22] ^ 0xb);
		chars[34] = (char) (chars[0] ^ 5);
		chars[7] = (char) (chars[1] ^ 0x2a);
		chars[12] = (char) (chars[3] ^ 2);
		chars[10] = (char) (chars[32] ^ 6);
		chars[13] = (char) (chars[3] ^ 0xe);
		chars[36] = (char) (chars[15] ^ 6);
		chars[14] = (char) (chars[30] ^ 0x1b);
		chars[27] = (char) (chars[24] ^ 0x2d);
		chars[35] = (char) (chars[16] ^ 0x1b);
		chars[11] = (char) (chars[35] ^ 6);
		chars[5] = (char) (chars[18] ^ 0x28);
		chars[17] = (char) (chars[24] ^ 7);
		chars[26] = (char) (chars[24] ^ 0xc);
		// XOR with 0 copies chars[24] unchanged into chars[19].
		chars[19] = (char) (chars[24] ^ 0);
		chars[4] = (char) (chars[35] ^ 1);
		chars[25] = (char) (chars[35] ^ 0x19);
		chars[23] = (char) (chars[15] ^ 0x3d);
		chars[21] = (char) (chars[10] ^ 0xa);
		chars[33] = (char) (chars[24] ^ 0x1d);
		chars[20] = (char) (chars[15] ^ 0x11);
		// Interning makes every instance share one String object for className.
		className = new String(chars).intern();
	}

	public AmountDto getCreditAtMaturityAmount() {
		return creditAtMaturityAmount;
	}

	public DateTimeDto getExpirationDate() {
		return expirationDate;
	}

	public AccountDto getInterestCreditAccount() {
		return interestCreditAccount;
	}

	public String getInterestMethodCode() {
		return interestMethodCode;
	}

	public String getInterestPaymentDateCode() {
		return interestPaymentDateCode;
	}

	public String getInterestPeriod() {
		return interestPeriod;
	}

	public AmountDto getInterestRatePercent() {
		return interestRatePercent;
	}

	public AmountDto getInvestmentAmount() {
		return investmentAmount;
	}

	public DateTimeDto getInvestmentDate() {
		return investmentDate;
	}

	public long getPeriodInMonth() {
		return periodInMonth;
	}

	public String getPeriodeOfAmortisationCode() {
		return periodeOfAmortisationCode;
	}

	public AmountDto getRedemptionAmount() {
		return redemptionAmount;
	}

	public String getRedemptionDateCode() {
		return redemptionDateCode;
	}

	public String getReinforcementCode() {
		return reinforcementCode;
	}

	public AccountDto getRetirementAccount() {
		return retirementAccount;
	}

	public DateTimeDto getStartOfAmortisationDate() {
		return startOfAmortisationDate;
	}

	public AmountDto getTimeValueAmount() {
		return timeValueAmount;
	}

	public void setCreditAtMaturityAmount(AmountDto creditAtMaturityAmount) {
		this.creditAtMaturityAmount = creditAtMaturityAmount;
	}

	public void setExpirationDate(DateTimeDto expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setInterestCreditAccount(AccountDto interestCreditAccount) {
		this.interestCreditAccount = interestCreditAccount;
	}

	public void setInterestMethodCode(String interestMethodCode) {
		this.interestMethodCode = interestMethodCode;
	}

	public void setInterestPaymentDateCode(String interestPaymentDateCode) {
		this.interestPaymentDateCode = interestPaymentDateCode;
	}

	public void setInterestPeriod(String interestPeriod) {
		this.interestPeriod = interestPeriod;
	}

	public void setInterestRatePercent(AmountDto interestRatePercent) {
		this.interestRatePercent = interestRatePercent;
	}

	public void setInvestmentAmount(AmountDto investmentAmount) {
		this.investmentAmount = investmentAmount;
	}

	public void setInvestmentDate(DateTimeDto investmentDate) {
		this.investmentDate = investmentDate;
	}

	public void setPeriodInMonth(long periodInMonth) {
		this.periodInMonth = periodInMonth;
	}

	public void setPeriodeOfAmortisationCode(String periodeOfAmortisationCode) {
		this.periodeOfAmortisationCode = periodeOfAmortisationCode;
	}

	public void setRedemptionAmount(AmountDto redemptionAmount) {
		this.redemptionAmount = redemptionAmount;
	}

	public void setRedemptionDateCode(String redemptionDateCode) {
		this.redemptionDateCode = redemptionDateCode;
	}

	public void setReinforcementCode(String reinforcementCode) {
		this.reinforcementCode = reinforcementCode;
	}

	public void setRetirementAccount(AccountDto retirementAccount) {
		this.retirementAccount = retirementAccount;
	}

	public void setStartOfAmortisationDate(DateTimeDto startOfAmortisationDate) {
		this.startOfAmortisationDate = startOfAmortisationDate;
	}

	public void setTimeValueAmount(AmountDto timeValueAmount) {
		this.timeValueAmount = timeValueAmount;
	}

	@Override
	public String toString() {
		String seperator;
		char[] seperatorChars = new char[3];
		// A single derived character fills all three separator slots, since the other two are
		// XORed with 0.
		seperatorChars[0] = (char) (0xffffe780 ^ 0xffffe7a0);
		seperatorChars[2] = (char) (seperatorChars[0] ^ 0);
		seperatorChars[1] = (char) (seperatorChars[0] ^ 0);
		seperator = new String(seperatorChars).intern();
		String result;
		char[] emptyChars = new char[0];
		// result starts as a zero-length interned string. With no field set, that is what toString
		// returns.
		result = new String(emptyChars).intern();
		// Same pattern for every field: a new builder over the current result, the field's
		// rendering appended, then concatPair with the separator. The block order below fixes the
		// output order: investment, dates, interest, amortisation, redemption, values, then
		// accounts.
		if (investmentAmount != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAmount(investmentAmount,
							StringHelper.newBuilder(result)), seperator);
		}
		if (investmentDate != null) {

			result = StringHelper.concatPair(
					StringHelper.appendDateTime(investmentDate,
							StringHelper.newBuilder(result)), seperator);
		}

		if (expirationDate != null) {
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(expirationDate,
							StringHelper.newBuilder(result)), seperator);
		}

		if (interestRatePercent != null) {

			result = StringHelper.concatPair(
					StringHelper.appendAmount(interestRatePercent,
							StringHelper.newBuilder(result)), seperator);
		}
		// Code strings are checked for both null and zero length before being appended.
		if (interestMethodCode != null && interestMethodCode.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(interestMethodCode,
							StringHelper.newBuilder(result)), seperator);
		}
		if (reinforcementCode != null && reinforcementCode.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(reinforcementCode,
							StringHelper.newBuilder(result)), seperator);
		}
		if (interestPeriod != null && interestPeriod.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(interestPeriod,
							StringHelper.newBuilder(result)), seperator);
		}
		if (interestPaymentDateCode != null
				&& interestPaymentDateCode.length() > 0) {

			result = StringHelper.concatPair(
					StringHelper.appendString(interestPaymentDateCode,
							StringHelper.newBuilder(result)), seperator);
		}
		// Amortisation start date comes before the amortisation and redemption codes.
		if (startOfAmortisationDate != null) {
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(startOfAmortisationDate,
							StringHelper.newBuilder(result)), seperator);
		}
		if (periodeOfAmortisationCode != null
				&& periodeOfAmortisationCode.length() > 0) {

			result = StringHelper.concatPair(
					StringHelper.appendString(periodeOfAmortisationCode,
							StringHelper.newBuilder(result)), seperator);
		}
		if (redemptionDateCode != null && redemptionDateCode.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(redemptionDateCode,
							StringHelper.newBuilder(result)), seperator);
		}
		if (redemptionAmount != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAmount(redemptionAmount,
							StringHelper.newBuilder(result)), seperator);
		}
		// The time value and the credit at maturity amount are rendered with the same amount
		// helper as the investment amount.
		if (timeValueAmount != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAmount(timeValueAmount,
							StringHelper.newBuilder(result)), seperator);
		}

		if (creditAtMaturityAmount != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAmount(creditAtMaturityAmount,
							StringHelper.newBuilder(result)), seperator);
		}

		// The two accounts come last, retirement account before interest credit account.
		if (retirementAccount != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAccount(retirementAccount,
							StringHelper.newBuilder(result)), seperator);
		}

		if (interestCreditAccount != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAccount(interestCreditAccount,
							StringHelper.newBuilder(result)), seperator);
		}
		// With only investmentAmount and interestRatePercent set, result is concatPair(amount
		// text, separator), then concatPair(that text plus rate text, separator).
		return result;

	}

}
