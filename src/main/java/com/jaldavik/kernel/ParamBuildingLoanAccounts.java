/*
 * Parameter segment that adds two boolean flags and a safetyClass string to the ParamBase
 * settings, each readable and writable through a getter and setter and filled by Jackson, which
 * skips input properties it does not know. Its constructor replaces the className that ParamBase's
 * constructor set, and toString renders only safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBuildingLoanAccounts extends ParamBase {

	public boolean contractNumberRequired;

	public boolean inputNumberOfEntriesAllowed;

	public String safetyClass;

	/**
	 * Runs after the implicit super() call, so the 25-character value built here overwrites the
	 * one ParamBase assigned. Slot 3 is the seed and each later line reads only slots filled above
	 * it, so the lines cannot be reordered.
	 */
	public ParamBuildingLoanAccounts() {
                char[] chars = new char[25];
                chars[3] = (char)(0xffffc419 ^ 0xffffc478);
                chars[15] = (char)(chars[3] ^ 0);
                chars[9] = (char)(chars[15] ^ 5);
                chars[6] = (char)(chars[3] ^ 0x14);
                chars[21] = (char)(chars[9] ^ 0x11);
                chars[19] = (char)(chars[6] ^ 0x16);
                chars[13] = (char)(chars[3] ^ 0x2d);
                chars[0] = (char)(chars[6] ^ 0x25);
                chars[20] = (char)(chars[3] ^ 0xe);
                chars[4] = (char)(chars[3] ^ 0xc);
                chars[17] = (char)(chars[15] ^ 0x20);
                chars[12] = (char)(chars[0] ^ 0x37);
                chars[14] = (char)(chars[4] ^ 2);
                chars[8] = (char)(chars[14] ^ 3);
                chars[1] = (char)(chars[17] ^ 0x20);
                chars[2] = (char)(chars[0] ^ 0x22);
                chars[11] = (char)(chars[4] ^ 3);
                chars[7] = (char)(chars[20] ^ 6);
                chars[23] = (char)(chars[0] ^ 0x24);
                chars[16] = (char)(chars[13] ^ 0x22);
                chars[10] = (char)(chars[2] ^ 0x1b);
                chars[24] = (char)(chars[4] ^ 0x1e);
                chars[18] = (char)(chars[12] ^ 4);
                chars[5] = (char)(chars[3] ^ 0x23);
                chars[22] = (char)(chars[17] ^ 0x2f);
                this.className = new String(chars).intern();

        }

	public boolean getContractNumberRequired() {
		 return this.contractNumberRequired;
	}

	public boolean getInputNumberOfEntriesAllowed() {
		 return this.inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		 return this.safetyClass;
	}

	public void setContractNumberRequired(boolean value) {
		 this.contractNumberRequired = value;
	}

	public void setInputNumberOfEntriesAllowed(boolean value) {
		 this.inputNumberOfEntriesAllowed = value;
	}

	public void setSafetyClass(String value) {
		 this.safetyClass = value;
	}

 	@Override
 	public String toString() {
                // Returns empty text when safetyClass is null or has length 0; the null test comes
                // first, so length() is never called on null. For example, with safetyClass set to
                // "" the condition is false and the empty starting value is returned unchanged.
                String value1 = this.safetyClass;
                char[] chars = new char[0];
                String value2 = new String(chars).intern();

                if (value1 != null && value1.length() > 0) {
                // The empty starting text and safetyClass are handed to StringHelper, and the
                // result is then paired with a three-character suffix; the flags and the ParamBase
                // counts are not printed.
                StringBuilder sb = StringHelper.newBuilder(value2);
                value2 = StringHelper.appendString(this.safetyClass, sb);
                // Slots 0 and 2 are XOR 0 of slot 1, so the suffix is one character repeated three
                // times.
                chars = new char[3];
                chars[1] = (char)(0x573c ^ 0x571c);
                chars[0] = (char)(chars[1] ^ 0);
                chars[2] = (char)(chars[0] ^ 0);
                value2 = StringHelper.concatPair(value2, new String(chars).intern());

                }

                return value2;

        }
}
