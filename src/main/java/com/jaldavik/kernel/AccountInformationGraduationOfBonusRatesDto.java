/*
 * Holds one graduation step of bonus rates for account information: an interest rate as an
 * AmountDto and a year ordinal. Both are public fields and also have getter/setter pairs, and
 * Jackson binding ignores unknown JSON properties. The constructor sets the inherited className,
 * and toString renders only the rate.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AccountInformationGraduationOfBonusRatesDto extends DtoBase {
	
	/**
	 * Starts null, and toString skips the rate entirely while it stays null.
	 */
	public AmountDto interestRatePercent = null;
	
	/**
	 * Primitive, so it reads 0 until set; it plays no part in toString.
	 */
	public long yearOrdinal; //<< int64
	
	/**
	 * Builds the inherited className from the character table below and interns it, so every
	 * instance shares one String object for that name.
	 */
	public AccountInformationGraduationOfBonusRatesDto() {
		// className is assembled from an encoded character table
		char[] cs = new char[43];
		cs[3] = (char) (0xfffffd98 ^ 0xfffffdf7);
		cs[33] = (char) (cs[3] ^ 0x1a);
		cs[8] = (char) (cs[33] ^ 0x1b);
		cs[34] = (char) (cs[8] ^ 0x1d);
		cs[28] = (char) (cs[8] ^ 0x21);
		cs[0] = (char) (cs[3] ^ 0x2e);
		cs[14] = (char) (cs[28] ^ 0x3b);
		cs[29] = (char) (cs[33] ^ 0x13);
		cs[12] = (char) (cs[34] ^ 0x1e);
		cs[25] = (char) (cs[33] ^ 0x1c);
		cs[10] = (char) (cs[8] ^ 1);
		cs[9] = (char) (cs[3] ^ 9);
		cs[40] = (char) (cs[9] ^ 0x22);
		cs[42] = (char) (cs[0] ^ 0x2e);
		cs[18] = (char) (cs[34] ^ 0x34);
		cs[37] = (char) (cs[34] ^ 7);
		cs[35] = (char) (cs[33] ^ 0x27);
		cs[20] = (char) (cs[29] ^ 7);
		cs[11] = (char) (cs[29] ^ 0x14);
		cs[4] = (char) (cs[10] ^ 0x1a);
		cs[5] = (char) (cs[10] ^ 1);
		cs[38] = (char) (cs[28] ^ 0x2a);
		cs[32] = (char) (cs[0] ^ 0x2f);
		cs[19] = (char) (cs[25] ^ 0x1b);
		cs[15] = (char) (cs[19] ^ 0x1b);
		cs[26] = (char) (cs[29] ^ 9);
		cs[39] = (char) (cs[3] ^ 0x1c);
		cs[21] = (char) (cs[12] ^ 9);
		cs[36] = (char) (cs[39] ^ 0x12);
		cs[41] = (char) (cs[3] ^ 0x1b);
		cs[30] = (char) (cs[10] ^ 0x2d);
		cs[7] = (char) (cs[26] ^ 0x26);
		cs[13] = (char) (cs[9] ^ 7);
		cs[31] = (char) (cs[39] ^ 0x1c);
		cs[24] = (char) (cs[41] ^ 0);
		cs[22] = (char) (cs[14] ^ 1);
		cs[2] = (char) (cs[21] ^ 7);
		cs[17] = (char) (cs[26] ^ 1);
		cs[16] = (char) (cs[28] ^ 0x20);
		cs[27] = (char) (cs[39] ^ 0x1d);
		cs[6] = (char) (cs[9] ^ 0x12);
		cs[23] = (char) (cs[7] ^ 0x28);
		cs[1] = (char) (cs[15] ^ 0xa);
		className = new String(cs).intern();
	}
	
	public void setInterestRatePercent(final AmountDto value) {
		interestRatePercent = value;
	}
	
	public AmountDto getInterestRatePercent() {
		return interestRatePercent;
	}
	
	public void setYearOrdinal(final long value) {
		yearOrdinal = value; 
	}
	
	public long getYearOrdinal() {
		return yearOrdinal;
	}
	
	@Override
	public String toString() {
		// Stays empty when no rate is set, so toString then returns an empty string rather than
		// null.
		String result = "";
		if(interestRatePercent != null) {
			// Seeds a builder with the still-empty result and appends the rate in StringHelper's
			// amount format.
			String amountText = StringHelper.appendAmount(interestRatePercent, StringHelper.createBuilder(result));
			char[] cs = new char[3];
			cs[1] = (char) (0x40aa ^ 0x408a);
			cs[2] = (char) (cs[1] ^ 0);
			cs[0] = (char) (cs[2] ^ 0);
			// The rate text is always followed by the three-character suffix built just above,
			// even though nothing comes after it.
			result = StringHelper.concat(amountText, new String(cs).intern());
		}
		return result;
	}

}
