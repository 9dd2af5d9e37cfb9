/*
 * Holds an optional from/to date pair for a task, on top of the state inherited from TaskKernel.
 * Both constructors fill the inherited className from a character array computed at runtime. The
 * two-argument constructor also stores the given access and account objects. toString renders
 * whichever of the two dates are set, from-date first.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * 
 * <b>com.jaldavik.kernel.TaskCreditCardTransaction</b><br>
 * Auftragsspezifische Infos zum Abruf von Kreditkartenumsaetzen
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCreditCardTransaction extends TaskKernel {
	
	/**
	 * Both dates stay null until set, and toString skips a null date rather than printing a
	 * placeholder.
	 */
	public DateTimeDto fromDate = null;
	public DateTimeDto toDate = null;
	
	/**
	 * No-argument constructor, usable by Jackson when deserializing; it sets only className,
	 * leaving access, account and both dates unset.
	 */
	public TaskCreditCardTransaction() {
		
		super();
		char[] cs = new char[25];
		// Each element is XORed from one assigned earlier in this sequence, so the statements must
		// keep this order; moving one above its source would read a still-zero char.
		cs[6] = (char) (0x2649 ^ 0x262c);
		cs[2] = (char) (cs[6] ^ 0x16);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[23] = (char) (cs[6] ^ 0xa);
		cs[16] = (char) (cs[1] ^ 0);
		cs[18] = (char) (cs[16] ^ 0x12);
		cs[4] = (char) (cs[18] ^ 0x30);
		cs[7] = (char) (cs[6] ^ 1);
		cs[12] = (char) (cs[23] ^ 0x1d);
		cs[0] = (char) (cs[23] ^ 0x3b);
		cs[14] = (char) (cs[0] ^ 0);
		cs[24] = (char) (cs[18] ^ 0x1d);
		cs[20] = (char) (cs[14] ^ 0x37);
		cs[5] = (char) (cs[12] ^ 0);
		cs[9] = (char) (cs[2] ^ 7);
		cs[21] = (char) (cs[1] ^ 0x15);
		cs[17] = (char) (cs[2] ^ 0x1d);
		cs[10] = (char) (cs[12] ^ 0x31);
		cs[8] = (char) (cs[5] ^ 0x1b);
		cs[11] = (char) (cs[21] ^ 0x15);
		cs[15] = (char) (cs[20] ^ 0x11);
		cs[19] = (char) (cs[6] ^ 4);
		cs[13] = (char) (cs[1] ^ 5);
		cs[22] = (char) (cs[18] ^ 0x1a);
		cs[3] = (char) (cs[21] ^ 0x1f);
		// intern() returns the pooled instance, so every object built here shares one String for
		// className.
		this.className = new String(cs).intern();
		
	}
	
	public DateTimeDto getFromDate() {
		return fromDate;
	}
	public DateTimeDto getToDate() {
		return toDate;
	}
	public void setFromDate(DateTimeDto value) {
		fromDate = value;
	}
	public void setToDate(DateTimeDto value) {
		toDate = value;
	}
	
	@Override
	public String toString() {
		
		char[] cs = new char[3];
		// The cast to char keeps only the low 16 bits, so the 0xffff prefix in both constants
		// cancels out.
		cs[0] = (char) (0xffff9ef1 ^ 0xffff9ed1);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		String separator = new String(cs).intern(); // Trenner zwischen den Werten
		// Stays empty when neither date is set, so toString then returns an empty string.
		String returnValue = "";

		if (fromDate != null) { // StartDatum
			// A builder seeded with the text so far gets the date appended, and the result goes to
			// concatPair with the separator; because of the branch order, fromDate always comes
			// before toDate.
			returnValue = StringHelper.concatPair(StringHelper.appendDateTime(fromDate, StringHelper.newBuilder(returnValue)), separator);
		}
		if (toDate != null) { // BisDatum
			returnValue = StringHelper.concatPair(StringHelper.appendDateTime(toDate, StringHelper.newBuilder(returnValue)), separator);
		}
        
		return(returnValue);
		
	}
	/**
	 * Builds className from its own XOR sequence, then stores access and account in inherited
	 * fields without null checks.
	 */
	public TaskCreditCardTransaction(AccessDto access, AccountDto account) {
	
		super();
		char[] cs = new char[25];
		cs[15] = (char) (0xbc2 ^ 0xbb0);
		cs[18] = (char) (cs[15] ^ 1);
		cs[11] = (char) (cs[15] ^ 0x13);
		cs[5] = (char) (cs[11] ^ 0x13);
		cs[24] = (char) (cs[5] ^ 0x1c);
		cs[6] = (char) (cs[5] ^ 0x17);
		cs[4] = (char) (cs[15] ^ 0x31);
		cs[20] = (char) (cs[4] ^ 0x20);
		cs[14] = (char) (cs[24] ^ 0x3a);
		cs[16] = (char) (cs[18] ^ 0x12);
		cs[17] = (char) (cs[15] ^ 0x1c);
		cs[23] = (char) (cs[15] ^ 0x1d);
		cs[22] = (char) (cs[17] ^ 7);
		cs[9] = (char) (cs[14] ^ 0x20);
		cs[1] = (char) (cs[11] ^ 0);
		cs[8] = (char) (cs[4] ^ 0x2a);
		cs[7] = (char) (cs[18] ^ 0x17);
		cs[21] = (char) (cs[7] ^ 0x10);
		cs[12] = (char) (cs[1] ^ 0x13);
		cs[3] = (char) (cs[9] ^ 0x1f);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[2] = (char) (cs[9] ^ 7);
		cs[13] = (char) (cs[4] ^ 0x27);
		cs[10] = (char) (cs[7] ^ 0x27);
		cs[19] = (char) (cs[15] ^ 0x13);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
}
