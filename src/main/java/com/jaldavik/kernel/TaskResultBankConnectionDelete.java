/*
 * Each instance receives a fixed 30-char class name. The constructor builds it slot by slot
 * through XOR from one seed and stores the interned String in className, which is inherited from
 * TaskResult. The public no-arg constructor lets Jackson instantiate the class, unknown properties
 * are ignored, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionDelete extends TaskResult {
    public TaskResultBankConnectionDelete() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[30];
        // Both literals are negative, so the XOR clears the sign and leaves a non-negative int for
        // the char cast.
        chars[20] = (char)(-9669 ^ -9649);
        chars[29] = (char)(chars[20] ^ 17);
        // Same expression as the slot 29 line, so slots 5 and 29 match; slots 25 and 27 repeat it
        // too.
        chars[5] = (char)(chars[20] ^ 17);
        chars[2] = (char)(chars[29] ^ 22);
        chars[13] = (char)(chars[2] ^ 24);
        chars[7] = (char)(chars[2] ^ 6);
        chars[14] = (char)(chars[5] ^ 38);
        chars[25] = (char)(chars[20] ^ 17);
        chars[15] = (char)(chars[7] ^ 26);
        chars[22] = (char)(chars[7] ^ 26);
        chars[3] = (char)(chars[22] ^ 4);
        chars[1] = (char)(chars[20] ^ 21);
        chars[12] = (char)(chars[1] ^ 15);
        chars[23] = (char)(chars[5] ^ 11);
        chars[27] = (char)(chars[20] ^ 17);
        chars[19] = (char)(chars[25] ^ 6);
        chars[0] = (char)(chars[22] ^ 59);
        chars[21] = (char)(chars[25] ^ 12);
        chars[17] = (char)(chars[19] ^ 13);
        chars[16] = (char)(chars[21] ^ 7);
        chars[4] = (char)(chars[16] ^ 60);
        chars[9] = (char)(chars[14] ^ 55);
        chars[11] = (char)(chars[25] ^ 4);
        chars[24] = (char)(chars[25] ^ 33);
        chars[18] = (char)(chars[16] ^ 11);
        chars[6] = (char)(chars[9] ^ 7);
        chars[8] = (char)(chars[29] ^ 9);
        chars[26] = (char)(chars[11] ^ 13);
        chars[28] = (char)(chars[11] ^ 21);
        chars[10] = (char)(chars[13] ^ 41);
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
