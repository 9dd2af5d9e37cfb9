/*
 * Holds a safety class and a boolean flag, populated from JSON through the public fields and
 * setters. The constructor stamps a fixed 29-character className, and toString renders only the
 * safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON keys are dropped rather than causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitDelete extends ParamBase {

	public String safetyClass;
	/**
	 * A primitive boolean, so it reads false whenever JSON omits it.
	 */
	public boolean sendingOfOrderDataRequired;

	public ParamSepaScheduledDebitDelete() {
		super();
		// All 29 slots are assigned once, seeded from one constant pair, and each later slot is
		// XORed from one already set; reordering could read an unset char 0.
		char[] nameChars = new char[29];
		nameChars[18] = (char) (0xffffb228 ^ 0xffffb26c);
		nameChars[12] = (char) (nameChars[18] ^ 0x21);
		nameChars[24] = (char) (nameChars[12] ^ 0);
		nameChars[16] = (char) (nameChars[18] ^ 0x21);
		nameChars[5] = (char) (nameChars[12] ^ 0x36);
		nameChars[25] = (char) (nameChars[16] ^ 9);
		nameChars[23] = (char) (nameChars[12] ^ 0x21);
		nameChars[26] = (char) (nameChars[25] ^ 9);
		nameChars[0] = (char) (nameChars[5] ^ 3);
		nameChars[21] = (char) (nameChars[12] ^ 0xc);
		nameChars[20] = (char) (nameChars[25] ^ 0xe);
		nameChars[1] = (char) (nameChars[21] ^ 8);
		nameChars[27] = (char) (nameChars[20] ^ 0x16);
		nameChars[3] = (char) (nameChars[27] ^ 0x15);
		nameChars[4] = (char) (nameChars[12] ^ 8);
		nameChars[10] = (char) (nameChars[25] ^ 0xf);
		nameChars[14] = (char) (nameChars[4] ^ 0x18);
		nameChars[22] = (char) (nameChars[10] ^ 0x17);
		nameChars[15] = (char) (nameChars[23] ^ 0x28);
		nameChars[6] = (char) (nameChars[14] ^ 0x10);
		nameChars[7] = (char) (nameChars[10] ^ 0x13);
		nameChars[9] = (char) (nameChars[10] ^ 0x30);
		nameChars[8] = (char) (nameChars[21] ^ 8);
		nameChars[11] = (char) (nameChars[9] ^ 0x3b);
		nameChars[28] = (char) (nameChars[23] ^ 0x21);
		nameChars[13] = (char) (nameChars[10] ^ 7);
		nameChars[17] = (char) (nameChars[8] ^ 5);
		nameChars[2] = (char) (nameChars[21] ^ 0x1b);
		nameChars[19] = (char) (nameChars[16] ^ 0);
		// Interning keeps one shared name instance across objects of this class.
		className = new String(nameChars).intern();
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public boolean getSendingOfOrderDataRequired() {
		return sendingOfOrderDataRequired;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSendingOfOrderDataRequired(boolean sendingOfOrderDataRequired) {
		this.sendingOfOrderDataRequired = sendingOfOrderDataRequired;
	}

	@Override
	public String toString() {
		// One XOR result supplies the first char, and the other two copy it with XOR 0, giving
		// three identical delimiter characters.
		char[] delimiterChars = new char[3];
		delimiterChars[1] = (char) (0x2810 ^ 0x2830);
		delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
		delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		// The empty starting value ensures the method never returns null.
		String ret = new String(new char[] {}).intern();
		// The boolean flag is never rendered; only a non-empty safetyClass adds text through one
		// pass of the helper calls with the delimiter.
		if (safetyClass != null && safetyClass.length() > 0) {
			StringBuilder s = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, s), delimiter);
		}
		return ret;
	}

}
