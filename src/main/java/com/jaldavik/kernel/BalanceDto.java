/*
 * Pairs an optional balance amount with an optional date and time, mapped by Jackson with unknown
 * properties ignored. The constructor sets className from an interned character array computed at
 * run time. toString renders the amount with StringHelper.appendAmount and the date with
 * appendDateTime, each followed by a separator, and skips whichever is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceDto extends DtoBase {
	
	/**
	 * Both references start as null, and toString leaves out each one that is still null.
	 */
	public AmountDto balanceAmount = null;
	public DateTimeDto balanceDateTime = null;

	public BalanceDto()
	{
		char[] cs = new char[10];
		// Each entry is derived by XOR from an entry set on an earlier line, so the assignments
		// must stay in this order.
		cs[0] = (char) (0xffffa617 ^ 0xffffa655);
		cs[2] = (char) (cs[0] ^ 0x2e);
		cs[9] = (char) (cs[2] ^ 3);
		cs[8] = (char) (cs[9] ^ 0x1b);
		cs[3] = (char) (cs[8] ^ 0x15);
		cs[5] = (char) (cs[9] ^ 0xc);
		cs[1] = (char) (cs[5] ^ 2);
		cs[6] = (char) (cs[9] ^ 0xa);
		cs[7] = (char) (cs[3] ^ 0x25);
		cs[4] = (char) (cs[1] ^ 0xf);
		className = new String(cs).intern();
	}

	/**
	 * @return the balanceAmount
	 */
	public AmountDto getBalanceAmount() {
		return balanceAmount;
	}


	/**
	 * @return the balanceDateTime
	 */
	public DateTimeDto getBalanceDateTime() {
		return balanceDateTime;
	}


	/**
	 * @param balanceAmount
	 *            the balanceAmount to set
	 */
	public void setBalanceAmount(AmountDto balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	/**
	 * @param balanceDateTime
	 *            the balanceDateTime to set
	 */
	public void setBalanceDateTime(DateTimeDto balanceDateTime) {
		this.balanceDateTime = balanceDateTime;
	}

	@Override
	public String toString() {
		// separator appended after each non-empty part
		char[] cs = new char[3];
		// The separator repeats cs[1] three times, because the other entries copy it through XOR
		// with 0.
		cs[1] = (char) (0x32a8 ^ 0x3288);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[1] ^ 0);
		String separator = new String(cs).intern(), result = "";
	
		// Only the reference is checked, so an AmountDto with no fields set is still passed to
		// appendAmount and followed by a separator.
		if( balanceAmount != null ){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAmount(this.balanceAmount, builder), separator);
		}
		
		if( balanceDateTime != null ){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(this.balanceDateTime, builder), separator);
		}
		// With both parts null, result stays the empty string.
		return result;
	}
}
