/*
 * A data holder for seventeen standing-order change settings: nine boolean "changeable" flags,
 * three long values for lead-time bounds and scheduled changes, and five strings for safety class,
 * rotations and execution days. Jackson can fill it through the public fields or setters. The
 * constructor sets the className inherited from ParamBase. toString joins the non-empty string
 * fields in a fixed order, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that match no field or setter here instead
 * of failing, so extra keys in the input do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderChange extends ParamBase {
	/**
	 * Each of the nine boolean flags stays false until it is set. The fields are public, so
	 * callers can read or write them directly as well as through the accessors.
	 */
	public boolean accountConnectionOfReceiverChangeable;
	public boolean amountChangeable;
	public boolean executionDateChangeable;
	public boolean executionDayChangeable;
	/**
	 * Execution-day and rotation values are held as strings, not numbers, and stay null until set.
	 * toString leaves them out when they are null or empty.
	 */
	public String executionDaysPerMonth;
	public String executionDaysPerWeek;
	public boolean informationOfReceiverChangeable;
	public boolean lastExecutionDayChangeable;
	/**
	 * The lead-time bounds and the scheduled-change count default to 0. Nothing in this class
	 * checks that minimumLeadTime does not exceed maximumLeadTime.
	 */
	public long maximumLeadTime;
	public long minimumLeadTime;
	public long numberOfScheduledChanges;
	public boolean purposeChangeable;
	public boolean rotationChangeable;
	public String rotationInMonths;
	public String rotationInWeeks;
	/**
	 * When non-empty, safetyClass is the first value toString emits.
	 */
	public String safetyClass;
	public boolean timeUnitChangeable;

	/**
	 * Every assignment XORs a slot that an earlier line has already written, starting from the
	 * seed in chars[18], and all 28 slots get filled. Moving a line above the one it reads from
	 * would read a zero char and change the name.
	 */
	public ParamSepaStandingOrderChange() {
		// className is assembled from an encoded character sequence
		char[] chars = new char[28];
		chars[18] = (char) (0xffffeb57 ^ 0xffffeb25);
		chars[0] = (char) (chars[18] ^ 0x22);
		chars[6] = (char) (chars[18] ^ 0x17);
		chars[9] = (char) (chars[0] ^ 3);
		chars[11] = (char) (chars[18] ^ 0x13);
		chars[1] = (char) (chars[0] ^ 0x31);
		chars[22] = (char) (chars[0] ^ 0x13);
		chars[26] = (char) (chars[6] ^ 2);
		chars[24] = (char) (chars[0] ^ 0x31);
		chars[2] = (char) (chars[24] ^ 0x13);
		chars[15] = (char) (chars[24] ^ 0xf);
		chars[8] = (char) (chars[22] ^ 0x22);
		chars[27] = (char) (chars[15] ^ 0xb);
		chars[5] = (char) (chars[1] ^ 0x32);
		chars[4] = (char) (chars[0] ^ 0x3d);
		chars[19] = (char) (chars[24] ^ 5);
		chars[10] = (char) (chars[11] ^ 0x15);
		chars[16] = (char) (chars[1] ^ 6);
		chars[12] = (char) (chars[26] ^ 9);
		chars[21] = (char) (chars[5] ^ 0x21);
		chars[20] = (char) (chars[12] ^ 0xb);
		chars[13] = (char) (chars[22] ^ 0x27);
		chars[25] = (char) (chars[11] ^ 0xf);
		chars[3] = (char) (chars[15] ^ 0xf);
		chars[23] = (char) (chars[5] ^ 0x3b);
		chars[14] = (char) (chars[2] ^ 0x1b);
		chars[17] = (char) (chars[15] ^ 0x21);
		chars[7] = (char) (chars[22] ^ 0x33);
		// intern() makes every instance hold the same String object as its className.
		className = new String(chars).intern();
	}

	/**
	 * The getters return the fields as they are, with no checks. The boolean getters use the "get"
	 * prefix, not "is".
	 */
	public boolean getAccountConnectionOfReceiverChangeable() {
		return accountConnectionOfReceiverChangeable;
	}

	public boolean getAmountChangeable() {
		return amountChangeable;
	}

	public boolean getExecutionDateChangeable() {
		return executionDateChangeable;
	}

	public boolean getExecutionDayChangeable() {
		return executionDayChangeable;
	}

	public String getExecutionDaysPerMonth() {
		return executionDaysPerMonth;
	}

	public String getExecutionDaysPerWeek() {
		return executionDaysPerWeek;
	}

	public boolean getInformationOfReceiverChangeable() {
		return informationOfReceiverChangeable;
	}

	public boolean getLastExecutionDayChangeable() {
		return lastExecutionDayChangeable;
	}

	public long getMaximumLeadTime() {
		return maximumLeadTime;
	}

	public long getMinimumLeadTime() {
		return minimumLeadTime;
	}

	public long getNumberOfScheduledChanges() {
		return numberOfScheduledChanges;
	}

	public boolean getPurposeChangeable() {
		return purposeChangeable;
	}

	public boolean getRotationChangeable() {
		return rotationChangeable;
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

	public boolean getTimeUnitChangeable() {
		return timeUnitChangeable;
	}

	/**
	 * The setters store the argument without validation, including null for the string fields,
	 * which toString then omits.
	 */
	public void setAccountConnectionOfReceiverChangeable(boolean accountConnectionOfReceiverChangeable) {
		this.accountConnectionOfReceiverChangeable = accountConnectionOfReceiverChangeable;
	}

	public void setAmountChangeable(boolean amountChangeable) {
		this.amountChangeable = amountChangeable;
	}

	public void setExecutionDateChangeable(boolean executionDateChangeable) {
		this.executionDateChangeable = executionDateChangeable;
	}

	public void setExecutionDayChangeable(boolean executionDayChangeable) {
		this.executionDayChangeable = executionDayChangeable;
	}

	public void setExecutionDaysPerMonth(String executionDaysPerMonth) {
		this.executionDaysPerMonth = executionDaysPerMonth;
	}

	public void setExecutionDaysPerWeek(String executionDaysPerWeek) {
		this.executionDaysPerWeek = executionDaysPerWeek;
	}

	public void setInformationOfReceiverChangeable(boolean informationOfReceiverChangeable) {
		this.informationOfReceiverChangeable = informationOfReceiverChangeable;
	}

	public void setLastExecutionDayChangeable(boolean lastExecutionDayChangeable) {
		this.lastExecutionDayChangeable = lastExecutionDayChangeable;
	}

	public void setMaximumLeadTime(long maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
	}

	public void setMinimumLeadTime(long minimumLeadTime) {
		this.minimumLeadTime = minimumLeadTime;
	}

	public void setNumberOfScheduledChanges(long numberOfScheduledChanges) {
		this.numberOfScheduledChanges = numberOfScheduledChanges;
	}

	public void setPurposeChangeable(boolean purposeChangeable) {
		this.purposeChangeable = purposeChangeable;
	}

	public void setRotationChangeable(boolean rotationChangeable) {
		this.rotationChangeable = rotationChangeable;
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

	public void setTimeUnitChangeable(boolean timeUnitChangeable) {
		this.timeUnitChangeable = timeUnitChangeable;
	}

	@Override
	public String toString() {
		String safetyClass = this.safetyClass;
		// The separator is three copies of one char, because slots 1 and 2 are XORed with 0. It is
		// built once, before any field is checked.
		char[] chars = new char[3];
		chars[0] = (char) (0x193d ^ 0x191d);
		chars[1] = (char) (chars[0] ^ 0);
		chars[2] = (char) (chars[0] ^ 0);
		String cSep = new String(chars).intern();
		// The result starts out empty, so if every string field is null or empty, the empty string
		// is returned.
		String returnValue = new String(new char[0]).intern();

		// For each field that passes the check, a builder is seeded with the result so far, the
		// field is appended, and that text paired with cSep becomes the new result. So every
		// included field is followed by a separator, the last one as well.
		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			returnValue = StringHelper.concatPair(StringHelper.appendString(this.safetyClass, sb), cSep);
		}
		// Null and empty are handled the same way. If only rotationInWeeks is set, the blocks for
		// safetyClass, rotationInMonths, executionDaysPerMonth and executionDaysPerWeek do
		// nothing, and the result comes from that one step.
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
		// None of the boolean or long fields ever appears in this text.
		return returnValue;
	}
}
