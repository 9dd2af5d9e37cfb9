/*
 * Holds a single safetyClass string as a Jackson-bound parameter object on ParamBase. The
 * constructor sets an interned className, and toString returns either the empty string or the
 * safety class followed by a three-character tail.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson ignores JSON keys that have no matching property here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamStatusProtocol extends ParamBase {
    public String safetyClass;

    /**
     * Computes 19 characters, starting with slot 0 from two constants and chaining the others by
     * XOR from slots already set, then interns them into the inherited className.
     */
    public ParamStatusProtocol() {
        char[] chars = new char[19];
        chars[0] = (char) (0xffffffa8 ^ 0xfffffff8);
        chars[7] = (char) (chars[0] ^ 0x31);
        chars[10] = (char) (chars[7] ^ 0x12);
        chars[12] = (char) (chars[0] ^ 0x22);
        chars[5] = (char) (chars[10] ^ 0x20);
        chars[18] = (char) (chars[0] ^ 0x3c);
        chars[9] = (char) (chars[12] ^ 7);
        chars[13] = (char) (chars[18] ^ 3);
        chars[14] = (char) (chars[13] ^ 0x1b);
        chars[16] = (char) (chars[18] ^ 0xf);
        chars[4] = (char) (chars[7] ^ 0xc);
        chars[8] = (char) (chars[0] ^ 0x24);
        chars[6] = (char) (chars[5] ^ 0x27);
        chars[17] = (char) (chars[0] ^ 0x3f);
        chars[1] = (char) (chars[7] ^ 0);
        chars[11] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[1] ^ 0);
        chars[15] = (char) (chars[9] ^ 0x1a);
        chars[2] = (char) (chars[6] ^ 6);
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
        String safetyClass = this.safetyClass;
        char[] emptyChars = new char[0];
        String result = new String(emptyChars).intern();
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder builder = StringHelper.builderOf(result);
            String joined = StringHelper.appendString(this.safetyClass, builder);
            char[] tailChars = new char[3];
            tailChars[2] = (char) (0x2321 ^ 0x2301);
            tailChars[1] = (char) (tailChars[2] ^ 0);
            tailChars[0] = (char) (tailChars[2] ^ 0);
            result = StringHelper.concatPair(joined, new String(tailChars).intern());
        }
        return result;
    }
}
