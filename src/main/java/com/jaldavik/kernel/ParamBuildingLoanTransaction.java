/*
 * Parameter segment that adds one boolean flag and a safetyClass string to the ParamBase settings,
 * with plain getters and setters that Jackson uses to fill it while skipping input properties it
 * does not know. Its constructor swaps in its own className after the ParamBase constructor has
 * set one, and toString prints safetyClass alone.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBuildingLoanTransaction extends ParamBase {

	public boolean inputNumberOfEntriesAllowed;

	public String safetyClass;

	/**
	 * The implicit super() runs first, so the 28-character value assembled here is the one left in
	 * className. Slot 24 is seeded from two constants and every other slot is XOR-derived from one
	 * set on an earlier line, so the sequence depends on this order.
	 */
	public ParamBuildingLoanTransaction() {
                char[] chars = new char[28];
                chars[24] = (char)(0xc34 ^ 0xc40);
                chars[26] = (char)(chars[24] ^ 0x1b);
                chars[12] = (char)(chars[24] ^ 0x13);
                chars[13] = (char)(chars[12] ^ 0x2b);
                chars[1] = (char)(chars[26] ^ 0xe);
                chars[8] = (char)(chars[12] ^ 0xb);
                chars[7] = (char)(chars[1] ^ 8);
                chars[17] = (char)(chars[1] ^ 0x35);
                chars[4] = (char)(chars[12] ^ 0xa);
                chars[18] = (char)(chars[1] ^ 0x13);
                chars[5] = (char)(chars[13] ^ 0xe);
                chars[15] = (char)(chars[7] ^ 8);
                chars[20] = (char)(chars[17] ^ 0x3a);
                chars[3] = (char)(chars[4] ^ 0xc);
                chars[11] = (char)(chars[7] ^ 7);
                chars[21] = (char)(chars[26] ^ 0x1c);
                chars[0] = (char)(chars[26] ^ 0x3f);
                chars[9] = (char)(chars[18] ^ 0x16);
                chars[2] = (char)(chars[5] ^ 0x30);
                chars[14] = (char)(chars[12] ^ 8);
                chars[27] = (char)(chars[11] ^ 0);
                chars[16] = (char)(chars[5] ^ 0x2c);
                chars[10] = (char)(chars[11] ^ 7);
                chars[23] = (char)(chars[14] ^ 0xc);
                chars[22] = (char)(chars[26] ^ 0xe);
                chars[25] = (char)(chars[5] ^ 0x2b);
                chars[6] = (char)(chars[4] ^ 0x18);
                chars[19] = (char)(chars[17] ^ 0x35);
                this.className = new String(chars).intern();

        }

	public boolean getInputNumberOfEntriesAllowed() {
		 return this.inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		 return this.safetyClass;
	}

	public void setInputNumberOfEntriesAllowed(boolean value) {
		 this.inputNumberOfEntriesAllowed = value;
	}

	public void setSafetyClass(String value) {
		 this.safetyClass = value;
	}

 	@Override
 	public String toString() {
                // Null or length-0 safetyClass yields the empty starting value; null is tested
                // before length() so it cannot throw.
                String value1 = this.safetyClass;
                char[] chars = new char[0];
                String value2 = new String(chars).intern();

                if (value1 != null && value1.length() > 0) {
                // Only for non-empty safetyClass: StringHelper receives the empty starting text
                // and the field, and its result is paired with a three-character suffix; the
                // inputNumberOfEntriesAllowed flag never appears in the output.
                StringBuilder sb = StringHelper.newBuilder(value2);
                value2 = StringHelper.appendString(this.safetyClass, sb);
                // Slot 2 is the seed and slots 0 and 1 copy it through XOR 0, so all three
                // characters are identical.
                chars = new char[3];
                chars[2] = (char)(0x207b ^ 0x205b);
                chars[0] = (char)(chars[2] ^ 0);
                chars[1] = (char)(chars[2] ^ 0);
                value2 = StringHelper.concatPair(value2, new String(chars).intern());

                }

                return value2;

        }
}
