/*
 * A Jackson-bound parameter holder extending ParamBase with one string field, safetyClass. An
 * instance initializer fills the inherited className with a fixed string. toString renders
 * safetyClass followed by a three-character separator, or an empty string when safetyClass is
 * absent.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Ignoring unknown properties lets incoming JSON carry fields this class does not declare without
 * failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionDeactivateDelete extends ParamBase {

	public String safetyClass;

	{
		// Instance initializer, run before any constructor body, so every instance, including ones
		// Jackson creates, gets className. Each slot is the XOR of the seed or of an
		// earlier-filled slot, so the statements must keep their order: a slot read before it is
		// written would still hold zero.
		char[] chars = new char[42];
		chars[15] = (char) (0x45ee ^ 0x458b);
		chars[22] = (char) (chars[15] ^ 0x11);
		chars[26] = (char) (chars[15] ^ 0x21);
		chars[4] = (char) (chars[26] ^ 0x29);
		chars[23] = (char) (chars[26] ^ 0x2d);
		chars[30] = (char) (chars[26] ^ 0x30);
		chars[13] = (char) (chars[22] ^ 0x1b);
		chars[37] = (char) (chars[13] ^ 0xa);
		chars[19] = (char) (chars[23] ^ 7);
		chars[17] = (char) (chars[19] ^ 1);
		chars[2] = (char) (chars[37] ^ 0x17);
		chars[20] = (char) (chars[22] ^ 0x11);
		chars[29] = (char) (chars[15] ^ 6);
		chars[0] = (char) (chars[29] ^ 0x33);
		chars[31] = (char) (chars[15] ^ 0xc);
		chars[40] = (char) (chars[22] ^ 0);
		chars[32] = (char) (chars[20] ^ 0x13);
		chars[27] = (char) (chars[40] ^ 0x11);
		chars[39] = (char) (chars[37] ^ 0);
		chars[9] = (char) (chars[13] ^ 3);
		chars[11] = (char) (chars[31] ^ 0x39);
		chars[18] = (char) (chars[4] ^ 3);
		chars[41] = (char) (chars[22] ^ 0x11);
		chars[10] = (char) (chars[15] ^ 0);
		chars[36] = (char) (chars[26] ^ 0);
		chars[25] = (char) (chars[20] ^ 0xb);
		chars[33] = (char) (chars[22] ^ 0x15);
		chars[35] = (char) (chars[29] ^ 6);
		chars[3] = (char) (chars[4] ^ 0xc);
		chars[8] = (char) (chars[33] ^ 8);
		chars[12] = (char) (chars[8] ^ 1);
		chars[21] = (char) (chars[36] ^ 0x27);
		chars[7] = (char) (chars[2] ^ 0x10);
		chars[38] = (char) (chars[33] ^ 0xd);
		chars[6] = (char) (chars[11] ^ 0x3f);
		chars[28] = (char) (chars[11] ^ 0x31);
		chars[5] = (char) (chars[6] ^ 0x22);
		chars[24] = (char) (chars[39] ^ 0xa);
		chars[16] = (char) (chars[9] ^ 0x2f);
		chars[1] = (char) (chars[8] ^ 8);
		chars[14] = (char) (chars[23] ^ 7);
		chars[34] = (char) (chars[15] ^ 0x11);
		// Interning makes all instances share one canonical String object for this value.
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
		// Starting from an empty string means a null or zero-length safetyClass yields "" rather
		// than null.
		String _to_string = "".intern();
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			// One computed character is copied into all three slots.
			char[] separator = new char[3];
			separator[2] = (char) (0xffff9191 ^ 0xffff91b1);
			separator[1] = (char) (separator[2] ^ 0);
			separator[0] = (char) (separator[2] ^ 0);
			// A builder is seeded with the current text, safetyClass is appended, and the
			// separator is joined after it.
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.safetyClass, StringHelper.newBuilder(_to_string)),
					new String(separator).intern());
		}

		return _to_string;
	}
}
