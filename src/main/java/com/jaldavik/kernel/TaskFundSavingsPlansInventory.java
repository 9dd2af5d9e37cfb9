/*
 * Holds a fund-savings-plans inventory task: an ISIN, a flag for showing completed contracts and a
 * current number, exposed through bean accessors for Jackson. The two-argument constructor also
 * stores the inherited access and account fields, and the no-argument one does not set them. Both
 * fill className from a 29-slot char array through XOR chains. toString reports the ISIN only when
 * it is non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskFundSavingsPlansInventory extends TaskKernel {

	public String isin;
	public boolean showCompletedContracts;
	/**
	 * Defaults to 0 until set, and toString ignores it.
	 */
	public long currentNumber;

	public TaskFundSavingsPlansInventory() {
		// class name assembled from encoded characters
		char[] cs = new char[29];
		// cs[16] is the seed, and every other slot XORs a slot filled before it, so the line order
		// must keep each source set before it is read.
		cs[16] = (char) (0x466f ^ 0x4603);
		cs[25] = (char) (cs[16] ^ 0x18);
		cs[1] = (char) (cs[16] ^ 0xd);
		cs[22] = (char) (cs[16] ^ 0x1a);
		cs[13] = (char) (cs[22] ^ 0x11);
		cs[17] = (char) (cs[1] ^ 0);
		cs[27] = (char) (cs[17] ^ 0x13);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[8] = (char) (cs[16] ^ 0x3f);
		cs[7] = (char) (cs[27] ^ 0x16);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[0] = (char) (cs[17] ^ 0x35);
		cs[4] = (char) (cs[22] ^ 0x30);
		cs[5] = (char) (cs[13] ^ 0x12);
		cs[15] = (char) (cs[17] ^ 0x31);
		// cs[21], cs[12], cs[6] and cs[18] all take cs[15] ^ 0x3e, so those four positions hold
		// the same character, and cs[24] copies cs[21].
		cs[21] = (char) (cs[15] ^ 0x3e);
		cs[12] = (char) (cs[15] ^ 0x3e);
		cs[11] = (char) (cs[3] ^ 2);
		cs[20] = (char) (cs[11] ^ 0x20);
		cs[6] = (char) (cs[15] ^ 0x3e);
		cs[23] = (char) (cs[20] ^ 0x2c);
		cs[10] = (char) (cs[25] ^ 2);
		cs[24] = (char) (cs[21] ^ 0);
		cs[26] = (char) (cs[21] ^ 1);
		cs[18] = (char) (cs[15] ^ 0x3e);
		cs[9] = (char) (cs[5] ^ 0x14);
		cs[28] = (char) (cs[26] ^ 0x16);
		cs[14] = (char) (cs[3] ^ 0x18);
		cs[19] = (char) (cs[25] ^ 7);
		className = new String(cs).intern();
	}

	public long getCurrentNumber() {
		return currentNumber;
	}

	public String getIsin() {
		return isin;
	}

	public boolean getShowCompletedContracts() {
		return showCompletedContracts;
	}

	public void setCurrentNumber(long currentNumber) {
		this.currentNumber = currentNumber;
	}

	public void setIsin(String isin) {
		this.isin = isin;
	}

	public void setShowCompletedContracts(boolean showCompletedContracts) {
		this.showCompletedContracts = showCompletedContracts;
	}

	@Override
	public String toString() {
		String ret = ""/*@cke:b*/.intern()/*@cke:e*/;

		// A null or zero-length ISIN leaves ret as the initial literal, so showCompletedContracts
		// and currentNumber never affect the text.
		if (isin != null && isin.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(ret);
			String withIsin = StringHelper.appendAndBuild(isin, builder);
			// separator assembled from encoded characters
			char[] separatorChars = new char[3];
			// Slots 1 and 2 XOR slot 0 with 0, so the separator is one character three times.
			separatorChars[0] = (char) (0xffffbb9a ^ 0xffffbbba);
			separatorChars[2] = (char) (separatorChars[0] ^ 0);
			separatorChars[1] = (char) (separatorChars[0] ^ 0);
			ret = StringHelper.concatPair(withIsin, new String(separatorChars).intern());
		}

		return ret;
	}

	/**
	 * Stores access and account as passed, null allowed. isin stays null, the flag false and
	 * currentNumber 0 until the setters run.
	 */
	public TaskFundSavingsPlansInventory(AccessDto access, AccountDto account) {
		// class name assembled from encoded characters
		char[] cs = new char[29];
		// This chain uses a different seed slot and constants from the no-argument constructor's
		// chain. Again, each slot reads only slots already set, so moving a line can read an unset
		// zero char.
		cs[11] = (char) (0x5a0c ^ 0x5a65);
		cs[10] = (char) (cs[11] ^ 0x1f);
		cs[23] = (char) (cs[11] ^ 0xc);
		cs[28] = (char) (cs[11] ^ 0x10);
		cs[25] = (char) (cs[10] ^ 2);
		cs[2] = (char) (cs[10] ^ 5);
		cs[20] = (char) (cs[25] ^ 0x3d);
		cs[3] = (char) (cs[11] ^ 2);
		cs[26] = (char) (cs[25] ^ 0x1b);
		cs[14] = (char) (cs[25] ^ 7);
		cs[1] = (char) (cs[11] ^ 8);
		cs[0] = (char) (cs[2] ^ 0x27);
		cs[13] = (char) (cs[3] ^ 0xc);
		cs[21] = (char) (cs[28] ^ 0x17);
		cs[6] = (char) (cs[28] ^ 0x17);
		cs[19] = (char) (cs[26] ^ 0x1c);
		cs[16] = (char) (cs[3] ^ 7);
		cs[15] = (char) (cs[16] ^ 0x3c);
		cs[5] = (char) (cs[20] ^ 0x3c);
		cs[18] = (char) (cs[20] ^ 0x27);
		cs[17] = (char) (cs[16] ^ 0xd);
		cs[7] = (char) (cs[19] ^ 0x17);
		cs[12] = (char) (cs[3] ^ 5);
		cs[4] = (char) (cs[28] ^ 0x3f);
		cs[24] = (char) (cs[16] ^ 2);
		cs[27] = (char) (cs[1] ^ 0x13);
		cs[22] = (char) (cs[10] ^ 0);
		cs[8] = (char) (cs[4] ^ 0x15);
		cs[9] = (char) (cs[20] ^ 0x28);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
}
