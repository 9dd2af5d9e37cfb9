/*
 * A Jackson-bound parameter holder extending ParamBase with a boolean flag and a safetyClass
 * string. An instance initializer sets the inherited className, and toString renders only
 * safetyClass plus a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamOrderBook extends ParamBase {

	/**
	 * Defaults to false when absent from the JSON and is not included in toString.
	 */
	public boolean inputNumberOfEntriesAllowed;
	public String safetyClass;

	{
		// Each slot is XORed from the seed or from an earlier slot, so the assignments depend on
		// their order.
		char[] chars = new char[14];
		chars[11] = (char) (0xffff81ea ^ 0xffff8185);
		chars[7] = (char) (chars[11] ^ 0xb);
		chars[5] = (char) (chars[7] ^ 0x2b);
		chars[3] = (char) (chars[5] ^ 0x2e);
		chars[6] = (char) (chars[5] ^ 0x3d);
		chars[10] = (char) (chars[7] ^ 0x26);
		chars[1] = (char) (chars[10] ^ 0x23);
		chars[2] = (char) (chars[7] ^ 0x16);
		chars[12] = (char) (chars[5] ^ 0x20);
		chars[13] = (char) (chars[6] ^ 0x19);
		chars[9] = (char) (chars[2] ^ 0);
		chars[4] = (char) (chars[3] ^ 0xc);
		chars[0] = (char) (chars[1] ^ 0x31);
		chars[8] = (char) (chars[9] ^ 0x17);
		// Interned so every instance shares one String object.
		className = new String(chars).intern();
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public void setInputNumberOfEntriesAllowed(
			boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		// An empty start means a null or empty safetyClass yields "".
		String _to_string = "".intern();
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			char[] separator = new char[3];
			// Three identical separator characters come from this one value.
			separator[2] = (char) (0xffffcd58 ^ 0xffffcd78);
			separator[0] = (char) (separator[2] ^ 0);
			separator[1] = (char) (separator[2] ^ 0);
			// Appends safetyClass to the current text and joins the separator after it.
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.safetyClass, StringHelper.newBuilder(_to_string)),
					new String(separator).intern());
		}

		return _to_string;
	}
}
