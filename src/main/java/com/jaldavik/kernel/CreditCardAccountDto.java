/*
 * Describes a credit card account for Jackson JSON mapping, adding a card account number, a card
 * number and a customer number to the general account fields. The no-argument constructor and the
 * full constructor both set the inherited className. The full constructor gets the name from
 * buildClassName and assigns every card and inherited account field it receives. toString lists
 * the three card-specific numbers that are non-empty, in a fixed order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unrecognised JSON properties are ignored rather than causing a read failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardAccountDto extends AccountDto
{
	public String getCardAccountNumber()
	{
	    return this.cardAccountNumber;
	}
	public void setCardAccountNumber(String cardAccountNumber)
	{
	    this.cardAccountNumber = cardAccountNumber;
	}
	public String cardAccountNumber;
	
	public String getCardNumber()
	{
	    return this.cardNumber;
	}
	public void setCardNumber(String cardNumber)
	{
	    this.cardNumber = cardNumber;
	}
	public String cardNumber;
	
	public String getCustomerNumber()
	{
	    return this.customerNumber;
	}
	public void setCustomerNumber(String customerNumber)
	{
	    this.customerNumber = customerNumber;
	}
	public String customerNumber;
	
	public CreditCardAccountDto()
	{
		// type name, assembled from an encoded char table
		char[] cs = new char[20];
		// Every other slot XORs an already-assigned slot with a constant, so this seed line must
		// come first.
		cs[10] = (char) (0xffff8a34 ^ 0xffff8a75);
		cs[2] = (char) (cs[10] ^ 0x24);
		cs[16] = (char) (cs[10] ^ 0x35);
		cs[8] = (char) (cs[2] ^ 0x17);
		cs[4] = (char) (cs[10] ^ 0x28);
		cs[14] = (char) (cs[4] ^ 0x1c);
		cs[0] = (char) (cs[16] ^ 0x37);
		cs[6] = (char) (cs[4] ^ 0x2a);
		cs[3] = (char) (cs[16] ^ 0x10);
		cs[7] = (char) (cs[6] ^ 0x22);
		cs[17] = (char) (cs[0] ^ 7);
		cs[1] = (char) (cs[3] ^ 0x16);
		cs[12] = (char) (cs[4] ^ 0xa);
		cs[13] = (char) (cs[2] ^ 0xa);
		cs[15] = (char) (cs[16] ^ 0x1a);
		cs[19] = (char) (cs[13] ^ 0);
		cs[9] = (char) (cs[7] ^ 5);
		cs[5] = (char) (cs[6] ^ 0x37);
		cs[11] = (char) (cs[4] ^ 0xa);
		cs[18] = (char) (cs[11] ^ 0x17);
		className = new String(cs).intern();
	}
	
	@Override
	public String toString()
	{
		// Slots 1 and 0 both copy slot 2 through an XOR with 0, so the separator is one char
		// repeated three times.
		char[] sepChars = new char[3];
		sepChars[2] = (char) (0x3e4 ^ 0x3c4);
		sepChars[1] = (char) (sepChars[2] ^ 0);
		sepChars[0] = (char) (sepChars[2] ^ 0);
		String sep = new String(sepChars).intern();
		// Starts empty; each present number rebuilds it through a fresh builder seeded with the
		// text so far.
		String s = new String(new char[]{}).intern();
		// Null and empty numbers are both skipped. For example, with only customerNumber set, only
		// the last block contributes.
		if (this.cardNumber != null && this.cardNumber.length() > 0)
		{
			StringBuilder sb = StringHelper.newBuilder(s);
			StringHelper.appendString(this.cardNumber, sb);
			s = StringHelper.finish(sb, sep);
		}
		if (this.cardAccountNumber != null && this.cardAccountNumber.length() > 0)
		{
			StringBuilder sb = StringHelper.newBuilder(s);
			StringHelper.appendString(this.cardAccountNumber, sb);
			s = StringHelper.finish(sb, sep);
		}
		if (this.customerNumber != null && this.customerNumber.length() > 0)
		{
			StringBuilder sb = StringHelper.newBuilder(s);
			StringHelper.appendString(this.customerNumber, sb);
			s = StringHelper.finish(sb, sep);
		}
		return s;
	}
	
	/**
	 * Eleven arguments, taken in order: three card numbers, then the inherited account fields,
	 * ending with countryCode as a long; none of them is checked for null.
	 */
	public CreditCardAccountDto(String cardNumber,String cardAccountNumber,String customerNumber,String accountName,String ownerName,String accountDepotNumber,String bankCodeNumber,String iban,String bic,String subAccAttribute,long countryCode)
	{
		// Subtraction binds tighter than XOR, so the key is (-4 - 509353436) ^ 0x8c17f83f, a
		// constant int expression.
		char[] chars = buildClassName(-4 - 509353436 ^ 0x8c17f83f);
		className = new String(chars).intern();
		this.cardNumber = cardNumber;
		this.cardAccountNumber = cardAccountNumber;
		this.customerNumber = customerNumber;
		this.accountName = accountName;
		this.ownerName = ownerName;
		this.accountDepotNumber = accountDepotNumber;
		this.bankCodeNumber = bankCodeNumber;
		this.iban = iban;
		this.bic = bic;
		this.subAccAttribute = subAccAttribute;
		this.countryCode = countryCode;
	}
	
	// type name, assembled from an encoded char table keyed by the argument
	private static char[] buildClassName(int key)
	{
		char[] chars = new char[20];
		// The char cast keeps only the low 16 bits of the XOR, and every other slot chains from
		// this one, so the key alone decides the whole array.
		chars[7] = (char) (0x1a7e ^ key);
		chars[2] = (char) (chars[7] ^ 4);
		chars[1] = (char) (chars[7] ^ 0x13);
		chars[4] = (char) (chars[2] ^ 0xc);
		chars[16] = (char) (chars[4] ^ 0x1d);
		chars[13] = (char) (chars[4] ^ 6);
		chars[8] = (char) (chars[1] ^ 0);
		chars[14] = (char) (chars[1] ^ 7);
		chars[17] = (char) (chars[13] ^ 0x2b);
		chars[5] = (char) (chars[13] ^ 0x1b);
		chars[12] = (char) (chars[7] ^ 2);
		chars[6] = (char) (chars[17] ^ 7);
		chars[9] = (char) (chars[16] ^ 0x10);
		chars[19] = (char) (chars[9] ^ 0xb);
		chars[3] = (char) (chars[14] ^ 0x11);
		chars[0] = (char) (chars[2] ^ 0x26);
		chars[10] = (char) (chars[1] ^ 0x33);
		chars[18] = (char) (chars[2] ^ 0x11);
		chars[11] = (char) (chars[5] ^ 0x17);
		chars[15] = (char) (chars[11] ^ 0xd);
		return chars;
	}
}
