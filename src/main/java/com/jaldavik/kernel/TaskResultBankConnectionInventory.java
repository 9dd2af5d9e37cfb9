/*
 * Assigns a fixed 33-char string to the inherited className field whenever an instance is built,
 * whether by new or by Jackson through the public no-arg constructor. The constructor calls
 * TaskResult's constructor first. It then derives one seed char from two literals and every other
 * slot from already filled slots, and interns the result. toString gives an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionInventory extends TaskResult {
    public TaskResultBankConnectionInventory() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[33];
        chars[30] = (char)(30410 ^ 30373);
        chars[25] = (char)(chars[30] ^ 1);
        chars[1] = (char)(chars[30] ^ 14);
        chars[13] = (char)(chars[30] ^ 4);
        chars[12] = (char)(chars[13] ^ 5);
        chars[23] = (char)(chars[30] ^ 1);
        // XOR with 0, so slot 3 is a copy of slot 13.
        chars[3] = (char)(chars[13] ^ 0);
        chars[9] = (char)(chars[3] ^ 31);
        chars[20] = (char)(chars[9] ^ 0);
        chars[8] = (char)(chars[13] ^ 7);
        chars[26] = (char)(chars[20] ^ 2);
        chars[10] = (char)(chars[12] ^ 44);
        chars[4] = (char)(chars[12] ^ 60);
        chars[24] = (char)(chars[4] ^ 27);
        chars[2] = (char)(chars[13] ^ 24);
        chars[21] = (char)(chars[9] ^ 29);
        chars[29] = (char)(chars[24] ^ 61);
        chars[27] = (char)(chars[13] ^ 14);
        chars[17] = (char)(chars[10] ^ 44);
        chars[11] = (char)(chars[24] ^ 40);
        chars[18] = (char)(chars[9] ^ 17);
        chars[15] = (char)(chars[27] ^ 10);
        chars[6] = (char)(chars[24] ^ 58);
        chars[5] = (char)(chars[13] ^ 14);
        chars[32] = (char)(chars[30] ^ 22);
        chars[31] = (char)(chars[17] ^ 28);
        chars[16] = (char)(chars[17] ^ 0);
        chars[0] = (char)(chars[12] ^ 58);
        chars[7] = (char)(chars[9] ^ 1);
        chars[28] = (char)(chars[15] ^ 1);
        chars[19] = (char)(chars[32] ^ 26);
        chars[22] = (char)(chars[18] ^ 10);
        chars[14] = (char)(chars[28] ^ 45);
        // Assigned after super(), so this value replaces whatever the superclass constructor left
        // in className.
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
