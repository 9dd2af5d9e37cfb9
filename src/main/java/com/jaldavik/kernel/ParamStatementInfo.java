/*
 * Holds a single safetyClass string as a Jackson-bound parameter object on ParamBase. It sets an
 * interned className on construction and prints only the safety class plus a short tail, or
 * nothing when the class is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamStatementInfo extends ParamBase {
    public String safetyClass;

    /**
     * An 18-character className is built by XOR chains from slot 13 in dependency order and
     * interned into the inherited field.
     */
    public ParamStatementInfo() {
        char[] chars = new char[18];
        chars[13] = (char) (0x400d ^ 0x4079);
        chars[2] = (char) (chars[13] ^ 6);
        chars[6] = (char) (chars[13] ^ 0);
        chars[11] = (char) (chars[6] ^ 0x11);
        chars[17] = (char) (chars[13] ^ 0x1b);
        chars[7] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[17] ^ 0xa);
        chars[14] = (char) (chars[11] ^ 0x2c);
        chars[15] = (char) (chars[13] ^ 0x1a);
        chars[4] = (char) (chars[17] ^ 2);
        chars[10] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[10] ^ 0xc);
        chars[16] = (char) (chars[2] ^ 0x14);
        chars[5] = (char) (chars[7] ^ 0x32);
        chars[1] = (char) (chars[15] ^ 0xf);
        chars[12] = (char) (chars[14] ^ 0x27);
        chars[0] = (char) (chars[5] ^ 3);
        chars[8] = (char) (chars[13] ^ 0);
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
            tailChars[1] = (char) (0xfffffbbc ^ 0xfffffb9c);
            tailChars[2] = (char) (tailChars[1] ^ 0);
            tailChars[0] = (char) (tailChars[2] ^ 0);
            result = StringHelper.concatPair(joined, new String(tailChars).intern());
        }
        return result;
    }
}
