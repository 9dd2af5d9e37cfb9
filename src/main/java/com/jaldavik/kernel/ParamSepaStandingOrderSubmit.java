/*
 * A data holder for eight standing-order submission settings: purpose-line limit, lead-time
 * bounds, safety class, and rotation and execution-day strings. Jackson fills it while ignoring
 * unknown JSON properties. The constructor sets the inherited className. toString joins the five
 * string fields in a fixed order, skipping null or empty ones and ending each with a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderSubmit extends ParamBase {

	/**
	 * The day and rotation values are strings that stay null until set. Unlike the change
	 * parameters, this class has no changeable flags.
	 */
	public String	executionDaysPerMonth;
	public String	executionDaysPerWeek;
	/**
	 * The long limits default to 0. The class does not relate maxNumberPurposeLines to any purpose
	 * text it holds, and does not order the two lead times.
	 */
	public long	maxNumberPurposeLines;
	public long	maximumLeadTime;
	public long	minimumLeadTime;
	public String	rotationInMonths;
	public String	rotationInWeeks;
	public String	safetyClass;

	/**
	 * Derives all 28 chars by XOR from the seed in chars[1]. Each line reads only slots written
	 * above it, so reordering could make it read an unset zero char.
	 */
	public ParamSepaStandingOrderSubmit() {
		// className is assembled from an encoded character sequence
		char[] chars = new char[28];
		chars[1] = (char) (0x5289 ^ 0x52e8);
		chars[7] = (char) (chars[1] ^ 0x11);
		chars[25] = (char) (chars[1] ^ 0xc);
		chars[20] = (char) (chars[7] ^ 0x15);
		chars[14] = (char) (chars[1] ^ 8);
		chars[4] = (char) (chars[25] ^ 0);
		chars[18] = (char) (chars[25] ^ 0x1f);
		chars[5] = (char) (chars[7] ^ 0x23);
		chars[12] = (char) (chars[4] ^ 3);
		chars[3] = (char) (chars[25] ^ 0xc);
		chars[24] = (char) (chars[7] ^ 0x12);
		chars[8] = (char) (chars[7] ^ 0x11);
		chars[27] = (char) (chars[4] ^ 0x19);
		chars[15] = (char) (chars[1] ^ 0xf);
		chars[11] = (char) (chars[7] ^ 0x11);
		chars[21] = (char) (chars[11] ^ 0x13);
		chars[10] = (char) (chars[4] ^ 0x19);
		chars[0] = (char) (chars[8] ^ 0x31);
		chars[6] = (char) (chars[20] ^ 0);
		chars[17] = (char) (chars[15] ^ 0x21);
		chars[9] = (char) (chars[17] ^ 0x1c);
		chars[19] = (char) (chars[5] ^ 0x37);
		chars[13] = (char) (chars[18] ^ 0x16);
		chars[22] = (char) (chars[6] ^ 0x36);
		chars[26] = (char) (chars[18] ^ 0x1b);
		chars[16] = (char) (chars[27] ^ 0x13);
		chars[23] = (char) (chars[6] ^ 0x10);
		chars[2] = (char) (chars[19] ^ 0x16);
		// intern() gives all instances the same String object for className.
		className = new String(chars).intern();
	}

	/**
	 * The getters return the stored fields directly; the long getters return 0 if no value was
	 * set.
	 */
	public String getExecutionDaysPerMonth() {
		return executionDaysPerMonth;
	}

	public String getExecutionDaysPerWeek() {
		return executionDaysPerWeek;
	}

	public long getMaxNumberPurposeLines() {
		return maxNumberPurposeLines;
	}

	public long getMaximumLeadTime() {
		return maximumLeadTime;
	}

	public long getMinimumLeadTime() {
		return minimumLeadTime;
	}

	public String getRotationInMonths() {
		return rotationInMonths;
	}

	public String getRotationInWeeks() {
		return rotationInWeeks;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * The setters assign values without checks. Passing null or "" for a string field removes it
	 * from toString's output.
	 */
	public void setExecutionDaysPerMonth(String executionDaysPerMonth) {
		this.executionDaysPerMonth = executionDaysPerMonth;
	}

	public void setExecutionDaysPerWeek(String executionDaysPerWeek) {
		this.executionDaysPerWeek = executionDaysPerWeek;
	}

	public void setMaxNumberPurposeLines(long maxNumberPurposeLines) {
		this.maxNumberPurposeLines = maxNumberPurposeLines;
	}

	public void setMaximumLeadTime(long maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
	}

	public void setMinimumLeadTime(long minimumLeadTime) {
		this.minimumLeadTime = minimumLeadTime;
	}

	public void setRotationInMonths(String rotationInMonths) {
		this.rotationInMonths = rotationInMonths;
	}

	public void setRotationInWeeks(String rotationInWeeks) {
		this.rotationInWeeks = rotationInWeeks;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		String safetyClass = this.safetyClass;
		// The separator is three copies of the char in chars[1], since the other two slots XOR it
		// with 0. It is created before any field check, so it exists even when nothing uses it.
		char[] chars = new char[3];
		chars[1] = (char) (0x299d ^ 0x29bd);
		chars[0] = (char) (chars[1] ^ 0);
		chars[2] = (char) (chars[0] ^ 0);
		String cSep = new String(chars).intern();
		String returnValue = new String(new char[0]).intern();

		// Each block runs only for a non-empty field. It seeds a builder with the current result,
		// appends the field, and pairs that with cSep to form the new result.
		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			returnValue = StringHelper.concatPair(StringHelper.appendString(this.safetyClass, sb), cSep);
		}
		// The order is safetyClass, rotationInMonths, executionDaysPerMonth, rotationInWeeks,
		// executionDaysPerWeek. With only safetyClass and executionDaysPerWeek set, the first and
		// fifth blocks run and the three middle blocks are skipped.
		String rotationInMonths = this.rotationInMonths;
		if (rotationInMonths != null && rotationInMonths.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			returnValue = StringHelper.concatPair(StringHelper.appendString(this.rotationInMonths, sb), cSep);
		}
		String executionDaysPerMonth = this.executionDaysPerMonth;
		if (executionDaysPerMonth != null && executionDaysPerMonth.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			returnValue = StringHelper.concatPair(StringHelper.appendString(this.executionDaysPerMonth, sb), cSep);
		}
		String rotationInWeeks = this.rotationInWeeks;
		if (rotationInWeeks != null && rotationInWeeks.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			returnValue = StringHelper.concatPair(StringHelper.appendString(this.rotationInWeeks, sb), cSep);
		}
		String executionDaysPerWeek = this.executionDaysPerWeek;
		if (executionDaysPerWeek != null && executionDaysPerWeek.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			returnValue = StringHelper.concatPair(StringHelper.appendString(this.executionDaysPerWeek, sb), cSep);
		}
		// The method returns an empty string when all five fields are null or empty. Otherwise the
		// text ends with a separator.
		return returnValue;
	}

}
