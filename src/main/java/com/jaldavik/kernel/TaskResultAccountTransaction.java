/*
 * Gives each new instance a fixed 28-char class name: the constructor runs TaskResult's
 * constructor, rebuilds the string, and assigns its interned copy to the inherited className
 * field, replacing anything set there earlier. toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties with no matching member instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountTransaction extends TaskResult {
    public TaskResultAccountTransaction() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[28];
        // This is the only step that starts from literals. Both operands are negative, so the sign
        // bits cancel and the result is non-negative before the char cast. Every other slot
        // derives from this one.
        chars[15] = (char)(-14553 ^ -14519);
        chars[1] = (char)(chars[15] ^ 15);
        chars[10] = (char)(chars[1] ^ 32);
        chars[23] = (char)(chars[15] ^ 13);
        chars[6] = (char)(chars[1] ^ 18);
        chars[8] = (char)(chars[23] ^ 15);
        chars[20] = (char)(chars[15] ^ 0);
        chars[7] = (char)(chars[8] ^ 25);
        chars[18] = (char)(chars[20] ^ 28);
        chars[24] = (char)(chars[7] ^ 1);
        chars[26] = (char)(chars[10] ^ 46);
        chars[19] = (char)(chars[6] ^ 18);
        chars[9] = (char)(chars[20] ^ 26);
        chars[21] = (char)(chars[18] ^ 1);
        chars[5] = (char)(chars[20] ^ 11);
        chars[13] = (char)(chars[15] ^ 1);
        chars[17] = (char)(chars[23] ^ 55);
        chars[12] = (char)(chars[7] ^ 22);
        chars[4] = (char)(chars[10] ^ 19);
        chars[22] = (char)(chars[15] ^ 15);
        chars[2] = (char)(chars[24] ^ 7);
        chars[3] = (char)(chars[21] ^ 24);
        chars[14] = (char)(chars[7] ^ 0);
        chars[25] = (char)(chars[1] ^ 8);
        chars[16] = (char)(chars[18] ^ 6);
        chars[0] = (char)(chars[9] ^ 32);
        chars[27] = (char)(chars[1] ^ 15);
        chars[11] = (char)(chars[21] ^ 16);
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
