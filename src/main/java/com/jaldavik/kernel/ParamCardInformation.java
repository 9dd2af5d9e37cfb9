/*
 * Parameter segment that adds a single safetyClass string to the ParamBase settings, with a getter
 * and setter that Jackson can use while ignoring unknown input properties. Its constructor
 * replaces the className set by ParamBase, and toString renders safetyClass only when it is
 * non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCardInformation extends ParamBase {

	public String safetyClass;

	/**
	 * After the implicit super() call, this builds a 20-character value and stores it in className
	 * in place of the one ParamBase set. Slot 6 is the seed; each other slot reads only slots
	 * filled before it, so the order of assignments must stay as written.
	 */
	public ParamCardInformation() {
                char[] chars = new char[20];
                chars[6] = (char)(0xffffcead ^ 0xffffcecc);
                chars[12] = (char)(chars[6] ^ 0xe);
                chars[2] = (char)(chars[6] ^ 0x13);
                chars[0] = (char)(chars[2] ^ 0x22);
                chars[19] = (char)(chars[2] ^ 0x1c);
                chars[11] = (char)(chars[12] ^ 9);
                chars[7] = (char)(chars[6] ^ 0x13);
                chars[14] = (char)(chars[19] ^ 3);
                chars[4] = (char)(chars[2] ^ 0x1f);
                chars[3] = (char)(chars[19] ^ 0xf);
                chars[13] = (char)(chars[2] ^ 0);
                chars[18] = (char)(chars[14] ^ 2);
                chars[8] = (char)(chars[2] ^ 0x16);
                chars[16] = (char)(chars[12] ^ 0x1b);
                chars[17] = (char)(chars[11] ^ 0xf);
                chars[10] = (char)(chars[19] ^ 0);
                chars[1] = (char)(chars[12] ^ 0xe);
                chars[15] = (char)(chars[3] ^ 0);
                chars[5] = (char)(chars[10] ^ 0x2d);
                chars[9] = (char)(chars[5] ^ 0xa);
                this.className = new String(chars).intern();

        }

	public String getSafetyClass() {
		 return this.safetyClass;
	}

	public void setSafetyClass(String value) {
		 this.safetyClass = value;
	}

 	@Override
 	public String toString() {
                // A null or zero-length safetyClass returns the empty starting text; checking null
                // first keeps length() from running on null.
                String value1 = this.safetyClass;
                char[] chars = new char[0];
                String value2 = new String(chars).intern();

                if (value1 != null && value1.length() > 0) {
                // With a non-empty safetyClass, StringHelper builds from the empty start and the
                // field, and the result is paired with a three-character suffix.
                StringBuilder sb = StringHelper.newBuilder(value2);
                value2 = StringHelper.appendString(this.safetyClass, sb);
                chars = new char[3];
                // Slot 1 is the seed and slots 0 and 2 copy it through XOR 0, so the suffix
                // repeats one character three times.
                chars[1] = (char)(0x14ba ^ 0x149a);
                chars[2] = (char)(chars[1] ^ 0);
                chars[0] = (char)(chars[1] ^ 0);
                value2 = StringHelper.concatPair(value2, new String(chars).intern());

                }

                return value2;

        }
}
