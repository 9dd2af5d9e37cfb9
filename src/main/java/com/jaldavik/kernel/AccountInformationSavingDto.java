/*
 * Carries the figures of one savings account as a Jackson-bound bean with public fields and a
 * getter and setter for each. The constructor fills className, a field inherited from DtoBase,
 * with a string it assembles character by character. toString joins the set date, amount and text
 * values in declaration order, each followed by the same three-character separator. noticePeriod,
 * vestingPeriod and both graduation lists are never part of that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * With ignoreUnknown set, JSON properties that have no matching field are skipped instead of
 * failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true) public class AccountInformationSavingDto extends DtoBase {
	
	/// <summary>
	/// Datum, an dem das Sparkonto eröffnet wurde
	/// </summary>
	public DateTimeDto creationDate = null;
	public DateTimeDto getCreationDate() { return creationDate; }

	/// <summary>
	/// Ablaufdatum des Sparvertrages
	/// </summary>
	public DateTimeDto expirationDate = null;
	public DateTimeDto getExpirationDate() { return expirationDate; }

	/// <summary>
	/// Vereinbarter Sparbetrag
	/// </summary>
	public AmountDto agreedSavingRateAmount = null;
	public AmountDto getAgreedSavingRateAmount() { return agreedSavingRateAmount; }

	/// <summary>
	/// Bereits in laufendem Jahr einbezahlter Sparbetrag
	/// </summary>
	public AmountDto payedInSavingYearAmount = null;
	public AmountDto getPayedInSavingYearAmount() { return payedInSavingYearAmount; }

	/// <summary>
	/// Im Sparjahr einzuzahlender Sparbetrag
	/// </summary>
	public AmountDto toPayInSavingYearAmount = null;
	public AmountDto getToPayInSavingYearAmount() { return toPayInSavingYearAmount; }

	public DateTimeDto finalRateDate = null;
	public DateTimeDto getFinalRateDate() { return finalRateDate; }

	/// <summary>
	/// Kündigungsfrist des Sparkontos
	/// </summary>
	public long noticePeriod;
	/**
	 * A primitive long cannot be null, so this returns 0 when the input carried no notice period,
	 * and toString never prints it.
	 */
	public long getNoticePeriod() { return noticePeriod; }

	/// <summary>
	/// Sperrfrist des Sparkontos
	/// </summary>
	public long vestingPeriod;
	public long getVestingPeriod() { return vestingPeriod; }

	/// <summary>
	/// Hinweis des Sparkontos
	/// </summary>
	public String remarks;
	public String getRemarks() { return remarks; }

	/// <summary>
	/// Aktuell gültiger Bonussatz in Prozent
	/// </summary>
	public AmountDto currentBonusRatePercent = null;
	public AmountDto getCurrentBonusRatePercent() { return currentBonusRatePercent; }

	/// <summary>
	/// Staffelung der Bonussätze
	/// </summary>
	public List<AccountInformationGraduationOfBonusRatesDto> listGraduationOfBonusRates = new ArrayList<AccountInformationGraduationOfBonusRatesDto>();
	/**
	 * Starts as an empty list, so a freshly built instance never returns null here unless the
	 * setter was given null.
	 */
	public List<AccountInformationGraduationOfBonusRatesDto> getListGraduationOfBonusRates() { return listGraduationOfBonusRates; }

	/// <summary>
	/// Staffelung der Konditionen
	/// </summary>
	public List<AccountInformationGraduationOfConditionsDto> listGraduationOfConditions = new ArrayList<AccountInformationGraduationOfConditionsDto>();
	public List<AccountInformationGraduationOfConditionsDto> getListGraduationOfConditions() { return listGraduationOfConditions; }

	public void setCreationDate(DateTimeDto value) { this.creationDate = value; }

	public void setExpirationDate(DateTimeDto value) { this.expirationDate = value; }

	public void setAgreedSavingRateAmount(AmountDto value) { this.agreedSavingRateAmount = value; }

	public void setPayedInSavingYearAmount(AmountDto value) { this.payedInSavingYearAmount = value; }

	public void setToPayInSavingYearAmount(AmountDto value) { this.toPayInSavingYearAmount = value; }

	public void setFinalRateDate(DateTimeDto value) { this.finalRateDate = value; }

	public void setNoticePeriod(long value) { this.noticePeriod = value; }

	public void setVestingPeriod(long value) { this.vestingPeriod = value; }

	public void setRemarks(String value) { this.remarks = value; }

	public void setCurrentBonusRatePercent(AmountDto value) { this.currentBonusRatePercent = value; }

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list
	 * show up in this object.
	 */
	public void setListGraduationOfBonusRates(List<AccountInformationGraduationOfBonusRatesDto> value) { this.listGraduationOfBonusRates = value; }

	public void setListGraduationOfConditions(List<AccountInformationGraduationOfConditionsDto> value) { this.listGraduationOfConditions = value; }

	/**
	 * Each array slot after the first is an XOR of an earlier slot, so the assignments must keep
	 * this order, since a slot read before it is written is still zero.
	 */
	public AccountInformationSavingDto() {
		char[] chars = new char[27];
		chars[22] = (char) (0xffffc9b0 ^ 0xffffc9de);
		chars[26] = (char) (chars[22] ^ 1);
		chars[17] = (char) (chars[26] ^ 1);
		chars[7] = (char) (chars[22] ^ 0x27);
		chars[10] = (char) (chars[26] ^ 0);
		chars[13] = (char) (chars[17] ^ 0xf);
		chars[11] = (char) (chars[13] ^ 0x13);
		chars[3] = (char) (chars[13] ^ 0xe);
		chars[18] = (char) (chars[10] ^ 0x3c);
		chars[25] = (char) (chars[3] ^ 0x1b);
		chars[1] = (char) (chars[7] ^ 0x2a);
		chars[21] = (char) (chars[18] ^ 0x3a);
		chars[16] = (char) (chars[21] ^ 6);
		chars[5] = (char) (chars[7] ^ 0x27);
		chars[23] = (char) (chars[25] ^ 0x13);
		chars[8] = (char) (chars[5] ^ 0);
		chars[12] = (char) (chars[13] ^ 0xc);
		chars[6] = (char) (chars[8] ^ 0x1a);
		chars[4] = (char) (chars[25] ^ 1);
		chars[15] = (char) (chars[18] ^ 0x3a);
		chars[20] = (char) (chars[5] ^ 0x18);
		chars[19] = (char) (chars[12] ^ 0xc);
		chars[14] = (char) (chars[13] ^ 0x15);
		chars[0] = (char) (chars[12] ^ 0x2c);
		chars[9] = (char) (chars[16] ^ 9);
		chars[2] = (char) (chars[11] ^ 0x11);
		chars[24] = (char) (chars[8] ^ 0x2a);
		// Interning makes every instance hold the same String object for className.
		className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// The second and third slots are the first XORed with 0, so the separator is one character
		// repeated three times.
		char[] textChars = new char[3];
		textChars[2] = (char) (0xffffb622 ^ 0xffffb602);
		textChars[1] = (char) (textChars[2] ^ 0);
		textChars[0] = (char) (textChars[2] ^ 0);
		String text = new String(textChars).intern();
		// Starting from the empty string, each present value is appended and then followed by the
		// separator, so the result is empty when nothing is set and otherwise always ends with the
		// separator; with only creationDate and remarks set it reads date, separator, remarks,
		// separator.
		String result = "";
		if (creationDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(creationDate, StringHelper.newBuilder(result)), text);
		}
		if (expirationDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(expirationDate, StringHelper.newBuilder(result)), text);
		}
		if (agreedSavingRateAmount != null) {
			result = StringHelper.concat(StringHelper.appendAmount(agreedSavingRateAmount, StringHelper.newBuilder(result)), text);
		}
		if (payedInSavingYearAmount != null) {
			result = StringHelper.concat(StringHelper.appendAmount(payedInSavingYearAmount, StringHelper.newBuilder(result)), text);
		}
		if (toPayInSavingYearAmount != null) {
			result = StringHelper.concat(StringHelper.appendAmount(toPayInSavingYearAmount, StringHelper.newBuilder(result)), text);
		}
		if (finalRateDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(finalRateDate, StringHelper.newBuilder(result)), text);
		}
		// Text fields are skipped when empty as well as when null, while the object fields below
		// and above are checked only for null.
		if (remarks != null && remarks.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(remarks, StringHelper.newBuilder(result)), text);
		}
		// currentBonusRatePercent goes through the amount append like the monetary fields, so it
		// prints in the same form as they do.
		if (currentBonusRatePercent != null) {
			result = StringHelper.concat(StringHelper.appendAmount(currentBonusRatePercent, StringHelper.newBuilder(result)), text);
		}
		return result;
	}
	
}
