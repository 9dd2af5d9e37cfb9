/*
 * Holds a set of parameters that Jackson can bind from JSON. Unknown JSON properties are ignored
 * instead of failing the read, and each field is public and also reachable through a plain getter
 * and setter. The constructor runs the ParamBase constructor, sets the inherited className and
 * starts supportedSepaDataFormats as an empty list. toString builds its text from only the four
 * String fields, in a fixed order, and skips any that are null or empty. The long and boolean
 * fields never appear in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitSubmit extends ParamBase {

	public String allowedPurposeCodes;
	public String maximumLeadTime;
	/**
	 * The FnalRcur and FrstOoff lead times are longs, while minimumLeadTime and maximumLeadTime
	 * are Strings. A long or boolean field left out of the JSON keeps its Java default of 0 or
	 * false.
	 */
	public long maximumLeadTimeFnalRcur;
	public long maximumLeadTimeFrstOoff;
	public long minNumberOfDirectDebitTransferTransactionInformation;
	public String minimumLeadTime;
	public long minimumLeadTimeFnalRcur;
	public long minimumLeadTimeFrstOoff;
	public String safetyClass;
	public boolean singleBookingAllowed;
	public List<String> supportedSepaDataFormats;
	public boolean totalAmountFieldNeeded;

	public ParamCollectiveSepaScheduledDebitSubmit() {
		super();
		// Starting with an empty list means getSupportedSepaDataFormats returns a list rather than
		// null until a setter or JSON value replaces it.
		supportedSepaDataFormats = new ArrayList<String>();
		// Sets the inherited class name from an encoded char array
		char[] cs = new char[39];
		// This first entry is the seed. Every later entry is XORed from an entry already set, so
		// moving any assignment above the one it reads would build a different name.
		cs[15] = (char) (0xfffffdcb ^ 0xfffffd98);
		cs[0] = (char) (cs[15] ^ 3);
		cs[24] = (char) (cs[0] ^ 0x25);
		cs[10] = (char) (cs[0] ^ 0x33);
		cs[2] = (char) (cs[0] ^ 0x22);
		cs[1] = (char) (cs[10] ^ 2);
		cs[12] = (char) (cs[1] ^ 8);
		cs[20] = (char) (cs[12] ^ 0xa);
		cs[11] = (char) (cs[2] ^ 6);
		cs[17] = (char) (cs[11] ^ 4);
		cs[13] = (char) (cs[2] ^ 4);
		cs[22] = (char) (cs[13] ^ 0x13);
		cs[26] = (char) (cs[13] ^ 0x13);
		cs[28] = (char) (cs[20] ^ 0x27);
		cs[27] = (char) (cs[15] ^ 0x37);
		cs[9] = (char) (cs[2] ^ 0x17);
		cs[7] = (char) (cs[1] ^ 0xd);
		cs[31] = (char) (cs[0] ^ 0x39);
		cs[18] = (char) (cs[26] ^ 4);
		cs[6] = (char) (cs[20] ^ 0xc);
		cs[34] = (char) (cs[0] ^ 0x25);
		cs[3] = (char) (cs[20] ^ 2);
		cs[38] = (char) (cs[1] ^ 0x15);
		cs[4] = (char) (cs[17] ^ 0x1d);
		cs[16] = (char) (cs[13] ^ 0x13);
		cs[25] = (char) (cs[13] ^ 0x1a);
		cs[36] = (char) (cs[24] ^ 0x18);
		cs[23] = (char) (cs[36] ^ 9);
		cs[29] = (char) (cs[36] ^ 8);
		cs[19] = (char) (cs[0] ^ 3);
		cs[35] = (char) (cs[22] ^ 7);
		cs[14] = (char) (cs[36] ^ 8);
		cs[32] = (char) (cs[23] ^ 0x10);
		cs[37] = (char) (cs[9] ^ 0xc);
		cs[30] = (char) (cs[16] ^ 7);
		cs[5] = (char) (cs[36] ^ 0x2e);
		cs[33] = (char) (cs[4] ^ 0x3e);
		cs[8] = (char) (cs[27] ^ 8);
		cs[21] = (char) (cs[32] ^ 0x1c);
		// intern() returns the pooled canonical instance, so every object of this class shares one
		// String for its name.
		className = new String(cs).intern();
	}

	public String getAllowedPurposeCodes() {
		return allowedPurposeCodes;
	}

	public String getMaximumLeadTime() {
		return maximumLeadTime;
	}

	public long getMaximumLeadTimeFnalRcur() {
		return maximumLeadTimeFnalRcur;
	}

	public long getMaximumLeadTimeFrstOoff() {
		return maximumLeadTimeFrstOoff;
	}

	public long getMinNumberOfDirectDebitTransferTransactionInformation() {
		return minNumberOfDirectDebitTransferTransactionInformation;
	}

	public String getMinimumLeadTime() {
		return minimumLeadTime;
	}

	public long getMinimumLeadTimeFnalRcur() {
		return minimumLeadTimeFnalRcur;
	}

	public long getMinimumLeadTimeFrstOoff() {
		return minimumLeadTimeFrstOoff;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public boolean getSingleBookingAllowed() {
		return singleBookingAllowed;
	}

	public List<String> getSupportedSepaDataFormats() {
		return supportedSepaDataFormats;
	}

	public boolean getTotalAmountFieldNeeded() {
		return totalAmountFieldNeeded;
	}

	public void setAllowedPurposeCodes(String allowedPurposeCodes) {
		this.allowedPurposeCodes = allowedPurposeCodes;
	}

	public void setMaximumLeadTime(String maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
	}

	public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur) {
		this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
	}

	public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff) {
		this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
	}

	public void setMinNumberOfDirectDebitTransferTransactionInformation(
			long minNumberOfDirectDebitTransferTransactionInformation) {
		this.minNumberOfDirectDebitTransferTransactionInformation = minNumberOfDirectDebitTransferTransactionInformation;
	}

	public void setMinimumLeadTime(String minimumLeadTime) {
		this.minimumLeadTime = minimumLeadTime;
	}

	public void setMinimumLeadTimeFnalRcur(long minimumLeadTimeFnalRcur) {
		this.minimumLeadTimeFnalRcur = minimumLeadTimeFnalRcur;
	}

	public void setMinimumLeadTimeFrstOoff(long minimumLeadTimeFrstOoff) {
		this.minimumLeadTimeFrstOoff = minimumLeadTimeFrstOoff;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSingleBookingAllowed(boolean singleBookingAllowed) {
		this.singleBookingAllowed = singleBookingAllowed;
	}

	public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
		// Stores the caller's list itself with no copy, so later changes through either reference
		// are seen by both. Passing null replaces the default empty list with null.
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded) {
		this.totalAmountFieldNeeded = totalAmountFieldNeeded;
	}

	// Joins the non-empty text fields, each followed by the separator
	@Override
	public String toString() {
		// This local is reused as a scratch holder for each String field in turn, before that
		// field's null-or-empty check.
		String s_safetyClass = safetyClass;
		// cs[0] and cs[1] are XORed with zero from cs[2], so the separator is three copies of one
		// character.
		char[] cs = new char[3];
		cs[2] = (char) (0xffffb180 ^ 0xffffb1a0);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		final String ccoma = new String(cs).intern();
		// Starting value of the result. If all four fields are null or empty, toString returns
		// this empty string.
		final String bblank = new String(new char[0]).intern();

		String s_out = bblank;

		// Each block adds its field and then the separator to the text built so far. The order is
		// safetyClass, minimumLeadTime, maximumLeadTime, allowedPurposeCodes. For example, "A",
		// null, "5" and "" give "A", a separator, "5" and a separator.
		if (s_safetyClass != null && s_safetyClass.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(s_out);
			s_out = StringHelper.concat(StringHelper.append(safetyClass, builder), ccoma);
		}

		s_safetyClass = minimumLeadTime;
		if (s_safetyClass != null && s_safetyClass.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(s_out);
			s_out = StringHelper.concat(StringHelper.append(minimumLeadTime, builder), ccoma);
		}

		s_safetyClass = maximumLeadTime;
		if (s_safetyClass != null && s_safetyClass.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(s_out);
			s_out = StringHelper.concat(StringHelper.append(maximumLeadTime, builder), ccoma);
		}

		s_safetyClass = allowedPurposeCodes;
		if (s_safetyClass != null && s_safetyClass.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(s_out);
			s_out = StringHelper.concat(StringHelper.append(allowedPurposeCodes, builder), ccoma);
		}

		// The separator after the last included field is kept, so a non-empty result always ends
		// with it.
		return s_out;
	}
	
}
