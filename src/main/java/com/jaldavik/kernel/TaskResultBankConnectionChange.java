/*
 * Defines a TaskResult subtype whose no-arg constructor runs the superclass constructor, fills a
 * 30-char array by chained XOR steps, and assigns the interned result to the inherited className
 * field. Instances made with new or by Jackson get that same value, and toString yields an empty
 * string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionChange extends TaskResult {
    public TaskResultBankConnectionChange() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[30];
        // Single literal step; all 29 other slots are XOR chains rooted here.
        chars[4] = (char)(9549 ^ 9503);
        chars[21] = (char)(chars[4] ^ 59);
        chars[1] = (char)(chars[4] ^ 51);
        chars[24] = (char)(chars[4] ^ 17);
        chars[7] = (char)(chars[4] ^ 39);
        chars[11] = (char)(chars[21] ^ 8);
        chars[19] = (char)(chars[4] ^ 49);
        chars[18] = (char)(chars[7] ^ 16);
        chars[6] = (char)(chars[24] ^ 48);
        chars[14] = (char)(chars[1] ^ 34);
        chars[29] = (char)(chars[19] ^ 6);
        chars[27] = (char)(chars[4] ^ 60);
        chars[12] = (char)(chars[18] ^ 11);
        chars[0] = (char)(chars[18] ^ 49);
        chars[17] = (char)(chars[19] ^ 13);
        chars[22] = (char)(chars[27] ^ 1);
        // XOR with 0 copies slot 18 unchanged, so slots 5 and 18 end up equal.
        chars[5] = (char)(chars[18] ^ 0);
        chars[25] = (char)(chars[18] ^ 13);
        chars[20] = (char)(chars[22] ^ 27);
        chars[8] = (char)(chars[12] ^ 2);
        chars[26] = (char)(chars[7] ^ 20);
        chars[2] = (char)(chars[17] ^ 29);
        chars[23] = (char)(chars[6] ^ 29);
        chars[13] = (char)(chars[17] ^ 5);
        chars[9] = (char)(chars[17] ^ 26);
        chars[15] = (char)(chars[0] ^ 59);
        chars[10] = (char)(chars[17] ^ 44);
        chars[16] = (char)(chars[9] ^ 26);
        chars[3] = (char)(chars[22] ^ 4);
        chars[28] = (char)(chars[16] ^ 9);
        className = (new String(chars)).intern();
    }

    /**
     * Returning an empty string replaces Object's class-and-hash text in logs and concatenation.
     */
    @Override
    public String toString() {
        return "";
    }
}
