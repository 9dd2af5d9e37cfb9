/*
 * Carries one interest bonus rate entry for account information: a credit interest percentage and
 * a lower limit amount as AmountDto values, plus two free-text fields, rateKind and rateMark.
 * Everything is a public field with matching getter/setter pairs, and unknown JSON properties are
 * ignored when Jackson binds it. The constructor sets the inherited className, and toString lists
 * the present values, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AccountInformationInterestBonusRateDto extends DtoBase {
	
	/**
	 * Only null-checked by toString, which renders it last.
	 */
	public AmountDto creditInterestPercent = null;
	
	public AmountDto limitFromAmount = null;
	
	/**
	 * Defaults to null; toString treats null and the empty string alike and omits the field in
	 * both cases.
	 */
	public String rateKind; //<< string
	
	public String rateMark; //<< string
	
	/**
	 * Assembles className from the table and interns it, so every instance refers to one shared
	 * String.
	 */
	public AccountInformationInterestBonusRateDto() {
		// className is assembled from an encoded character table
		char[] cs = new char[38];
		cs[27] = (char) (0x4777 ^ 0x4718);
		cs[17] = (char) (cs[27] ^ 1);
		cs[20] = (char) (cs[27] ^ 0x1b);
		cs[16] = (char) (cs[20] ^ 0x1b);
		cs[12] = (char) (cs[16] ^ 2);
		cs[34] = (char) (cs[16] ^ 0xa);
		cs[36] = (char) (cs[17] ^ 0x1a);
		cs[14] = (char) (cs[36] ^ 0);
		cs[26] = (char) (cs[14] ^ 0x36);
		cs[6] = (char) (cs[27] ^ 0x1b);
		cs[1] = (char) (cs[26] ^ 0x21);
		cs[19] = (char) (cs[20] ^ 0x1a);
		cs[22] = (char) (cs[26] ^ 0x30);
		cs[8] = (char) (cs[17] ^ 0);
		cs[29] = (char) (cs[17] ^ 0x1b);
		cs[28] = (char) (cs[36] ^ 0x1a);
		cs[21] = (char) (cs[1] ^ 6);
		cs[4] = (char) (cs[12] ^ 0x18);
		cs[18] = (char) (cs[17] ^ 0x27);
		cs[37] = (char) (cs[18] ^ 0x26);
		cs[0] = (char) (cs[17] ^ 0x2f);
		cs[5] = (char) (cs[16] ^ 1);
		cs[3] = (char) (cs[5] ^ 1);
		cs[35] = (char) (cs[8] ^ 0x2a);
		cs[11] = (char) (cs[5] ^ 0x1c);
		cs[9] = (char) (cs[37] ^ 9);
		cs[13] = (char) (cs[35] ^ 0x25);
		cs[32] = (char) (cs[8] ^ 0xf);
		cs[10] = (char) (cs[34] ^ 0xa);
		cs[23] = (char) (cs[13] ^ 4);
		cs[24] = (char) (cs[19] ^ 0x1d);
		cs[15] = (char) (cs[24] ^ 0x1a);
		cs[31] = (char) (cs[5] ^ 0x3c);
		cs[30] = (char) (cs[5] ^ 0x1d);
		cs[2] = (char) (cs[22] ^ 0x11);
		cs[25] = (char) (cs[24] ^ 7);
		cs[7] = (char) (cs[5] ^ 0x27);
		cs[33] = (char) (cs[12] ^ 0x19);
		className = new String(cs).intern();
	}
	
	public void setCreditInterestPercent(final AmountDto value) {
		creditInterestPercent = value;
	}
	
	public AmountDto getCreditInterestPercent() {
		return creditInterestPercent;
	}
	
	public void setLimitFromAmount(final AmountDto value) {
		limitFromAmount = value;
	}
	
	public AmountDto getLimitFromAmount() {
		return limitFromAmount;
	}
	
	public void setRateKind(final String value) {
		rateKind = value; 
	}
	
	public String getRateKind() {
		return rateKind;
	}
	
	public void setRateMark(final String value) {
		rateMark = value; 
	}
	
	public String getRateMark() {
		return rateMark;
	}
	
	@Override
	public String toString() {
		char[] cs = new char[3];
		cs[0] = (char) (0x44ab ^ 0x448b);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		// Three-character separator added after each part that is present, so any non-empty result
		// ends with it.
		String separator = new String(cs).intern();
		// Parts are appended as mark, kind, limit, then credit percentage, which is not
		// declaration order. Each step restarts a builder from the accumulated text. With rateKind
		// empty and only rateMark and limitFromAmount set, the output is mark, separator, limit
		// text, separator.
		String result = "";
		if(rateMark != null && rateMark.length() > 0) 
			result = StringHelper.concat(StringHelper.appendString(rateMark, StringHelper.createBuilder(result)), separator);
		if(rateKind != null && rateKind.length() > 0) 
			result = StringHelper.concat(StringHelper.appendString(rateKind, StringHelper.createBuilder(result)), separator);
		// AmountDto parts are appended in StringHelper's amount format whenever they are non-null;
		// unlike the strings, they get no emptiness check.
		if(limitFromAmount != null) 
			result = StringHelper.concat(StringHelper.appendAmount(limitFromAmount, StringHelper.createBuilder(result)), separator);
		if(creditInterestPercent != null) 
			result = StringHelper.concat(StringHelper.appendAmount(creditInterestPercent, StringHelper.createBuilder(result)), separator);
		return result;
	}

}
