/*
 * Holds an ISIN and a flag about accounts without inventory for a depot funds task, extending
 * TaskKernel. Both constructors set the inherited className from a character array computed by
 * chained XORs. The two-argument constructor also stores access and account. toString reports only
 * a non-empty ISIN, followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * 
 * <b>com.jaldavik.kernel.TaskDepotFundsOverview</b><br>
 * Auftragsspezifische Infos zum Abruf der Fondsuebersicht eines Depots.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDepotFundsOverview extends TaskKernel {
	
	public String isin;
	/**
	 * Defaults to false and is not part of toString output.
	 */
	public boolean showAccountsWithoutInventory;

	/**
	 * No-argument constructor for Jackson; only className is set, the ISIN stays null.
	 */
	public TaskDepotFundsOverview() {
		
		super();
		char[] cs = new char[22];
		// The cast to char drops the 0xffff upper bits of the constants. Each later element is
		// XORed from one set above it, so reordering these lines would use an unassigned zero
		// char.
		cs[18] = (char) (0xffffc0da ^ 0xffffc0ac);
		cs[7] = (char) (cs[18] ^ 0x19);
		cs[20] = (char) (cs[7] ^ 0xa);
		cs[2] = (char) (cs[18] ^ 5);
		cs[15] = (char) (cs[7] ^ 0x19);
		cs[10] = (char) (cs[20] ^ 0x10);
		cs[16] = (char) (cs[15] ^ 0x13);
		cs[12] = (char) (cs[2] ^ 0x17);
		cs[8] = (char) (cs[7] ^ 0x1b);
		cs[6] = (char) (cs[7] ^ 0x1f);
		cs[9] = (char) (cs[12] ^ 0x22);
		cs[17] = (char) (cs[16] ^ 0x17);
		cs[21] = (char) (cs[2] ^ 4);
		cs[4] = (char) (cs[6] ^ 0x34);
		cs[1] = (char) (cs[4] ^ 0x25);
		cs[19] = (char) (cs[12] ^ 0xd);
		cs[13] = (char) (cs[7] ^ 0x1c);
		cs[14] = (char) (cs[9] ^ 9);
		cs[5] = (char) (cs[16] ^ 0);
		cs[0] = (char) (cs[13] ^ 0x27);
		cs[11] = (char) (cs[17] ^ 0x1c);
		cs[3] = (char) (cs[13] ^ 0x18);
		// Interning makes all instances share one pooled className String.
		this.className = new String(cs).intern();
		
	}
	
	public String getIsin() {
		return isin;
	}
	public boolean getShowAccountsWithoutInventory() {
		return this.showAccountsWithoutInventory;
	}
	public void setIsin(String value) {
		isin = value;
	}
	public void setShowAccountsWithoutInventory(boolean value) {
		this.showAccountsWithoutInventory = value;
	}
	
	@Override
	public String toString() {
		
		String returnValue = "";

		// A null or empty ISIN leaves the result as an empty string.
		if ((isin != null) && (isin.length() > 0)) { // ISIN
			String appended = StringHelper.appendString(isin, StringHelper.newBuilder(returnValue));
			char[] cs = new char[3];
			// The separator's three chars are derived here only when an ISIN is present, then
			// interned before being handed to concatPair.
			cs[1] = (char) (0xffff9934 ^ 0xffff9914);
			cs[2] = (char) (cs[1] ^ 0);
			cs[0] = (char) (cs[1] ^ 0);
			returnValue = StringHelper.concatPair(appended, new String(cs).intern());
		}

		return(returnValue);
		
	}
	/**
	 * Uses its own XOR sequence for className, then stores access and account without null checks.
	 */
	public TaskDepotFundsOverview(AccessDto access, AccountDto account) {
	
		super();
		char[] cs = new char[22];
		cs[20] = (char) (0xffffdc71 ^ 0xffffdc14);
		cs[4] = (char) (cs[20] ^ 0x21);
		cs[18] = (char) (cs[20] ^ 0x13);
		cs[6] = (char) (cs[20] ^ 0x15);
		cs[13] = (char) (cs[20] ^ 0x16);
		cs[15] = (char) (cs[13] ^ 5);
		cs[2] = (char) (cs[18] ^ 5);
		cs[17] = (char) (cs[4] ^ 0x36);
		cs[8] = (char) (cs[13] ^ 7);
		cs[9] = (char) (cs[6] ^ 0x36);
		cs[21] = (char) (cs[6] ^ 7);
		cs[1] = (char) (cs[4] ^ 0x25);
		cs[3] = (char) (cs[6] ^ 0x1b);
		cs[7] = (char) (cs[21] ^ 0x18);
		cs[10] = (char) (cs[3] ^ 0x1e);
		cs[5] = (char) (cs[20] ^ 0);
		cs[11] = (char) (cs[15] ^ 0x18);
		cs[0] = (char) (cs[11] ^ 0x3a);
		cs[14] = (char) (cs[1] ^ 0x2e);
		cs[12] = (char) (cs[7] ^ 0xb);
		cs[19] = (char) (cs[3] ^ 2);
		cs[16] = (char) (cs[15] ^ 0x13);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
}
