/*
 * Holds parameters for Jackson to bind from JSON, ignoring unknown properties. Here the minimum
 * and maximum lead times are longs, unlike the debit submit parameters, where they are Strings.
 * The constructor runs the ParamBase constructor and sets the inherited className from a derived
 * char array. toString covers only safetyClass, so two objects that differ only in the numeric or
 * boolean fields print the same.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledTransferSubmit extends ParamBase {

	/**
	 * Like the other long fields, this stays 0 when the JSON lacks it. Nothing here checks that
	 * maximumLeadTime is at least minimumLeadTime.
	 */
	public long maximumLeadTime;
	public long minNumberOfCreditTransInformation;
	public long minimumLeadTime;
	public String safetyClass;
	/**
	 * Boolean flags default to false and are left out of toString.
	 */
	public boolean singleBookingAllowed;
	public boolean totalAmountFieldNeeded;

	public ParamCollectiveSepaScheduledTransferSubmit() {
		super();
		// Sets the inherited class name from an encoded char array
		char[] cs = new char[42];
		// The seed is cs[4]. Every later entry is XORed from an entry assigned earlier, so the
		// order of these lines must be kept.
		cs[4] = (char) (0xfffff7e8 ^ 0xfffff785);
		cs[5] = (char) (cs[4] ^ 0x2e);
		cs[41] = (char) (cs[5] ^ 0x37);
		cs[8] = (char) (cs[4] ^ 1);
		cs[37] = (char) (cs[8] ^ 0x19);
		cs[11] = (char) (cs[4] ^ 0x19);
		cs[24] = (char) (cs[4] ^ 0x18);
		cs[19] = (char) (cs[41] ^ 0x27);
		cs[23] = (char) (cs[5] ^ 0x27);
		cs[33] = (char) (cs[19] ^ 0x35);
		cs[18] = (char) (cs[23] ^ 5);
		cs[17] = (char) (cs[33] ^ 0x16);
		cs[15] = (char) (cs[4] ^ 0x3e);
		cs[12] = (char) (cs[33] ^ 0xf);
		cs[16] = (char) (cs[19] ^ 0x36);
		cs[39] = (char) (cs[18] ^ 0xc);
		cs[10] = (char) (cs[41] ^ 0x17);
		cs[31] = (char) (cs[23] ^ 0xa);
		cs[40] = (char) (cs[41] ^ 0x1d);
		cs[38] = (char) (cs[17] ^ 0x12);
		cs[14] = (char) (cs[41] ^ 0x11);
		cs[20] = (char) (cs[12] ^ 0xa);
		cs[29] = (char) (cs[39] ^ 0x1f);
		cs[6] = (char) (cs[37] ^ 0x1a);
		cs[28] = (char) (cs[4] ^ 0x39);
		cs[27] = (char) (cs[14] ^ 1);
		cs[36] = (char) (cs[24] ^ 0x26);
		cs[0] = (char) (cs[14] ^ 0x35);
		cs[35] = (char) (cs[33] ^ 0x14);
		cs[13] = (char) (cs[10] ^ 0x15);
		cs[2] = (char) (cs[36] ^ 0x21);
		cs[32] = (char) (cs[2] ^ 1);
		cs[9] = (char) (cs[31] ^ 0xb);
		cs[34] = (char) (cs[16] ^ 0);
		cs[25] = (char) (cs[14] ^ 9);
		cs[22] = (char) (cs[6] ^ 0xa);
		cs[30] = (char) (cs[40] ^ 8);
		cs[26] = (char) (cs[27] ^ 1);
		cs[21] = (char) (cs[8] ^ 4);
		cs[1] = (char) (cs[10] ^ 2);
		cs[7] = (char) (cs[6] ^ 3);
		cs[3] = (char) (cs[16] ^ 4);
		// Interning makes every instance share the same pooled name String.
		className = new String(cs).intern();
	}

	public long getMaximumLeadTime() {
		return maximumLeadTime;
	}

	public long getMinNumberOfCreditTransInformation() {
		return minNumberOfCreditTransInformation;
	}

	public long getMinimumLeadTime() {
		return minimumLeadTime;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public boolean getSingleBookingAllowed() {
		return singleBookingAllowed;
	}

	public boolean getTotalAmountFieldNeeded() {
		return totalAmountFieldNeeded;
	}

	public void setMaximumLeadTime(long maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
	}

	public void setMinNumberOfCreditTransInformation(long minNumberOfCreditTransInformation) {
		this.minNumberOfCreditTransInformation = minNumberOfCreditTransInformation;
	}

	public void setMinimumLeadTime(long minimumLeadTime) {
		this.minimumLeadTime = minimumLeadTime;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSingleBookingAllowed(boolean singleBookingAllowed) {
		this.singleBookingAllowed = singleBookingAllowed;
	}

	public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded) {
		this.totalAmountFieldNeeded = totalAmountFieldNeeded;
	}

	// Returns the safety class followed by the separator, or an empty string
	@Override
	public String toString() {
		String s_safetyClass = safetyClass;
		final String bblank = new String(new char[0]).intern();

		String s_out = bblank;

		// Only a non-null, non-empty safetyClass produces output. Otherwise the empty starting
		// string is returned as is.
		if (s_safetyClass != null && s_safetyClass.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(s_out);
			String safetyClassText = StringHelper.append(safetyClass, builder);
			char[] cs = new char[3];
			// cs[1] and cs[2] are XORed with zero from cs[0], so the separator is three identical
			// characters. For example, "C" returns "C" followed by that separator.
			cs[0] = (char) (0xffffc379 ^ 0xffffc359);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[0] ^ 0);
			final String ccoma = new String(cs).intern();
			// The separator follows the value even though nothing comes after it, matching the
			// other parameter classes' toString output.
			s_out = StringHelper.concat(safetyClassText, ccoma);
		}

		return s_out;
	}
}
