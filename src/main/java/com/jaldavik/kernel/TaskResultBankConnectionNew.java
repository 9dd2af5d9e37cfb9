/*
 * Gives every instance the same 27-char className, built in the constructor from one seed char and
 * a chain of XOR steps, then interned. Jackson may create instances through the no-arg constructor
 * and skips unknown JSON fields. toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionNew extends TaskResult {
    public TaskResultBankConnectionNew() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[27];
        chars[9] = (char)(24314 ^ 24206);
        chars[10] = (char)(chars[9] ^ 54);
        chars[15] = (char)(chars[9] ^ 27);
        chars[17] = (char)(chars[9] ^ 26);
        chars[8] = (char)(chars[9] ^ 24);
        chars[13] = (char)(chars[17] ^ 5);
        chars[7] = (char)(chars[9] ^ 1);
        chars[6] = (char)(chars[7] ^ 6);
        chars[19] = (char)(chars[13] ^ 8);
        chars[26] = (char)(chars[17] ^ 25);
        chars[22] = (char)(chars[6] ^ 28);
        chars[18] = (char)(chars[9] ^ 17);
        chars[14] = (char)(chars[9] ^ 55);
        chars[11] = (char)(chars[15] ^ 14);
        chars[16] = (char)(chars[6] ^ 29);
        chars[0] = (char)(chars[8] ^ 56);
        chars[4] = (char)(chars[14] ^ 17);
        chars[21] = (char)(chars[13] ^ 2);
        chars[23] = (char)(chars[19] ^ 13);
        chars[1] = (char)(chars[13] ^ 10);
        chars[20] = (char)(chars[13] ^ 31);
        chars[25] = (char)(chars[4] ^ 55);
        chars[12] = (char)(chars[26] ^ 25);
        chars[2] = (char)(chars[11] ^ 18);
        chars[5] = (char)(chars[12] ^ 11);
        chars[24] = (char)(chars[5] ^ 43);
        chars[3] = (char)(chars[23] ^ 5);
        // The array length of 27 fixes the string length, and each index from 0 to 26 is assigned
        // once.
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
