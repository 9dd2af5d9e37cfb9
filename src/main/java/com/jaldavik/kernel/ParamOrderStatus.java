/*
 * A Jackson-bound parameter holder extending ParamBase with a list of longs, a long, two boolean
 * flags and a safetyClass string. An instance initializer sets the inherited className. toString
 * renders only safetyClass followed by a separator, so the list, the long and the flags are bound
 * and exposed but left out of the text form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamOrderStatus extends ParamBase {

	/**
	 * Starts as an empty list, so it is non-null unless set to null through the setter; the setter
	 * stores the given reference, not a copy.
	 */
	public List<Long> allowedRequests = new ArrayList<Long>();
	/**
	 * Primitive long, so it reads 0 when the JSON omits it.
	 */
	public long longestLastMoment;
	/**
	 * This flag and the next both default to false when missing from the input.
	 */
	public boolean onlySelfIssuedOrdersSelected;
	public boolean orderInformationRequired;
	public String safetyClass;

	{
		// Each character is derived by XOR from the seed or from an earlier slot, so the statement
		// order matters. It runs before any constructor body on every instance.
		char[] chars = new char[16];
		chars[12] = (char) (0x7946 ^ 0x7927);
		chars[13] = (char) (chars[12] ^ 0x15);
		chars[5] = (char) (chars[12] ^ 0x2e);
		chars[2] = (char) (chars[5] ^ 0x3d);
		chars[0] = (char) (chars[13] ^ 0x24);
		chars[6] = (char) (chars[0] ^ 0x22);
		chars[4] = (char) (chars[6] ^ 0x1f);
		chars[7] = (char) (chars[5] ^ 0x2b);
		chars[11] = (char) (chars[13] ^ 0);
		chars[14] = (char) (chars[11] ^ 1);
		chars[1] = (char) (chars[2] ^ 0x13);
		chars[10] = (char) (chars[7] ^ 0x37);
		chars[3] = (char) (chars[2] ^ 0x13);
		chars[8] = (char) (chars[10] ^ 0x36);
		chars[15] = (char) (chars[3] ^ 0x12);
		chars[9] = (char) (chars[10] ^ 0x21);
		// Interning lets all instances share one className String.
		className = new String(chars).intern();
	}

	public List<Long> getAllowedRequests() {
		return allowedRequests;
	}

	public long getLongestLastMoment() {
		return longestLastMoment;
	}

	public boolean getOnlySelfIssuedOrdersSelected() {
		return onlySelfIssuedOrdersSelected;
	}

	public boolean getOrderInformationRequired() {
		return orderInformationRequired;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public void setAllowedRequests(List<Long> allowedRequests) {
		this.allowedRequests = allowedRequests;
	}

	public void setLongestLastMoment(long longestLastMoment) {
		this.longestLastMoment = longestLastMoment;
	}

	public void setOnlySelfIssuedOrdersSelected(
			boolean onlySelfIssuedOrdersSelected) {
		this.onlySelfIssuedOrdersSelected = onlySelfIssuedOrdersSelected;
	}

	public void setOrderInformationRequired(boolean orderInformationRequired) {
		this.orderInformationRequired = orderInformationRequired;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		// Begins empty, so the result is "" rather than null when safetyClass is missing or empty.
		String _to_string = "".intern();
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			char[] separator = new char[3];
			// The other two slots copy this character.
			separator[0] = (char) (0x1c7c ^ 0x1c5c);
			separator[1] = (char) (separator[0] ^ 0);
			separator[2] = (char) (separator[0] ^ 0);
			// The text is built from the current value plus safetyClass, with the separator joined
			// last.
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.safetyClass, StringHelper.newBuilder(_to_string)),
					new String(separator).intern());
		}

		return _to_string;
	}
}
