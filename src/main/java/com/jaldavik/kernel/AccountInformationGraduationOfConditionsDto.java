/*
 * Describes one graduation band of account conditions: an interest rate tied to a lower and an
 * upper investment amount, each held as an AmountDto that may be null. Fields are public and also
 * have getter/setter pairs, and Jackson binding ignores unknown JSON properties. The constructor
 * sets the inherited className, and toString joins whichever of the three amounts are present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AccountInformationGraduationOfConditionsDto extends DtoBase {
	
	/**
	 * Lower bound of the band; null means unset, and toString then skips it.
	 */
	public AmountDto fromInvestmentAmount = null;
	
	public AmountDto interestRatePercent = null;
	
	/**
	 * Upper bound; like the other amounts it is only null-checked and is never compared with
	 * fromInvestmentAmount.
	 */
	public AmountDto toInvestmentAmount = null;
	
	/**
	 * Interns the name built from the table, so all instances share one String for className.
	 */
	public AccountInformationGraduationOfConditionsDto() {
		// className is assembled from an encoded character table
		char[] cs = new char[43];
		cs[19] = (char) (0xffffc4c1 ^ 0xffffc4b3);
		cs[29] = (char) (cs[19] ^ 0x14);
		cs[4] = (char) (cs[19] ^ 7);
		cs[16] = (char) (cs[29] ^ 9);
		cs[7] = (char) (cs[29] ^ 0x2f);
		cs[13] = (char) (cs[29] ^ 7);
		cs[21] = (char) (cs[7] ^ 0x2d);
		cs[3] = (char) (cs[4] ^ 0x1a);
		cs[10] = (char) (cs[29] ^ 9);
		cs[37] = (char) (cs[16] ^ 0);
		cs[0] = (char) (cs[19] ^ 0x33);
		cs[9] = (char) (cs[16] ^ 9);
		cs[11] = (char) (cs[16] ^ 0x1d);
		cs[22] = (char) (cs[19] ^ 7);
		cs[15] = (char) (cs[9] ^ 0xf);
		cs[41] = (char) (cs[0] ^ 0x35);
		cs[23] = (char) (cs[29] ^ 7);
		cs[30] = (char) (cs[9] ^ 0x25);
		cs[33] = (char) (cs[30] ^ 0x27);
		cs[24] = (char) (cs[19] ^ 6);
		cs[27] = (char) (cs[23] ^ 0xf);
		cs[38] = (char) (cs[23] ^ 0xf);
		cs[39] = (char) (cs[41] ^ 7);
		cs[31] = (char) (cs[11] ^ 0x1d);
		cs[28] = (char) (cs[29] ^ 0x29);
		cs[25] = (char) (cs[38] ^ 7);
		cs[1] = (char) (cs[39] ^ 0x10);
		cs[14] = (char) (cs[41] ^ 0);
		cs[36] = (char) (cs[13] ^ 8);
		cs[42] = (char) (cs[13] ^ 0xe);
		cs[20] = (char) (cs[19] ^ 0x13);
		cs[5] = (char) (cs[37] ^ 1);
		cs[32] = (char) (cs[25] ^ 7);
		cs[26] = (char) (cs[21] ^ 0xb);
		cs[17] = (char) (cs[15] ^ 7);
		cs[34] = (char) (cs[42] ^ 6);
		cs[12] = (char) (cs[37] ^ 2);
		cs[2] = (char) (cs[30] ^ 0x20);
		cs[40] = (char) (cs[22] ^ 0x31);
		cs[18] = (char) (cs[42] ^ 0x28);
		cs[6] = (char) (cs[12] ^ 0x19);
		cs[8] = (char) (cs[9] ^ 8);
		cs[35] = (char) (cs[29] ^ 0x12);
		className = new String(cs).intern();
	}
	
	public void setFromInvestmentAmount(final AmountDto value) {
		fromInvestmentAmount = value;
	}
	
	public AmountDto getFromInvestmentAmount() {
		return fromInvestmentAmount;
	}
	
	public void setInterestRatePercent(final AmountDto value) {
		interestRatePercent = value;
	}
	
	public AmountDto getInterestRatePercent() {
		return interestRatePercent;
	}
	
	public void setToInvestmentAmount(final AmountDto value) {
		toInvestmentAmount = value;
	}
	
	public AmountDto getToInvestmentAmount() {
		return toInvestmentAmount;
	}
	
	@Override
	public String toString() {
		char[] cs = new char[3];
		cs[1] = (char) (0x6f61 ^ 0x6f41);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		// Separator appended after every rendered part, including the last one.
		String separator = new String(cs).intern();
		String result = "";
		// Each step seeds a builder with the text so far, appends one amount and adds the
		// separator. The rate comes first even though it is declared second. With only the rate
		// and the upper bound set, the result is rate text, separator, upper-bound text,
		// separator. With all three null, the result stays empty.
		if(interestRatePercent != null) 
			result = StringHelper.concat(StringHelper.appendAmount(interestRatePercent, StringHelper.createBuilder(result)), separator);
		if(fromInvestmentAmount != null) 
			result = StringHelper.concat(StringHelper.appendAmount(fromInvestmentAmount, StringHelper.createBuilder(result)), separator);
		if(toInvestmentAmount != null) 
			result = StringHelper.concat(StringHelper.appendAmount(toInvestmentAmount, StringHelper.createBuilder(result)), separator);
		return result;
	}

}
