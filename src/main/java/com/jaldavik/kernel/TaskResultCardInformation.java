/*
 * Supplies each new instance with a fixed 25-char className, rebuilt by XOR steps in the
 * constructor after TaskResult's constructor and then interned. Jackson ignores unknown fields
 * when reading it, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCardInformation extends TaskResult {
    public TaskResultCardInformation() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[25];
        // Both literals are negative, so the sign bits cancel and the char cast receives a
        // non-negative value. Slot 3 seeds all the others.
        chars[3] = (char)(-25390 ^ -25415);
        chars[21] = (char)(chars[3] ^ 31);
        chars[6] = (char)(chars[21] ^ 7);
        chars[20] = (char)(chars[21] ^ 21);
        // Key 0 makes slot 2 a copy of slot 6; the same holds for slot 11 and slot 20.
        chars[2] = (char)(chars[6] ^ 0);
        chars[18] = (char)(chars[3] ^ 25);
        chars[22] = (char)(chars[2] ^ 26);
        chars[14] = (char)(chars[2] ^ 58);
        chars[23] = (char)(chars[14] ^ 38);
        chars[0] = (char)(chars[14] ^ 29);
        chars[13] = (char)(chars[2] ^ 23);
        chars[17] = (char)(chars[22] ^ 6);
        chars[1] = (char)(chars[21] ^ 21);
        chars[7] = (char)(chars[13] ^ 17);
        chars[15] = (char)(chars[3] ^ 5);
        chars[4] = (char)(chars[6] ^ 33);
        chars[5] = (char)(chars[18] ^ 23);
        chars[12] = (char)(chars[17] ^ 29);
        chars[24] = (char)(chars[1] ^ 15);
        chars[10] = (char)(chars[24] ^ 45);
        chars[16] = (char)(chars[13] ^ 2);
        chars[9] = (char)(chars[12] ^ 6);
        chars[11] = (char)(chars[20] ^ 0);
        chars[8] = (char)(chars[22] ^ 5);
        chars[19] = (char)(chars[22] ^ 4);
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
