/*
 * Carries one allowed-transaction entry: trans, neededSig, limitDays, limitKind and an optional
 * limitAmount, mapped by Jackson with unknown properties ignored. The constructor sets className
 * from an interned character array computed at run time. toString joins trans, limitKind and
 * limitAmount in that order through StringHelper, each followed by a separator. neededSig and
 * limitDays never appear in the output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AllowedTransDto extends DtoBase
{
	
	public String trans;
	public long neededSig;
	public long limitDays;
	public String limitKind;

	/**
	 * Null until it is set, and toString leaves it out while it is null.
	 */
	public AmountDto limitAmount = null;
	public AllowedTransDto()
	{
		// Most entries are derived by XOR from entries set on earlier lines, so the assignments
		// must keep this order.
		char[] cs = new char[15];
		cs[6] = (char) (0x144a ^ 0x142e);
		cs[5] = (char) (cs[6] ^ 1);
		cs[8] = (char) (cs[5] ^ 0x17);
		cs[2] = (char) (cs[8] ^ 0x1e);
		cs[7] = (char) (cs[2] ^ 0x38);
		cs[13] = (char) (cs[5] ^ 0x11);
		cs[14] = (char) (cs[2] ^ 3);
		cs[4] = (char) (cs[7] ^ 0x23);
		cs[3] = (char) (cs[4] ^ 0x18);
		cs[9] = (char) (cs[6] ^ 5);
		cs[1] = (char) (cs[8] ^ 0x1e);
		cs[11] = (char) (cs[2] ^ 0x1f);
		cs[10] = (char) (cs[5] ^ 0xb);
		cs[0] = (char) (cs[2] ^ 0x2d);
		cs[12] = (char) (cs[6] ^ 0x20);
		className = new String(cs).intern();
	}
	
	
	

	public AmountDto getLimitAmount() {
		return limitAmount;
	}

	public long getLimitDays() {
		return limitDays;
	}

	public String getLimitKind() {
		return limitKind;
	}

	public long getNeededSig() {
		return neededSig;
	}

	public String getTrans() {
		return trans;
	}

	public void setLimitAmount(AmountDto limitAmount) {
		this.limitAmount = limitAmount;
	}

	public void setLimitDays(long limitDays) {
		this.limitDays = limitDays;
	}

	public void setLimitKind(String limitKind) {
		this.limitKind = limitKind;
	}

	public void setNeededSig(long neededSig) {
		this.neededSig = neededSig;
	}

	public void setTrans(String trans) {
		this.trans = trans;
	}


	@Override
	public String toString() {
		{
			// separator appended after each non-empty part
			char[] cs = new char[3];
			// cs[0] is computed from constants and the other entries copy it through XOR with 0,
			// giving three equal characters.
			cs[0] = (char) (0x107a ^ 0x105a);
			cs[2] = (char) (cs[0] ^ 0);
			cs[1] = (char) (cs[0] ^ 0);
			String separator = new String(cs).intern(), result = "";
		
			// trans and limitKind are added only when they are non-null and non-empty.
			if(trans != null && trans.length() > 0){
				StringBuilder builder = StringHelper.newBuilder(result);
				result = StringHelper.concatPair(StringHelper.appendString(this.trans, builder), separator);
			}
				
			if(limitKind != null && limitKind.length() > 0){
				StringBuilder builder = StringHelper.newBuilder(result);
				result = StringHelper.concatPair(StringHelper.appendString(this.limitKind, builder), separator);
			}
			// The amount is checked only for null, not for content, so an AmountDto with no fields
			// set is still passed to appendAmount and joined with separator.
			if(limitAmount != null){
				StringBuilder builder = StringHelper.newBuilder(result);
				result = StringHelper.concatPair(StringHelper.appendAmount(this.limitAmount, builder), separator);
			}
			// With trans set, limitKind empty and limitAmount null, result is trans followed by a
			// single separator.
			return result;
		}
	}

	

	
}
