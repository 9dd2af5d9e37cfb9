/*
 * Holds four long lead-time limits, a list of data formats, purpose codes and a safety class,
 * bound from JSON through the public fields and setters. The constructor fixes a 36-character
 * className. toString renders safetyClass and then allowedPurposeCodes, skipping either when it is
 * null or empty; the limits and the format list are not rendered.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Keys in the JSON with no matching field or setter are ignored instead of failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitExpressSubmit extends ParamBase {

	/**
	 * Lead times are primitives, so a missing JSON value leaves 0 in place.
	 */
	public long minimumLeadTimeFrstOoff;

	public long minimumLeadTimeFnalRcur;

	public long maximumLeadTimeFrstOoff;
	public long maximumLeadTimeFnalRcur;
	/**
	 * Begins as an empty list, so the getter is non-null until the setter replaces the reference,
	 * which may be with null.
	 */
	public List<String> supportedSepaDataFormats = new ArrayList<>();
	public String allowedPurposeCodes;
	public String safetyClass;

	/**
	 * className is assigned after the base constructor returns, so this name overrides any base
	 * default.
	 */
	public ParamSepaScheduledDebitExpressSubmit() {
		super();
		// The chain writes each of the 36 slots exactly once, all derived from one seed constant
		// pair, and each from a slot already filled; an assignment moved above its source would
		// pick up a char 0.
		char[] nameChars = new char[36];
		nameChars[17] = (char) (0x18c0 ^ 0x18a4);
		nameChars[30] = (char) (nameChars[17] ^ 0x37);
		nameChars[1] = (char) (nameChars[30] ^ 0x32);
		nameChars[34] = (char) (nameChars[30] ^ 0x3a);
		nameChars[11] = (char) (nameChars[1] ^ 9);
		nameChars[8] = (char) (nameChars[17] ^ 5);
		nameChars[7] = (char) (nameChars[34] ^ 0x19);
		nameChars[12] = (char) (nameChars[7] ^ 0x15);
		nameChars[24] = (char) (nameChars[8] ^ 0x19);
		nameChars[27] = (char) (nameChars[17] ^ 1);
		nameChars[9] = (char) (nameChars[30] ^ 0);
		nameChars[32] = (char) (nameChars[9] ^ 0x31);
		nameChars[6] = (char) (nameChars[7] ^ 0x15);
		nameChars[29] = (char) (nameChars[8] ^ 0x12);
		nameChars[26] = (char) (nameChars[27] ^ 0x17);
		nameChars[13] = (char) (nameChars[27] ^ 1);
		nameChars[4] = (char) (nameChars[17] ^ 9);
		nameChars[15] = (char) (nameChars[13] ^ 8);
		nameChars[22] = (char) (nameChars[24] ^ 0xc);
		nameChars[23] = (char) (nameChars[11] ^ 0x2d);
		nameChars[16] = (char) (nameChars[24] ^ 0x1d);
		nameChars[25] = (char) (nameChars[16] ^ 0x15);
		nameChars[0] = (char) (nameChars[29] ^ 0x23);
		nameChars[33] = (char) (nameChars[6] ^ 8);
		nameChars[31] = (char) (nameChars[16] ^ 0x10);
		nameChars[10] = (char) (nameChars[15] ^ 0xf);
		nameChars[21] = (char) (nameChars[17] ^ 0xd);
		nameChars[35] = (char) (nameChars[25] ^ 4);
		nameChars[14] = (char) (nameChars[23] ^ 0x30);
		nameChars[28] = (char) (nameChars[31] ^ 6);
		nameChars[20] = (char) (nameChars[25] ^ 0x12);
		nameChars[2] = (char) (nameChars[29] ^ 1);
		nameChars[18] = (char) (nameChars[22] ^ 0x30);
		nameChars[19] = (char) (nameChars[4] ^ 8);
		nameChars[5] = (char) (nameChars[28] ^ 0x20);
		nameChars[3] = (char) (nameChars[14] ^ 0x14);
		// Interned so that equal names share one String instance.
		className = new String(nameChars).intern();
	}

	public String getAllowedPurposeCodes() {
		return allowedPurposeCodes;
	}

	public long getMaximumLeadTimeFnalRcur() {
		return maximumLeadTimeFnalRcur;
	}

	public long getMaximumLeadTimeFrstOoff() {
		return maximumLeadTimeFrstOoff;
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

	public List<String> getSupportedSepaDataFormats() {
		return supportedSepaDataFormats;
	}

	public void setAllowedPurposeCodes(String allowedPurposeCodes) {
		this.allowedPurposeCodes = allowedPurposeCodes;
	}

	public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur) {
		this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
	}

	public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff) {
		this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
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

	public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	@Override
	public String toString() {
		// The first delimiter char comes from one XOR, and the other two are XOR 0 copies of it,
		// so the delimiter is a single character tripled.
		char[] delimiterChars = new char[3];
		delimiterChars[0] = (char) (0xffffab0b ^ 0xffffab2b);
		delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
		delimiterChars[2] = (char) (delimiterChars[0] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		// Begins empty, so the method returns an empty string rather than null when neither String
		// field has content.
		String ret = new String(new char[] {}).intern();
		// safetyClass goes first: the running result, the value and the delimiter pass through the
		// StringHelper calls, and the outcome replaces ret.
		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, s), delimiter);
		}
		// allowedPurposeCodes builds on whatever the safetyClass block produced. For example, with
		// safetyClass empty, only this block runs, on the empty start.
		if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(allowedPurposeCodes, s), delimiter);
		}
		return ret;
	}

}
