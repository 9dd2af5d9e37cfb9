/*
 * Wraps a single safetyClass string as a Jackson-bound parameter object on ParamBase. The
 * constructor fixes the inherited className, and toString yields either an empty string or the
 * safety class followed by a three-character tail.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON properties are ignored when Jackson binds data to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaTransferSubmit extends ParamBase {
    public String safetyClass;

    /**
     * Derives 23 characters by XOR, starting from slot 0 and chaining each later slot from one
     * already set, then interns the string into className.
     */
    public ParamSepaTransferSubmit() {
        char[] chars = new char[23];
        chars[0] = (char) (0x2593 ^ 0x25c3);
        chars[6] = (char) (chars[0] ^ 0x35);
        chars[11] = (char) (chars[0] ^ 0x31);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[5] = (char) (chars[7] ^ 0x23);
        chars[2] = (char) (chars[0] ^ 0x22);
        chars[9] = (char) (chars[7] ^ 0x24);
        chars[16] = (char) (chars[0] ^ 0x22);
        chars[18] = (char) (chars[7] ^ 5);
        chars[19] = (char) (chars[9] ^ 0x36);
        chars[4] = (char) (chars[11] ^ 0xc);
        chars[22] = (char) (chars[7] ^ 4);
        chars[12] = (char) (chars[5] ^ 0x3d);
        chars[10] = (char) (chars[4] ^ 0x1f);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[8] = (char) (chars[19] ^ 3);
        chars[1] = (char) (chars[19] ^ 3);
        chars[21] = (char) (chars[6] ^ 0xc);
        chars[13] = (char) (chars[2] ^ 1);
        chars[20] = (char) (chars[1] ^ 0xc);
        chars[17] = (char) (chars[22] ^ 0x27);
        chars[14] = (char) (chars[12] ^ 8);
        chars[15] = (char) (chars[12] ^ 0xb);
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
            tailChars[2] = (char) (0x2ad8 ^ 0x2af8);
            tailChars[1] = (char) (tailChars[2] ^ 0);
            tailChars[0] = (char) (tailChars[1] ^ 0);
            result = StringHelper.concatPair(joined, new String(tailChars).intern());
        }
        return result;
    }
}
