/*
 * Holds filter values for a depot query: an ISIN, a period range, an automatic-redeployment filter
 * string and a list of sales types, alongside the inherited TaskKernel state. Both constructors
 * fill the inherited className from a runtime-built character array, and the two-argument form
 * also records access and account. toString joins the ISIN, the two period dates and the
 * redeployment filter in that fixed order. It skips values that are null or empty, and salesTypes
 * never appears in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * 
 * <b>com.jaldavik.kernel.TaskDekaDepotTransaction</b><br>
 * Auftragsspezifische Infos zum Abruf von DekaBank-Depot-Umsätzen.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDekaDepotTransaction extends TaskKernel {
	
	public String filterAutomaticRedeployment = null;
	public String isin = null;
	public DateTimeDto periodFromDate = null;
	public DateTimeDto periodToDate = null;
	/**
	 * Starts as an empty list, so getSalesTypes returns a non-null list unless setSalesTypes was
	 * given null.
	 */
	public List<String> salesTypes = new ArrayList<String>();
	
	/**
	 * No-argument constructor, usable by Jackson when deserializing; it sets only className and
	 * leaves every filter at its default.
	 */
	public TaskDekaDepotTransaction() {
		
		super();
		char[] cs = new char[24];
		// The cast to char keeps only the low 16 bits. Each later element derives from one set
		// above it, so the assignment order cannot change without reading a still-zero char.
		cs[13] = (char) (0xffff916c ^ 0xffff9138);
		cs[3] = (char) (cs[13] ^ 0x3f);
		cs[15] = (char) (cs[13] ^ 0x35);
		cs[4] = (char) (cs[3] ^ 0x2f);
		cs[8] = (char) (cs[15] ^ 0x25);
		cs[5] = (char) (cs[15] ^ 4);
		cs[18] = (char) (cs[15] ^ 0);
		cs[21] = (char) (cs[13] ^ 0x3d);
		cs[1] = (char) (cs[21] ^ 8);
		cs[17] = (char) (cs[13] ^ 0x27);
		cs[20] = (char) (cs[1] ^ 0x15);
		cs[23] = (char) (cs[1] ^ 0xf);
		cs[7] = (char) (cs[23] ^ 0xf);
		cs[10] = (char) (cs[21] ^ 0x19);
		cs[22] = (char) (cs[13] ^ 0x3b);
		cs[11] = (char) (cs[15] ^ 0xe);
		cs[16] = (char) (cs[23] ^ 0);
		cs[2] = (char) (cs[17] ^ 0);
		cs[12] = (char) (cs[8] ^ 0x30);
		cs[0] = (char) (cs[17] ^ 0x27);
		cs[9] = (char) (cs[15] ^ 4);
		cs[14] = (char) (cs[12] ^ 6);
		cs[19] = (char) (cs[1] ^ 2);
		cs[6] = (char) (cs[13] ^ 0x3f);
		// intern() hands back the pooled String, so all instances share the same className object.
		this.className = new String(cs).intern();
		
	}
	
	public String getFilterAutomaticRedeployment() {
		return filterAutomaticRedeployment;
	}
	public String getIsin() {
		return isin;
	}
	public DateTimeDto getPeriodFromDate() {
		return periodFromDate;
	}
	public DateTimeDto getPeriodToDate() {
		return periodToDate;
	}
	public List<String> getSalesTypes() {
		return salesTypes;
	}
	public void setFilterAutomaticRedeployment(String value) {
		filterAutomaticRedeployment = value;
	}
	public void setIsin(String value) {
		isin = value;
	}
	public void setPeriodFromDate(DateTimeDto value) {
		periodFromDate = value;
	}
	public void setPeriodToDate(DateTimeDto value) {
		periodToDate = value;
	}
	/**
	 * Stores the caller's list reference directly, so later changes to that list show through this
	 * task.
	 */
	public void setSalesTypes(List<String> value) {
		salesTypes = value;
	}
	
	@Override
	public String toString() {
		
		// The separator is rebuilt and interned on every toString call rather than held in a
		// field.
		char[] cs = new char[3];
		cs[1] = (char) (0xffff815f ^ 0xffff817f);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		String separator = new String(cs).intern(); // Trenner zwischen den Werten
		String returnValue = "";

		// String filters must be non-null and non-empty to be appended; the dates below only need
		// to be non-null.
		if ((isin != null) && (isin.length() > 0)) { // ISIN
			// Each present value is appended to a builder seeded with the text so far, then passed
			// with the separator to concatPair. With only isin and periodToDate set, the result
			// holds the ISIN part and then the end-date part, and periodFromDate is skipped.
			returnValue = StringHelper.concatPair(StringHelper.appendString(isin, StringHelper.newBuilder(returnValue)), separator);
		}
		if (periodFromDate != null) { // Zeitraum vom
			returnValue = StringHelper.concatPair(StringHelper.appendDateTime(periodFromDate, StringHelper.newBuilder(returnValue)), separator);
		}
		if (periodToDate != null) { // Zeitraum bis
			returnValue = StringHelper.concatPair(StringHelper.appendDateTime(periodToDate, StringHelper.newBuilder(returnValue)), separator);
		}
		// The redeployment filter is appended last, after both period dates.
		if ((filterAutomaticRedeployment != null) && (filterAutomaticRedeployment.length() > 0)) { // Automatische Wiederanlage
			returnValue = StringHelper.concatPair(StringHelper.appendString(filterAutomaticRedeployment, StringHelper.newBuilder(returnValue)), separator);
		}
        
		return(returnValue);
		
	}
	/**
	 * Uses its own XOR sequence for className, then keeps access and account as given, without
	 * null checks.
	 */
	public TaskDekaDepotTransaction(AccessDto access, AccountDto account) {
	
		super();
		char[] cs = new char[24];
		cs[5] = (char) (0xffffad6d ^ 0xffffad08);
		cs[11] = (char) (cs[5] ^ 0xa);
		cs[0] = (char) (cs[5] ^ 0x31);
		cs[18] = (char) (cs[0] ^ 0x35);
		cs[15] = (char) (cs[0] ^ 0x35);
		cs[17] = (char) (cs[0] ^ 0x27);
		cs[12] = (char) (cs[18] ^ 0x15);
		cs[9] = (char) (cs[17] ^ 0x16);
		cs[13] = (char) (cs[15] ^ 0x35);
		cs[16] = (char) (cs[17] ^ 0x1d);
		cs[8] = (char) (cs[16] ^ 0x2a);
		cs[21] = (char) (cs[13] ^ 0x3d);
		cs[7] = (char) (cs[13] ^ 0x35);
		cs[10] = (char) (cs[18] ^ 0x11);
		cs[14] = (char) (cs[11] ^ 0x1d);
		cs[4] = (char) (cs[8] ^ 0);
		cs[19] = (char) (cs[21] ^ 0xa);
		cs[6] = (char) (cs[10] ^ 0x1b);
		cs[2] = (char) (cs[13] ^ 0x27);
		cs[1] = (char) (cs[17] ^ 0x12);
		cs[3] = (char) (cs[13] ^ 0x3f);
		cs[22] = (char) (cs[6] ^ 4);
		cs[23] = (char) (cs[19] ^ 0xd);
		cs[20] = (char) (cs[22] ^ 0x1b);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
}
