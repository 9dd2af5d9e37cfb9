/*
 * Holds the inputs of an exemption-data task as bean properties for Jackson: a bank code number,
 * an account or depot number, country and institute codes, a list of validity years and an
 * all-institutes flag. Both constructors build className from a 17-slot char array through XOR
 * chains. Only the one-argument constructor also stores the inherited access field. toString lists
 * only the two string identifiers, and only when they are non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskExemptionData extends TaskKernel {

	public String bankCodeNumber;
	public String accountDepotNumber;
	
	/**
	 * Primitive longs stay 0 when never set, so an absent code in JSON reads as 0.
	 */
	public long countryCode;
	public long instituteCode;

	/**
	 * Starts as an empty mutable list, so a new instance never returns null here. The setter
	 * replaces the list itself, null included, and the getter returns this same list, so a
	 * caller's edits change this task.
	 */
	public List<Long> yearsOfValidity = new ArrayList<Long>();
	
	/**
	 * Defaults to false, and Jackson also accepts the get-prefixed getter below as its accessor.
	 */
	public boolean allInstitutes;

	public TaskExemptionData() {
		// class name assembled from encoded characters
		char[] cs = new char[17];
		// cs[1] is the seed, and each later slot XORs a slot already filled, so reordering could
		// read an unset zero char.
		cs[1] = (char) (0xfffffecf ^ 0xfffffeae);
		cs[7] = (char) (cs[1] ^ 0xc);
		cs[2] = (char) (cs[7] ^ 0x1e);
		cs[13] = (char) (cs[1] ^ 0x25);
		cs[11] = (char) (cs[1] ^ 0xe);
		cs[3] = (char) (cs[7] ^ 6);
		cs[8] = (char) (cs[11] ^ 0x1f);
		cs[6] = (char) (cs[8] ^ 0x15);
		cs[12] = (char) (cs[8] ^ 0x1e);
		cs[15] = (char) (cs[7] ^ 0x19);
		cs[5] = (char) (cs[6] ^ 0x1d);
		cs[9] = (char) (cs[2] ^ 7);
		cs[10] = (char) (cs[5] ^ 0x11);
		cs[14] = (char) (cs[10] ^ 8);
		cs[0] = (char) (cs[9] ^ 0x20);
		cs[16] = (char) (cs[11] ^ 0xe);
		cs[4] = (char) (cs[0] ^ 0x11);
		className = new String(cs).intern();
	}

	public String getAccountDepotNumber() {
		return accountDepotNumber;
	}
	
	public boolean getAllInstitutes() {
		return allInstitutes;
	}
	
	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public long getCountryCode() {
		return countryCode;
	}
	
	public long getInstituteCode() {
		return instituteCode;
	}

	public List<Long> getYearsOfValidity() {
		return yearsOfValidity;
	}
	
	public void setAccountDepotNumber(String accountDepotNumber) {
		this.accountDepotNumber = accountDepotNumber;
	}
	
	public void setAllInstitutes(boolean allInstitutes) {
		this.allInstitutes = allInstitutes;
	}
	
	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}

	public void setInstituteCode(long instituteCode) {
		this.instituteCode = instituteCode;
	}

	public void setYearsOfValidity(List<Long> yearsOfValidity) {
		this.yearsOfValidity = yearsOfValidity;
	}

	@Override
	public String toString() {
		// separator assembled from encoded characters
		char[] dividerChars = new char[3];
		// Slots 0 and 2 XOR slot 1 with 0, so the divider is one character repeated.
		dividerChars[1] = (char) (0x4a1e ^ 0x4a3e);
		dividerChars[0] = (char) (dividerChars[1] ^ 0);
		dividerChars[2] = (char) (dividerChars[0] ^ 0);
		final String divider = new String(dividerChars).intern();
		String ret = ""/*@cke:b*/.intern()/*@cke:e*/;

		// An empty string counts as absent, just like null. Each present field is passed to
		// StringHelper with a builder seeded from the current ret, and the divider is then joined
		// on with concatPair.
		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAndBuild(bankCodeNumber, builder), divider);
		}

		// Runs after the bank code step, so when both fields are present the account or depot
		// number comes after the bank code's divider.
		if (accountDepotNumber != null && accountDepotNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAndBuild(accountDepotNumber, builder), divider);
		}

		return ret;
	}

	/**
	 * Only access is stored, so the codes stay 0, the strings null and the years list empty.
	 */
	public TaskExemptionData(AccessDto access) {
		// class name assembled from encoded characters
		char[] cs = new char[17];
		cs[16] = (char) (0x73f9 ^ 0x7398);
		cs[5] = (char) (cs[16] ^ 0x19);
		cs[15] = (char) (cs[5] ^ 0xc);
		cs[14] = (char) (cs[15] ^ 0x15);
		cs[8] = (char) (cs[16] ^ 0x11);
		cs[9] = (char) (cs[14] ^ 0x15);
		cs[11] = (char) (cs[8] ^ 0x1f);
		cs[0] = (char) (cs[14] ^ 0x35);
		cs[10] = (char) (cs[16] ^ 8);
		cs[3] = (char) (cs[15] ^ 0x1f);
		cs[7] = (char) (cs[8] ^ 0x1d);
		cs[12] = (char) (cs[3] ^ 5);
		cs[13] = (char) (cs[14] ^ 0x25);
		cs[6] = (char) (cs[7] ^ 8);
		cs[4] = (char) (cs[7] ^ 0x28);
		cs[1] = (char) (cs[7] ^ 0xc);
		cs[2] = (char) (cs[15] ^ 7);
		className = new String(cs).intern();
		this.access = access;
	}
}
