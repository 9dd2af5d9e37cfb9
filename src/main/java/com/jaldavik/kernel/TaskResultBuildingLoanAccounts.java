/*
 * Builds a fixed 30-char string when an instance is constructed and keeps its interned copy in the
 * className field inherited from TaskResult. The string is assembled by XORing small keys onto one
 * seed char and onto slots filled before. The public no-arg constructor serves Jackson as well,
 * and toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBuildingLoanAccounts extends TaskResult {
    public TaskResultBuildingLoanAccounts() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[30];
        // The only line that reads no other slot; all 30 chars trace back to it.
        chars[24] = (char)(26454 ^ 26421);
        chars[15] = (char)(chars[24] ^ 10);
        chars[14] = (char)(chars[15] ^ 13);
        chars[3] = (char)(chars[24] ^ 8);
        chars[16] = (char)(chars[24] ^ 13);
        chars[29] = (char)(chars[16] ^ 29);
        chars[12] = (char)(chars[14] ^ 13);
        chars[10] = (char)(chars[12] ^ 43);
        chars[2] = (char)(chars[3] ^ 24);
        chars[19] = (char)(chars[14] ^ 11);
        // Key 0, so slot 6 equals slot 29.
        chars[6] = (char)(chars[29] ^ 0);
        chars[11] = (char)(chars[6] ^ 6);
        chars[17] = (char)(chars[19] ^ 8);
        chars[25] = (char)(chars[10] ^ 45);
        chars[4] = (char)(chars[17] ^ 53);
        chars[22] = (char)(chars[11] ^ 52);
        chars[23] = (char)(chars[14] ^ 7);
        chars[27] = (char)(chars[15] ^ 7);
        chars[9] = (char)(chars[29] ^ 7);
        chars[5] = (char)(chars[2] ^ 22);
        chars[18] = (char)(chars[14] ^ 40);
        chars[13] = (char)(chars[29] ^ 31);
        chars[21] = (char)(chars[9] ^ 26);
        chars[28] = (char)(chars[12] ^ 29);
        chars[20] = (char)(chars[25] ^ 14);
        chars[7] = (char)(chars[4] ^ 39);
        chars[1] = (char)(chars[27] ^ 15);
        chars[8] = (char)(chars[11] ^ 25);
        chars[26] = (char)(chars[13] ^ 25);
        chars[0] = (char)(chars[20] ^ 53);
        // Interning makes equal names the same object across instances.
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
