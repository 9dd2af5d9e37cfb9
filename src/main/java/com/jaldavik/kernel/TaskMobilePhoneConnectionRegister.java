/*
 * Carries the inputs of a TaskKernel subclass: a phone number, a TAN media name, an optional
 * AccountDto and a boolean flag, all exposed through bean accessors for Jackson. Each constructor
 * writes the inherited className from a 33-slot character array built by chained XORs and
 * interned. The three-argument constructor also stores the access object, the phone number and the
 * media name. It leaves contactAllowed false and smsDebitAccount null until setters run. toString
 * joins the non-empty strings and the account, if one is set, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobilePhoneConnectionRegister extends TaskKernel {

    /**
     * As a primitive this defaults to false and can never be null; toString never includes it.
     */
    public boolean contactAllowed;
    /**
     * The explicit null matches the default; toString treats null as an absent account.
     */
    public AccountDto smsDebitAccount = null;
    public String mobilePhoneNumber;
    public String tanMediaName;

	/**
	 * No-arg constructor for Jackson and setter-based filling. Slot 28 is seeded from two int
	 * constants, and each later line reads only slots written above it, so this chain depends on
	 * its line order.
	 */
	public TaskMobilePhoneConnectionRegister() {super();
		char[] cs = new char[33];
		cs[28] = (char) (0x31b8 ^ 0x31d1);
		cs[13] = (char) (cs[28] ^ 7);
		cs[23] = (char) (cs[13] ^ 1);
		cs[24] = (char) (cs[28] ^ 7);
		cs[18] = (char) (cs[24] ^ 0);
		cs[1] = (char) (cs[23] ^ 0xe);
		cs[4] = (char) (cs[1] ^ 0x2c);
		cs[7] = (char) (cs[24] ^ 7);
		cs[16] = (char) (cs[24] ^ 1);
		cs[14] = (char) (cs[13] ^ 0xb);
		cs[21] = (char) (cs[23] ^ 0x1b);
		cs[9] = (char) (cs[18] ^ 0xb);
		cs[22] = (char) (cs[4] ^ 0x24);
		cs[32] = (char) (cs[16] ^ 0x1d);
		cs[0] = (char) (cs[14] ^ 0x31);
		cs[30] = (char) (cs[24] ^ 0x1a);
		cs[5] = (char) (cs[0] ^ 0x3b);
		cs[17] = (char) (cs[13] ^ 0);
		cs[2] = (char) (cs[30] ^ 7);
		cs[25] = (char) (cs[1] ^ 0x33);
		cs[27] = (char) (cs[17] ^ 9);
		cs[6] = (char) (cs[5] ^ 0xd);
		cs[15] = (char) (cs[7] ^ 0x2a);
		cs[8] = (char) (cs[24] ^ 2);
		cs[26] = (char) (cs[6] ^ 7);
		cs[29] = (char) (cs[30] ^ 7);
		cs[20] = (char) (cs[16] ^ 0xc);
		cs[11] = (char) (cs[1] ^ 9);
		cs[12] = (char) (cs[0] ^ 0x3b);
		cs[3] = (char) (cs[12] ^ 4);
		cs[19] = (char) (cs[5] ^ 0xa);
		cs[31] = (char) (cs[32] ^ 0x17);
		cs[10] = (char) (cs[21] ^ 0x24);
		this.className = new String(cs).intern(); }
	
	public boolean getContactAllowed() {
		return this.contactAllowed;
	}
	public String getMobilePhoneNumber() {
		return this.mobilePhoneNumber;
	}
	public AccountDto getSmsDebitAccount() {
		return this.smsDebitAccount;
	}
	public String getTanMediaName() {
		return this.tanMediaName;
	}
	
	public void setContactAllowed(boolean contactAllowed) {
		this.contactAllowed = contactAllowed;
	}
	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}
	public void setSmsDebitAccount(AccountDto smsDebitAccount) {
		this.smsDebitAccount = smsDebitAccount;
	} 
	public void setTanMediaName(String tanMediaName) {
		this.tanMediaName = tanMediaName;
	}
	
    @Override
    public String toString() {
    	// The separator is three equal characters, because slots 1 and 2 are copies of slot 0 made
    	// by XOR with 0.
    	char[] cs = new char[3];
    	cs[0] = (char) (0x1d74 ^ 0x1d54);
    	cs[1] = (char) (cs[0] ^ 0);
    	cs[2] = (char) (cs[1] ^ 0);
    	String nonsense = new String(cs).intern();
    	// If nothing qualifies below, the method returns "".
    	String result = "";
    	
    	// The order is mobilePhoneNumber, tanMediaName, then smsDebitAccount. The two strings are
    	// skipped when null or empty, but the account is skipped only when null. The account goes
    	// through appendValue instead of append because it is an AccountDto rather than a String.
    	if (null != this.mobilePhoneNumber && this.mobilePhoneNumber.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.mobilePhoneNumber, builder), nonsense);
    	}
    	if (null != this.tanMediaName && this.tanMediaName.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.tanMediaName, builder), nonsense);
    	}
    	if (null != this.smsDebitAccount) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.appendValue(this.smsDebitAccount, builder), nonsense);
    	}
    	
    	return result;
    }
    
    /**
     * The arguments are stored without checks, null included. contactAllowed and smsDebitAccount
     * keep their defaults.
     */
    public TaskMobilePhoneConnectionRegister(AccessDto accessDto, String mobilePhoneNumber,  
    		String tanMediaName) {
		super();
		char[] cs = new char[33];
		// Both constants are negative ints; the cast to char keeps only the low 16 bits of their
		// XOR.
		cs[12] = (char) (0xffffa190 ^ 0xffffa1ff);
		cs[25] = (char) (cs[12] ^ 0x3d);
		cs[7] = (char) (cs[25] ^ 0x3b);
		cs[29] = (char) (cs[12] ^ 0x1c);
		cs[2] = (char) (cs[29] ^ 0);
		cs[15] = (char) (cs[7] ^ 0x2a);
		cs[30] = (char) (cs[29] ^ 7);
		cs[1] = (char) (cs[15] ^ 0x22);
		cs[22] = (char) (cs[30] ^ 0x1d);
		cs[13] = (char) (cs[7] ^ 7);
		cs[32] = (char) (cs[30] ^ 6);
		cs[5] = (char) (cs[25] ^ 0x3d);
		cs[31] = (char) (cs[22] ^ 0xc);
		cs[28] = (char) (cs[15] ^ 0x2a);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[18] = (char) (cs[15] ^ 0x2d);
		cs[24] = (char) (cs[12] ^ 1);
		cs[8] = (char) (cs[31] ^ 9);
		cs[10] = (char) (cs[12] ^ 0x3f);
		cs[26] = (char) (cs[31] ^ 0);
		cs[4] = (char) (cs[29] ^ 0x3e);
		cs[14] = (char) (cs[7] ^ 0xc);
		cs[19] = (char) (cs[4] ^ 0x28);
		cs[21] = (char) (cs[26] ^ 0x11);
		cs[27] = (char) (cs[19] ^ 2);
		cs[16] = (char) (cs[3] ^ 4);
		cs[0] = (char) (cs[7] ^ 0x3d);
		cs[9] = (char) (cs[24] ^ 0xb);
		cs[6] = (char) (cs[28] ^ 0xb);
		cs[17] = (char) (cs[3] ^ 5);
		cs[11] = (char) (cs[26] ^ 0xd);
		cs[23] = (char) (cs[10] ^ 0x3f);
		cs[20] = (char) (cs[19] ^ 6);
		this.className = new String(cs).intern();
		
		this.access = accessDto;
     	this.mobilePhoneNumber = mobilePhoneNumber;
     	this.tanMediaName = tanMediaName;
		
    } 
}
