/*
 * Parameter holder for a phone-connection change: two boolean flags and a safety-class string,
 * deserialized by Jackson with unknown JSON properties ignored. The constructor puts a
 * 32-character name, assembled at runtime, into the inherited className. Plain getters and setters
 * expose the public fields. toString reflects only the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionChange extends ParamBase {
    /**
     * Primitive boolean, so this flag and smsDebitAccountRequired are false whenever they are not
     * set or are absent from the JSON.
     */
    public boolean contactAllowed;
    public String safetyClass;
    public boolean smsDebitAccountRequired;

    public ParamMobilePhoneConnectionChange() {
        // All 32 slots come from XOR chains rooted in one constant. Lines must run after the slot
        // they read is assigned, or they will see a zero char.
        char[] chars = new char[32];
        chars[22] = (char)(0x4f01 ^ 0x4f75);
        chars[6] = (char)(chars[22] ^ 0x1b);
        chars[12] = (char)(chars[22] ^ 0x1c);
        chars[11] = (char)(chars[22] ^ 0x24);
        chars[9] = (char)(chars[12] ^ 0x4);
        chars[27] = (char)(chars[12] ^ 0x0);
        chars[25] = (char)(chars[9] ^ 0x2);
        chars[30] = (char)(chars[6] ^ 0x8);
        chars[1] = (char)(chars[30] ^ 0x6);
        chars[31] = (char)(chars[12] ^ 0xd);
        chars[7] = (char)(chars[1] ^ 0x3);
        chars[20] = (char)(chars[9] ^ 0x9);
        chars[0] = (char)(chars[1] ^ 0x31);
        chars[26] = (char)(chars[7] ^ 0x21);
        chars[19] = (char)(chars[20] ^ 0xb);
        chars[14] = (char)(chars[19] ^ 0x0);
        chars[2] = (char)(chars[26] ^ 0x31);
        chars[18] = (char)(chars[25] ^ 0x0);
        chars[21] = (char)(chars[26] ^ 0x20);
        chars[5] = (char)(chars[27] ^ 0x25);
        chars[16] = (char)(chars[18] ^ 0x2d);
        chars[15] = (char)(chars[25] ^ 0xb);
        chars[10] = (char)(chars[31] ^ 0x0);
        chars[3] = (char)(chars[27] ^ 0x9);
        chars[8] = (char)(chars[0] ^ 0x39);
        chars[4] = (char)(chars[27] ^ 0x5);
        chars[23] = (char)(chars[21] ^ 0xa);
        chars[24] = (char)(chars[5] ^ 0x22);
        chars[13] = (char)(chars[24] ^ 0x0);
        chars[17] = (char)(chars[4] ^ 0x2);
        chars[28] = (char)(chars[6] ^ 0xe);
        chars[29] = (char)(chars[11] ^ 0x3e);
        String name = (new String(chars)).intern();
        this.className = name;
    }

    public boolean getContactAllowed() {
        return this.contactAllowed;
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public boolean getSmsDebitAccountRequired() {
        return this.smsDebitAccountRequired;
    }

    public void setContactAllowed(boolean contactAllowed) {
        this.contactAllowed = contactAllowed;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setSmsDebitAccountRequired(boolean smsDebitAccountRequired) {
        this.smsDebitAccountRequired = smsDebitAccountRequired;
    }

    @Override
    public String toString() {
        char[] chars = new char[0];
        String result = (new String(chars)).intern();

        // The two flags never appear in the text. A null or empty safety class returns the
        // zero-length string built above.
        if ((this.safetyClass != null) && (this.safetyClass.length() > 0)) {
            StringBuilder builder = StringHelper.newBuilder(result);
            String value = this.safetyClass;
            result = StringHelper.appendString(value, builder);
            chars = new char[3];
            chars[0] = (char)(0x7ec5 ^ 0x7ee5);
            chars[2] = (char)(0x0 ^ chars[0]);
            chars[1] = (char)(0x0 ^ chars[0]);
            String suffix = (new String(chars)).intern();
            // StringHelper combines the appended safety class with the three-character suffix, and
            // that combined value is what toString returns.
            result = StringHelper.concatPair(result, suffix);
        }

        return result;
    }
}
