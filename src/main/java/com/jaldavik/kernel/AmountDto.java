/*
 * Holds an amount as value, precision, currency and amountStr, filled by Jackson or by the
 * three-argument constructor. Both constructors set className from an interned character array
 * computed at run time, each with its own constants. toString prints only amountStr and then
 * currency, each followed by a separator when it holds text. value and precision never appear in
 * that output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountDto extends DtoBase {
	public long value;
	public long precision;
	public String currency;
	public String amountStr;

	public AmountDto()
	{
		// Each entry after cs[5] is derived by XOR from an entry set on an earlier line, so this
		// order of assignments is required.
		char[] cs = new char[9];
		cs[5] = (char) (0x6094 ^ 0x60e0);
		cs[8] = (char) (cs[5] ^ 0x1b);
		cs[1] = (char) (cs[5] ^ 0x19);
		cs[7] = (char) (cs[8] ^ 0x1b);
		cs[2] = (char) (cs[8] ^ 0);
		cs[6] = (char) (cs[1] ^ 0x29);
		cs[4] = (char) (cs[6] ^ 0x2a);
		cs[0] = (char) (cs[4] ^ 0x2f);
		cs[3] = (char) (cs[6] ^ 0x31);
		className = new String(cs).intern();
	}

	/**
	 * amountStr is not set here, so an amount built this way prints only its currency in toString
	 * until setAmountStr is called.
	 */
	public AmountDto(long value, long precision, String currency) {
		super();
		// The constants differ from those in the no-argument constructor, and the XOR chain again
		// depends on this order of assignments.
		char[] cs = new char[9];
		cs[1] = (char) (0xffffd958 ^ 0xffffd935);
		cs[8] = (char) (cs[1] ^ 2);
		cs[3] = (char) (cs[8] ^ 0x1a);
		cs[5] = (char) (cs[8] ^ 0x1b);
		cs[2] = (char) (cs[3] ^ 0x1a);
		cs[0] = (char) (cs[2] ^ 0x2e);
		cs[7] = (char) (cs[3] ^ 1);
		cs[4] = (char) (cs[3] ^ 0x1b);
		cs[6] = (char) (cs[3] ^ 0x31);
		className = new String(cs).intern();
		this.value = value;
		this.precision = precision;
		this.currency = currency;
	}

	/**
	 * @return the amountStr
	 */
	public String getAmountStr() {
		return amountStr;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the precision
	 */
	public long getPrecision() {
		return precision;
	}

	/**
	 * @return the value
	 */
	public long getValue() {
		return value;
	}

	/**
	 * @param amountStr
	 *            the amountStr to set
	 */
	public void setAmountStr(String amountStr) {
		this.amountStr = amountStr;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @param precision
	 *            the precision to set
	 */
	public void setPrecision(long precision) {
		this.precision = precision;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(long value) {
		this.value = value;
	}

	@Override
	public String toString() {

		// separator appended after each non-empty part
		char[] cs = new char[3];
		// cs[1] comes from constants and the other two entries copy it, so the separator is one
		// character repeated three times.
		cs[1] = (char) (0x4339 ^ 0x4319);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		String separator = new String(cs).intern(), result = "";
	
		// Empty and null parts are skipped, so an amount with neither string set prints as the
		// empty string.
		if( amountStr != null && amountStr.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.amountStr, builder), separator);
		}
			
		if(currency != null && currency.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.currency, builder), separator);
		}
		// With amountStr and currency both set, result is amountStr, separator, currency,
		// separator.
		return result;
	}
}
