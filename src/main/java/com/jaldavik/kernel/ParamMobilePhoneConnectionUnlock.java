/*
 * A Jackson-bound parameter holder extending ParamBase with a single safetyClass string. An
 * instance initializer sets the inherited className to a fixed interned value. toString returns
 * safetyClass plus a three-character separator, or "" when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionUnlock extends ParamBase {

	public String safetyClass;

	{
		// Runs for every instance before constructor code. Each slot derives from the seed or from
		// an already-filled slot, so the order of assignments matters.
		char[] chars = new char[32];
		chars[1] = (char) (0xffffc256 ^ 0xffffc237);
		chars[31] = (char) (chars[1] ^ 0xa);
		chars[7] = (char) (chars[1] ^ 3);
		chars[11] = (char) (chars[31] ^ 0x3b);
		chars[19] = (char) (chars[31] ^ 5);
		chars[9] = (char) (chars[7] ^ 0xe);
		chars[12] = (char) (chars[31] ^ 3);
		chars[28] = (char) (chars[9] ^ 0);
		chars[6] = (char) (chars[28] ^ 3);
		chars[4] = (char) (chars[1] ^ 0xc);
		chars[26] = (char) (chars[19] ^ 0x3b);
		chars[5] = (char) (chars[11] ^ 0x1d);
		chars[3] = (char) (chars[5] ^ 0x2c);
		chars[27] = (char) (chars[11] ^ 0x3e);
		chars[15] = (char) (chars[27] ^ 0xb);
		chars[0] = (char) (chars[6] ^ 0x3f);
		chars[8] = (char) (chars[19] ^ 7);
		chars[17] = (char) (chars[4] ^ 2);
		chars[23] = (char) (chars[11] ^ 0x39);
		chars[29] = (char) (chars[7] ^ 0xd);
		chars[20] = (char) (chars[15] ^ 0);
		chars[10] = (char) (chars[23] ^ 0xc);
		chars[21] = (char) (chars[15] ^ 6);
		chars[24] = (char) (chars[28] ^ 3);
		chars[2] = (char) (chars[21] ^ 0x11);
		chars[16] = (char) (chars[15] ^ 0x26);
		chars[14] = (char) (chars[31] ^ 5);
		chars[22] = (char) (chars[3] ^ 0x15);
		chars[18] = (char) (chars[31] ^ 5);
		chars[30] = (char) (chars[8] ^ 0xa);
		chars[13] = (char) (chars[15] ^ 0xa);
		chars[25] = (char) (chars[3] ^ 0xf);
		// Interning lets all instances reference one shared String.
		className = new String(chars).intern();
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		// Begins empty, so a missing safetyClass gives "" rather than null.
		String _to_string = "".intern();
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			char[] separator = new char[3];
			// The other two slots copy this one, giving three identical characters.
			separator[2] = (char) (0x3427 ^ 0x3407);
			separator[0] = (char) (separator[2] ^ 0);
			separator[1] = (char) (separator[0] ^ 0);
			// Builds from the current text plus safetyClass and joins the separator after it.
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.safetyClass, StringHelper.newBuilder(_to_string)),
					new String(separator).intern());
		}

		return _to_string;
	}
}
