/*
 * Holds one boolean flag and a safetyClass string as a Jackson-bound parameter object on
 * ParamBase, with public fields and matching accessors. The constructor computes and interns the
 * inherited className. toString describes only safetyClass, so two objects that differ only in the
 * flag print the same text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Setting ignoreUnknown keeps Jackson from failing on JSON keys that this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamStandingOrderChangeReservations extends ParamBase {
    /**
     * As a primitive boolean it starts false, and getInputNumberOfEntriesAllowed returns false
     * until it is set.
     */
    public boolean inputNumberOfEntriesAllowed;
    public String safetyClass;

    /**
     * The longest name of this group, 36 characters: slot 14 comes from two constants and each
     * other slot is an XOR of a slot already filled, so the assignment order matters. The result
     * is interned into className.
     */
    public ParamStandingOrderChangeReservations() {
        char[] chars = new char[36];
        chars[14] = (char) (0x7920 ^ 0x7952);
        chars[0] = (char) (chars[14] ^ 0x22);
        chars[22] = (char) (chars[14] ^ 0x15);
        chars[18] = (char) (chars[0] ^ 0x13);
        chars[1] = (char) (chars[22] ^ 6);
        chars[10] = (char) (chars[14] ^ 0x1b);
        chars[30] = (char) (chars[18] ^ 0x22);
        chars[17] = (char) (chars[0] ^ 0x22);
        chars[26] = (char) (chars[0] ^ 0x23);
        chars[8] = (char) (chars[0] ^ 0x3e);
        chars[12] = (char) (chars[30] ^ 6);
        chars[15] = (char) (chars[18] ^ 0x27);
        chars[13] = (char) (chars[1] ^ 0x2e);
        chars[28] = (char) (chars[1] ^ 0x13);
        chars[29] = (char) (chars[0] ^ 0x26);
        chars[16] = (char) (chars[10] ^ 0xc);
        chars[31] = (char) (chars[18] ^ 0x37);
        chars[7] = (char) (chars[14] ^ 0x13);
        chars[24] = (char) (chars[26] ^ 0x21);
        chars[33] = (char) (chars[1] ^ 0xe);
        chars[20] = (char) (chars[31] ^ 0x15);
        chars[23] = (char) (chars[15] ^ 1);
        chars[35] = (char) (chars[23] ^ 0x16);
        chars[25] = (char) (chars[17] ^ 0x17);
        chars[9] = (char) (chars[13] ^ 0x2b);
        chars[11] = (char) (chars[18] ^ 0x2d);
        chars[19] = (char) (chars[20] ^ 9);
        chars[2] = (char) (chars[16] ^ 0x17);
        chars[5] = (char) (chars[23] ^ 0x36);
        chars[32] = (char) (chars[14] ^ 0x1b);
        chars[27] = (char) (chars[20] ^ 4);
        chars[6] = (char) (chars[10] ^ 0x1d);
        chars[3] = (char) (chars[25] ^ 4);
        chars[4] = (char) (chars[23] ^ 8);
        chars[21] = (char) (chars[35] ^ 0x1d);
        chars[34] = (char) (chars[25] ^ 0xb);
        className = new String(chars).intern();
    }

    public boolean getInputNumberOfEntriesAllowed() {
        return inputNumberOfEntriesAllowed;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String safetyClass = this.safetyClass;
        char[] emptyChars = new char[0];
        String result = new String(emptyChars).intern();
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder builder = StringHelper.builderOf(result);
            String joined = StringHelper.appendString(this.safetyClass, builder);
            char[] tailChars = new char[3];
            // Slots 2 and 1 copy slot 0 through XOR with 0, so the tail repeats one character
            // three times.
            tailChars[0] = (char) (0x2074 ^ 0x2054);
            tailChars[2] = (char) (tailChars[0] ^ 0);
            tailChars[1] = (char) (tailChars[0] ^ 0);
            result = StringHelper.concatPair(joined, new String(tailChars).intern());
        }
        return result;
    }
}
