/*
 * A data holder for five deletion settings: two flags, two lead-time bounds and a safety class.
 * Jackson fills it while ignoring unknown JSON properties. The constructor sets the inherited
 * className. toString reports only the safety class followed by a separator, or returns an empty
 * string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderDelete extends ParamBase {
	/**
	 * Both flags default to false, and both lead times default to 0, until they are set.
	 */
	public boolean deletionTerminable;
	public long maximumLeadTime;
	public long minimumLeadTime;
	public String safetyClass;
	public boolean sendingOfOrderDataRequired;

	/**
	 * Fills a 28-slot array by XOR chains from the seed in chars[1], with each line reading only
	 * slots set above it, then assigns the interned result to the inherited className.
	 */
	public ParamSepaStandingOrderDelete() {
		// className is assembled from an encoded character sequence
		char[] chars = new char[28];
		chars[1] = (char) (0x539a ^ 0x53fb);
		chars[3] = (char) (chars[1] ^ 0);
		chars[2] = (char) (chars[1] ^ 0x13);
		chars[17] = (char) (chars[2] ^ 0x3d);
		chars[8] = (char) (chars[17] ^ 0x2e);
		chars[23] = (char) (chars[2] ^ 0x17);
		chars[24] = (char) (chars[17] ^ 0x23);
		chars[14] = (char) (chars[2] ^ 0x1b);
		chars[7] = (char) (chars[17] ^ 0x3f);
		chars[12] = (char) (chars[17] ^ 0x21);
		chars[5] = (char) (chars[17] ^ 0x1c);
		chars[4] = (char) (chars[2] ^ 0x1f);
		chars[18] = (char) (chars[2] ^ 0);
		chars[25] = (char) (chars[18] ^ 0x17);
		chars[13] = (char) (chars[3] ^ 5);
		chars[19] = (char) (chars[7] ^ 0x14);
		chars[9] = (char) (chars[17] ^ 0x1c);
		chars[10] = (char) (chars[7] ^ 4);
		chars[22] = (char) (chars[13] ^ 0x20);
		chars[16] = (char) (chars[24] ^ 0xb);
		chars[21] = (char) (chars[18] ^ 0);
		chars[6] = (char) (chars[8] ^ 4);
		chars[20] = (char) (chars[23] ^ 0);
		chars[0] = (char) (chars[7] ^ 0x20);
		chars[11] = (char) (chars[13] ^ 5);
		chars[26] = (char) (chars[18] ^ 6);
		chars[15] = (char) (chars[23] ^ 0xb);
		chars[27] = (char) (chars[2] ^ 0x17);
		className = new String(chars).intern();
	}

	public boolean getDeletionTerminable() {
		return deletionTerminable;
	}

	public long getMaximumLeadTime() {
		return maximumLeadTime;
	}

	public long getMinimumLeadTime() {
		return minimumLeadTime;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public boolean getSendingOfOrderDataRequired() {
		return sendingOfOrderDataRequired;
	}

	/**
	 * The setters store values unchecked; the lead-time order and sign are not validated.
	 */
	public void setDeletionTerminable(boolean deletionTerminable) {
		this.deletionTerminable = deletionTerminable;
	}

	public void setMaximumLeadTime(long maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
	}

	public void setMinimumLeadTime(long minimumLeadTime) {
		this.minimumLeadTime = minimumLeadTime;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSendingOfOrderDataRequired(boolean sendingOfOrderDataRequired) {
		this.sendingOfOrderDataRequired = sendingOfOrderDataRequired;
	}

	@Override
	public String toString() {
		String safetyClass = this.safetyClass;
		// If safetyClass is null or empty, the method returns this empty string unchanged.
		String returnValue = new String(new char[0]).intern();

		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(returnValue);
			String value = StringHelper.appendString(this.safetyClass, sb);
			// The three-char separator is built only when safetyClass is present. All three slots
			// hold the same char because of the XOR with 0.
			char[] chars = new char[3];
			chars[1] = (char) (0xffffa71e ^ 0xffffa73e);
			chars[2] = (char) (chars[1] ^ 0);
			chars[0] = (char) (chars[2] ^ 0);
			returnValue = StringHelper.concatPair(value, new String(chars).intern());
		}
		// The flags and lead times never appear in the output.
		return returnValue;
	}
}
