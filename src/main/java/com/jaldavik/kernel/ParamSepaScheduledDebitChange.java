/*
 * Carries four long lead-time limits and a safety class, bound from JSON through the public fields
 * and setters, and sets the inherited className to a fixed 29-character name on construction.
 * toString renders only the safety class; the limits are stored and returned but never rendered.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra keys in the JSON are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitChange extends ParamBase {

	/**
	 * Unset longs stay 0, which cannot be told apart from an explicit 0 in the input.
	 */
	public long minimumLeadTimeFrstOoff;

	public long minimumLeadTimeFnalRcur;

	public long maximumLeadTimeFrstOoff;
	public long maximumLeadTimeFnalRcur;
	public String safetyClass;

	/**
	 * The base constructor runs before className is assigned, so this class's name replaces any
	 * default the base sets.
	 */
	public ParamSepaScheduledDebitChange() {
		super();
		// The XOR chain fills all 29 slots once each, from the seed constant or from an earlier
		// slot; moving an assignment above its source would leave a char 0 in the name.
		char[] nameChars = new char[29];
		nameChars[20] = (char) (0x3774 ^ 0x3716);
		nameChars[9] = (char) (nameChars[20] ^ 0x31);
		nameChars[12] = (char) (nameChars[9] ^ 0x36);
		nameChars[28] = (char) (nameChars[9] ^ 0x36);
		nameChars[2] = (char) (nameChars[9] ^ 0x21);
		nameChars[23] = (char) (nameChars[9] ^ 0x10);
		nameChars[7] = (char) (nameChars[2] ^ 2);
		nameChars[4] = (char) (nameChars[12] ^ 8);
		nameChars[15] = (char) (nameChars[4] ^ 1);
		nameChars[14] = (char) (nameChars[23] ^ 0x36);
		nameChars[27] = (char) (nameChars[20] ^ 5);
		nameChars[21] = (char) (nameChars[14] ^ 0x1c);
		nameChars[26] = (char) (nameChars[4] ^ 3);
		nameChars[19] = (char) (nameChars[9] ^ 0x36);
		nameChars[25] = (char) (nameChars[14] ^ 0x14);
		nameChars[11] = (char) (nameChars[4] ^ 5);
		nameChars[17] = (char) (nameChars[23] ^ 0x27);
		nameChars[24] = (char) (nameChars[20] ^ 0xa);
		nameChars[6] = (char) (nameChars[24] ^ 0xd);
		nameChars[3] = (char) (nameChars[24] ^ 9);
		nameChars[22] = (char) (nameChars[11] ^ 0x1c);
		nameChars[10] = (char) (nameChars[12] ^ 6);
		nameChars[16] = (char) (nameChars[26] ^ 0xb);
		nameChars[18] = (char) (nameChars[16] ^ 0x21);
		nameChars[13] = (char) (nameChars[25] ^ 5);
		nameChars[0] = (char) (nameChars[6] ^ 0x35);
		nameChars[5] = (char) (nameChars[12] ^ 0x36);
		nameChars[8] = (char) (nameChars[11] ^ 9);
		nameChars[1] = (char) (nameChars[16] ^ 4);
		// Interned so that all instances share one name String.
		className = new String(nameChars).intern();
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

	@Override
	public String toString() {
		// The delimiter is three copies of one character: the first comes from the constant pair,
		// and each later one comes from it via XOR with 0.
		char[] delimiterChars = new char[3];
		delimiterChars[2] = (char) (0x4069 ^ 0x4049);
		delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
		delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		// Starting from the empty string means a null or empty safetyClass yields an empty string
		// rather than null.
		String ret = new String(new char[] {}).intern();
		// When safetyClass is set, the result is one pass of the helper calls over the empty
		// start, the value and the delimiter; otherwise the empty start is returned unchanged.
		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, s), delimiter);
		}
		return ret;
	}

}
