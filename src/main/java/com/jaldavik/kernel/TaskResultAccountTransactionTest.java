/*
 * Sets the inherited className of each new instance to a fixed 32-char string. The constructor
 * rebuilds it after TaskResult's constructor has run and interns it, so every instance shares one
 * String object. The public no-arg constructor also lets Jackson create instances, and toString
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountTransactionTest extends TaskResult {
    public TaskResultAccountTransactionTest() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[32];
        chars[22] = (char)(9924 ^ 9893);
        chars[20] = (char)(chars[22] ^ 15);
        chars[8] = (char)(chars[20] ^ 2);
        chars[31] = (char)(chars[20] ^ 26);
        // Same source and key as the slot 31 line, so slots 24 and 31 hold equal chars.
        chars[24] = (char)(chars[20] ^ 26);
        chars[9] = (char)(chars[8] ^ 24);
        chars[10] = (char)(chars[31] ^ 53);
        chars[27] = (char)(chars[31] ^ 26);
        chars[26] = (char)(chars[31] ^ 27);
        chars[11] = (char)(chars[10] ^ 34);
        chars[25] = (char)(chars[11] ^ 10);
        chars[21] = (char)(chars[24] ^ 7);
        chars[30] = (char)(chars[25] ^ 26);
        chars[4] = (char)(chars[22] ^ 51);
        chars[6] = (char)(chars[24] ^ 7);
        chars[23] = (char)(chars[8] ^ 15);
        chars[3] = (char)(chars[10] ^ 42);
        chars[18] = (char)(chars[4] ^ 32);
        chars[5] = (char)(chars[24] ^ 17);
        chars[12] = (char)(chars[4] ^ 49);
        chars[17] = (char)(chars[10] ^ 21);
        chars[14] = (char)(chars[23] ^ 22);
        chars[13] = (char)(chars[10] ^ 46);
        chars[19] = (char)(chars[8] ^ 13);
        chars[29] = (char)(chars[9] ^ 17);
        chars[0] = (char)(chars[21] ^ 39);
        chars[16] = (char)(chars[18] ^ 6);
        chars[7] = (char)(chars[5] ^ 16);
        chars[1] = (char)(chars[9] ^ 21);
        chars[28] = (char)(chars[7] ^ 33);
        chars[2] = (char)(chars[6] ^ 0);
        chars[15] = (char)(chars[2] ^ 29);
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
