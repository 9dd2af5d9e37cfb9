/*
 * Stores a fixed 17-char string, interned, in the inherited className of every new instance.
 * Jackson may ignore unknown JSON fields when reading it, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBalance extends TaskResult {
    public TaskResultBalance() {
        super();
        // Encoded string, rebuilt char by char
        char[] chars = new char[17];
        // Starting slot; the 17 assignments fill each index from 0 to 16 exactly once.
        chars[10] = (char)(32565 ^ 32631);
        chars[4] = (char)(chars[10] ^ 16);
        chars[7] = (char)(chars[10] ^ 55);
        chars[1] = (char)(chars[7] ^ 20);
        chars[16] = (char)(chars[10] ^ 39);
        chars[3] = (char)(chars[16] ^ 14);
        chars[6] = (char)(chars[4] ^ 33);
        chars[11] = (char)(chars[10] ^ 35);
        chars[9] = (char)(chars[1] ^ 21);
        chars[12] = (char)(chars[1] ^ 13);
        chars[5] = (char)(chars[4] ^ 55);
        chars[0] = (char)(chars[12] ^ 56);
        chars[8] = (char)(chars[7] ^ 25);
        chars[2] = (char)(chars[11] ^ 18);
        chars[15] = (char)(chars[6] ^ 16);
        chars[13] = (char)(chars[0] ^ 53);
        chars[14] = (char)(chars[4] ^ 60);
        // intern() returns the pooled copy, so all instances share one String.
        className = (new String(chars)).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
