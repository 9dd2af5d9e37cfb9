/*
 * Carries a currency string and a numeric rate quality for a depot-entries task, on top of
 * TaskKernel. Both constructors set the inherited className from a runtime XOR-built character
 * array, and the second also stores access and account. toString shows only the currency.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * 
 * <b>com.jaldavik.kernel.TaskDepotEntries</b><br>
 * Auftragsspezifische Infos zum Abruf von Depotbuchungen
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDepotEntries extends TaskKernel {
	
	public String selectedCurrency;
	/**
	 * A primitive long, so it defaults to 0 and can never be absent. toString does not include it.
	 */
	public long   selectedRateQuality;

	/**
	 * No-argument constructor, usable by Jackson; selectedCurrency stays null until set.
	 */
	public TaskDepotEntries() {
		
		super();
		char[] cs = new char[16];
		// Every element is derived from one assigned earlier, so this order must be kept; a source
		// read before assignment would still be zero.
		cs[7] = (char) (0x552b ^ 0x5544);
		cs[12] = (char) (cs[7] ^ 0x1d);
		cs[13] = (char) (cs[12] ^ 0x1b);
		cs[8] = (char) (cs[12] ^ 6);
		cs[10] = (char) (cs[7] ^ 1);
		cs[15] = (char) (cs[12] ^ 1);
		cs[5] = (char) (cs[10] ^ 0xb);
		cs[0] = (char) (cs[12] ^ 0x26);
		cs[14] = (char) (cs[12] ^ 0x17);
		cs[4] = (char) (cs[5] ^ 0x21);
		cs[11] = (char) (cs[7] ^ 0x1b);
		cs[3] = (char) (cs[4] ^ 0x2f);
		cs[6] = (char) (cs[15] ^ 3);
		cs[1] = (char) (cs[6] ^ 0x11);
		cs[9] = (char) (cs[1] ^ 0x24);
		cs[2] = (char) (cs[8] ^ 7);
		this.className = new String(cs).intern();
		
	}
	
	public String getSelectedCurrency() {
		return selectedCurrency;
	}
	public long getSelectedRateQuality() {
		return selectedRateQuality;
	}
	public void setSelectedCurrency(String value) {
		selectedCurrency = value;
	}
	public void setSelectedRateQuality(long value) {
		selectedRateQuality = value;
	}
	
	@Override
	public String toString() {
		
		// Returned unchanged as an empty string when the currency is null or empty.
		String returnValue = "";

		if ((selectedCurrency != null) && (selectedCurrency.length() > 0)) { // Waehrung
			String appended = StringHelper.appendString(selectedCurrency, StringHelper.newBuilder(returnValue));
			// Unlike the sibling tasks, the separator array is built only inside this branch, when
			// a currency is present.
			char[] cs = new char[3];
			cs[2] = (char) (0xffffb397 ^ 0xffffb3b7);
			cs[0] = (char) (cs[2] ^ 0);
			cs[1] = (char) (cs[0] ^ 0);
			returnValue = StringHelper.concatPair(appended, new String(cs).intern());

		}
		
		return(returnValue);
		
	}
	/**
	 * Builds className from a separate XOR sequence, then stores access and account without
	 * checking them.
	 */
	public TaskDepotEntries(AccessDto access, AccountDto account) {
	
		super();
		char[] cs = new char[16];
		cs[5] = (char) (0xf24 ^ 0xf41);
		cs[6] = (char) (cs[5] ^ 0x15);
		cs[15] = (char) (cs[5] ^ 0x16);
		cs[10] = (char) (cs[5] ^ 0xb);
		cs[14] = (char) (cs[10] ^ 0xb);
		cs[9] = (char) (cs[15] ^ 0x36);
		cs[7] = (char) (cs[14] ^ 0xa);
		cs[8] = (char) (cs[15] ^ 7);
		cs[1] = (char) (cs[8] ^ 0x15);
		cs[0] = (char) (cs[9] ^ 0x11);
		cs[4] = (char) (cs[5] ^ 0x21);
		cs[3] = (char) (cs[7] ^ 4);
		cs[12] = (char) (cs[5] ^ 0x17);
		cs[11] = (char) (cs[10] ^ 0x1a);
		cs[13] = (char) (cs[1] ^ 8);
		cs[2] = (char) (cs[8] ^ 7);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
}
