/*
 * Holds lead-time limits, a list of data formats, purpose codes and a safety class, filled by
 * Jackson from JSON through the public fields and the setters. The constructor stamps the
 * inherited className with a fixed 37-character name. The getters and setters read and write the
 * fields with no checks, so callers see whatever JSON or code last assigned. toString walks the
 * four String settings in a fixed order and builds a delimited text from those that are set; the
 * long lead times and the format list never appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization rather than failing, so a payload may
 * carry more keys than this class declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitBusinessSubmit extends ParamBase {

	/**
	 * The long lead-time fields default to 0 when JSON omits them, so an absent value cannot be
	 * told apart from an explicit 0.
	 */
	public long minimumLeadTimeFrstOoff;

	public long minimumLeadTimeFnalRcur;
	/**
	 * Kept beside the two long minimums with no code here linking them; only this String form
	 * reaches toString.
	 */
	public String minimumLeadTime;

	public long maximumLeadTimeFrstOoff;
	public long maximumLeadTimeFnalRcur;
	public String maximumLeadTime;
	/**
	 * Starts as an empty list so a fresh instance returns a non-null list; the setter replaces the
	 * reference, so setting null makes the getter return null.
	 */
	public List<String> supportedSepaDataFormats = new ArrayList<>();
	public String allowedPurposeCodes;
	public String safetyClass;

	/**
	 * The base constructor runs first and className is assigned afterwards, so this name replaces
	 * any value the base sets there.
	 */
	public ParamSepaScheduledDebitBusinessSubmit() {
		super();
		// Each of the 37 slots is written once by the XOR chain below, seeded by one constant
		// pair, and every later slot derives from a slot already set; moving an assignment above
		// its source would read an unset char 0 into the name.
		char[] nameChars = new char[37];
		nameChars[10] = (char) (0x7d0c ^ 0x7d6f);
		nameChars[16] = (char) (nameChars[10] ^ 6);
		nameChars[12] = (char) (nameChars[16] ^ 0);
		nameChars[34] = (char) (nameChars[10] ^ 0xe);
		nameChars[23] = (char) (nameChars[10] ^ 0x21);
		nameChars[8] = (char) (nameChars[16] ^ 4);
		nameChars[9] = (char) (nameChars[34] ^ 0x3e);
		nameChars[20] = (char) (nameChars[8] ^ 3);
		nameChars[14] = (char) (nameChars[12] ^ 0x10);
		nameChars[21] = (char) (nameChars[14] ^ 0x1c);
		nameChars[0] = (char) (nameChars[16] ^ 0x35);
		nameChars[36] = (char) (nameChars[0] ^ 0x24);
		nameChars[11] = (char) (nameChars[23] ^ 0x2a);
		nameChars[24] = (char) (nameChars[23] ^ 0x37);
		nameChars[22] = (char) (nameChars[16] ^ 0x11);
		nameChars[27] = (char) (nameChars[34] ^ 3);
		nameChars[6] = (char) (nameChars[12] ^ 0);
		nameChars[19] = (char) (nameChars[12] ^ 0);
		nameChars[3] = (char) (nameChars[20] ^ 3);
		nameChars[7] = (char) (nameChars[20] ^ 0x12);
		nameChars[4] = (char) (nameChars[10] ^ 0xe);
		nameChars[28] = (char) (nameChars[23] ^ 0x27);
		nameChars[15] = (char) (nameChars[7] ^ 0x1c);
		nameChars[2] = (char) (nameChars[16] ^ 0x17);
		nameChars[26] = (char) (nameChars[7] ^ 0x19);
		nameChars[35] = (char) (nameChars[28] ^ 0xc);
		nameChars[13] = (char) (nameChars[15] ^ 8);
		nameChars[31] = (char) (nameChars[20] ^ 0x31);
		nameChars[33] = (char) (nameChars[16] ^ 7);
		nameChars[18] = (char) (nameChars[9] ^ 0x17);
		nameChars[5] = (char) (nameChars[20] ^ 0x31);
		nameChars[29] = (char) (nameChars[27] ^ 0x1d);
		nameChars[25] = (char) (nameChars[13] ^ 0x17);
		nameChars[17] = (char) (nameChars[14] ^ 0x11);
		nameChars[30] = (char) (nameChars[6] ^ 0x16);
		nameChars[32] = (char) (nameChars[22] ^ 1);
		nameChars[1] = (char) (nameChars[22] ^ 0x15);
		// Interning makes every instance of this class share one String for its name.
		className = new String(nameChars).intern();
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

	public List<String> getSupportedSepaDataFormats() {
		return supportedSepaDataFormats;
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

	public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	@Override
	public String toString() {
		// All three delimiter chars come from a single XOR of two constants, and the other two
		// copy it via XOR with 0, so the delimiter is one character repeated three times.
		char[] delimiterChars = new char[3];
		delimiterChars[2] = (char) (0x7399 ^ 0x73b9);
		delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
		delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		// ret starts as the empty string, so with all four String fields null or empty the method
		// returns an empty string and never null.
		String ret = new String(new char[] {}).intern();
		// Each guard skips both null and zero-length values, so an unset field adds nothing, not
		// even a delimiter.
		if (safetyClass != null && safetyClass.length() > 0) {
			// The running result, the field and the delimiter go through the StringHelper calls
			// and the outcome replaces ret. Each block builds on the last, in the order
			// safetyClass, minimumLeadTime, maximumLeadTime, allowedPurposeCodes. For example,
			// with only safetyClass and allowedPurposeCodes set, just the first and fourth blocks
			// run.
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, s), delimiter);
		}
		if (minimumLeadTime != null && minimumLeadTime.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(minimumLeadTime, s), delimiter);
		}
		if (maximumLeadTime != null && maximumLeadTime.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(maximumLeadTime, s), delimiter);
		}
		if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(allowedPurposeCodes, s), delimiter);
		}
		return ret;
	}

}
