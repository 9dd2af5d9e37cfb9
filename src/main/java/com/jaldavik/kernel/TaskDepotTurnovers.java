/*
 * Holds the query values for a depot turnover task, on top of TaskKernel: an all-depots flag, a
 * period range, a reference kind and a security code. Both constructors fill the inherited
 * className from a character array built by chained XORs, and the two-argument one also stores
 * access and account. toString renders the security code, then the start and end of the period,
 * skipping absent values.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * 
 * <b>com.jaldavik.kernel.TaskDepotTurnovers</b><br>
 * Auftragsspezifische Infos zum Abruf von Depotumsätzen
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDepotTurnovers extends TaskKernel {
	
	/**
	 * allDepots and referenceKind are primitives that default to false and 0, and neither appears
	 * in toString.
	 */
	public boolean       allDepots;
	public DateTimeDto   periodFromDate = null;
	public DateTimeDto   periodToDate = null;
	public long          referenceKind;
	public String        securityCode;

	/**
	 * No-argument constructor for Jackson; it sets only className, leaving both dates null and the
	 * security code unset.
	 */
	public TaskDepotTurnovers() {
		
		super();
		char[] cs = new char[18];
		// The cast to char keeps only the low 16 bits. Each element is XORed from one already
		// assigned, so these statements must stay in order or a zero char would be read.
		cs[8] = (char) (0xffffd1da ^ 0xffffd1ae);
		cs[15] = (char) (cs[8] ^ 0x11);
		cs[4] = (char) (cs[8] ^ 0x30);
		cs[11] = (char) (cs[8] ^ 6);
		cs[13] = (char) (cs[8] ^ 0x1b);
		cs[12] = (char) (cs[8] ^ 0x1a);
		cs[5] = (char) (cs[8] ^ 0x11);
		cs[0] = (char) (cs[12] ^ 0x3a);
		cs[3] = (char) (cs[15] ^ 0xe);
		cs[16] = (char) (cs[5] ^ 0x17);
		cs[2] = (char) (cs[0] ^ 0x27);
		cs[7] = (char) (cs[5] ^ 0xa);
		cs[1] = (char) (cs[4] ^ 0x25);
		cs[14] = (char) (cs[16] ^ 4);
		cs[9] = (char) (cs[7] ^ 0x3b);
		cs[6] = (char) (cs[0] ^ 0x24);
		cs[17] = (char) (cs[7] ^ 0x1c);
		cs[10] = (char) (cs[2] ^ 6);
		// intern() returns the pooled instance, so all tasks share one className String.
		this.className = new String(cs).intern();
		
	}
	
	public boolean getAllDepots() {
		return allDepots;
	}
	public DateTimeDto getPeriodFromDate() {
		return periodFromDate;
	}
	public DateTimeDto getPeriodToDate() {
		return periodToDate;
	}
	public long getReferenceKind() {
		return referenceKind;
	}
	public String getSecurityCode() {
		return securityCode;
	}
	public void setAllDepots(boolean value) {
		allDepots = value;
	}
	public void setPeriodFromDate(DateTimeDto value) {
		periodFromDate = value;
	}
	public void setPeriodToDate(DateTimeDto value) {
		periodToDate = value;
	}
	public void setReferenceKind(long value) {
		referenceKind = value;
	}
	public void setSecurityCode(String value) {
		securityCode = value;
	}
	
	@Override
	public String toString() {
		
		char[] cs = new char[3];
		// Rebuilt and interned on each call; the other two chars are derived from this one.
		cs[1] = (char) (0x5c94 ^ 0x5cb4);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[1] ^ 0);
		String separator = new String(cs).intern(); // Trenner zwischen den Werten
		String returnValue = "";

		// The security code counts only when non-null and non-empty, while the dates need only be
		// non-null.
		if ((securityCode != null) && (securityCode.length() > 0)) { // Wertpapierkennung
			returnValue = StringHelper.concatPair(
			 StringHelper.appendString(securityCode, StringHelper.newBuilder(returnValue)), separator);
		}
		// Each branch seeds a builder with the text so far, appends its value and hands the result
		// plus separator to concatPair. With only both dates set, the output holds the start part
		// then the end part, and no security-code part.
		if (periodFromDate != null) { // Zeitraum von
			returnValue = StringHelper.concatPair(
			 StringHelper.appendDateTime(periodFromDate, StringHelper.newBuilder(returnValue)), separator);
		}
		if (periodToDate != null) { // Zeitraum bis
			returnValue = StringHelper.concatPair(
			 StringHelper.appendDateTime(periodToDate, StringHelper.newBuilder(returnValue)), separator);
		}

		return(returnValue);
		
	}
	/**
	 * Builds className from its own XOR sequence, then keeps the given access and account without
	 * validation.
	 */
	public TaskDepotTurnovers(AccessDto access, AccountDto account) {
	
		super();
		char[] cs = new char[18];
		cs[12] = (char) (0x68b1 ^ 0x68df);
		cs[3] = (char) (cs[12] ^ 5);
		cs[2] = (char) (cs[12] ^ 0x1d);
		cs[17] = (char) (cs[2] ^ 0);
		cs[10] = (char) (cs[2] ^ 6);
		cs[11] = (char) (cs[17] ^ 1);
		cs[9] = (char) (cs[12] ^ 0x3a);
		cs[1] = (char) (cs[10] ^ 0x14);
		cs[13] = (char) (cs[11] ^ 0x1d);
		cs[5] = (char) (cs[11] ^ 0x17);
		cs[7] = (char) (cs[10] ^ 0x1a);
		cs[0] = (char) (cs[13] ^ 0x3b);
		cs[14] = (char) (cs[7] ^ 0x19);
		cs[4] = (char) (cs[2] ^ 0x37);
		cs[16] = (char) (cs[9] ^ 0x26);
		cs[6] = (char) (cs[17] ^ 3);
		cs[15] = (char) (cs[5] ^ 0);
		cs[8] = (char) (cs[4] ^ 0x30);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
}
