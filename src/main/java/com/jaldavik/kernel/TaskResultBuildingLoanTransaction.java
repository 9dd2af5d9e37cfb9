/*
 * Sets className, inherited from TaskResult, to a fixed 33-char string that the constructor
 * assembles after calling the superclass constructor. One char comes from XORing two literals and
 * the rest from XORing small keys onto earlier slots. The string is interned so all instances
 * share it. Jackson can build instances through the no-arg constructor and drops unknown JSON
 * properties, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBuildingLoanTransaction extends TaskResult {
    public TaskResultBuildingLoanTransaction() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[33];
        chars[8] = (char)(8267 ^ 8231);
        chars[2] = (char)(chars[8] ^ 31);
        // Same source and key as the slot 2 line, so slots 2 and 26 hold equal chars.
        chars[26] = (char)(chars[8] ^ 31);
        chars[0] = (char)(chars[2] ^ 39);
        chars[15] = (char)(chars[8] ^ 5);
        // Key 0 makes slot 6 a copy of slot 2.
        chars[6] = (char)(chars[2] ^ 0);
        chars[3] = (char)(chars[0] ^ 63);
        chars[19] = (char)(chars[6] ^ 28);
        chars[27] = (char)(chars[0] ^ 53);
        chars[23] = (char)(chars[6] ^ 1);
        chars[28] = (char)(chars[8] ^ 15);
        chars[25] = (char)(chars[19] ^ 1);
        chars[5] = (char)(chars[27] ^ 4);
        chars[16] = (char)(chars[19] ^ 1);
        chars[24] = (char)(chars[23] ^ 19);
        chars[30] = (char)(chars[8] ^ 5);
        chars[9] = (char)(chars[0] ^ 32);
        chars[4] = (char)(chars[26] ^ 33);
        chars[14] = (char)(chars[9] ^ 16);
        chars[1] = (char)(chars[4] ^ 51);
        chars[17] = (char)(chars[15] ^ 14);
        chars[32] = (char)(chars[0] ^ 58);
        chars[13] = (char)(chars[27] ^ 13);
        chars[18] = (char)(chars[30] ^ 37);
        chars[7] = (char)(chars[23] ^ 7);
        chars[31] = (char)(chars[16] ^ 1);
        chars[21] = (char)(chars[32] ^ 0);
        chars[20] = (char)(chars[5] ^ 4);
        chars[11] = (char)(chars[1] ^ 20);
        chars[12] = (char)(chars[26] ^ 26);
        chars[22] = (char)(chars[5] ^ 49);
        chars[10] = (char)(chars[1] ^ 35);
        chars[29] = (char)(chars[24] ^ 21);
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
