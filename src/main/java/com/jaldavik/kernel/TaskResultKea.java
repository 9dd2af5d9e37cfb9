/*
 * Small Jackson-readable task result. Its constructor sets the inherited className to a
 * 13-character string derived by XOR, and toString prints nothing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultKea extends TaskResult {
    public TaskResultKea() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[13];
        // Matching upper bits cancel, seeding slot 4 for the chain below.
        chars[4] = (char) (0xfffff5c6 ^ 0xfffff594);
        chars[0] = (char) (chars[4] ^ 6);
        chars[9] = (char) (chars[0] ^ 0x20);
        chars[11] = (char) (chars[9] ^ 0x11);
        chars[3] = (char) (chars[4] ^ 0x39);
        // XOR with 0, so slots 5 and 11 are equal.
        chars[5] = (char) (chars[11] ^ 0);
        chars[1] = (char) (chars[4] ^ 0x33);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[10] = (char) (chars[3] ^ 0x20);
        chars[6] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[2] ^ 6);
        chars[12] = (char) (chars[9] ^ 0x15);
        chars[8] = (char) (chars[0] ^ 0x38);
        // The interned string is shared across instances.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        return "";
    }
}
