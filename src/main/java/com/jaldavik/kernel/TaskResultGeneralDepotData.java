/*
 * Task result for Jackson with a constructor that sets the inherited className to a 26-character
 * string, computed from one seed by XOR. toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unrecognised JSON properties are skipped during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultGeneralDepotData extends TaskResult {
    public TaskResultGeneralDepotData() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[26];
        // The equal 0xfffff0 upper bits cancel, so the seed in slot 9 fits in a char; many later
        // entries are derived from it directly.
        chars[9] = (char) (0xfffff001 ^ 0xfffff075);
        chars[12] = (char) (chars[9] ^ 0x1a);
        chars[11] = (char) (chars[12] ^ 0xb);
        chars[15] = (char) (chars[11] ^ 4);
        // XOR with 0 makes entry 24 a copy of entry 9.
        chars[24] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[9] ^ 1);
        chars[22] = (char) (chars[11] ^ 0x21);
        chars[20] = (char) (chars[15] ^ 0xe);
        chars[3] = (char) (chars[7] ^ 0x1e);
        chars[23] = (char) (chars[9] ^ 0x15);
        chars[21] = (char) (chars[15] ^ 0x15);
        chars[6] = (char) (chars[12] ^ 0x1d);
        chars[5] = (char) (chars[6] ^ 0x16);
        chars[19] = (char) (chars[24] ^ 4);
        chars[8] = (char) (chars[21] ^ 0x18);
        chars[0] = (char) (chars[22] ^ 0x10);
        chars[13] = (char) (chars[23] ^ 4);
        chars[17] = (char) (chars[13] ^ 0x21);
        chars[10] = (char) (chars[17] ^ 3);
        chars[25] = (char) (chars[7] ^ 0x14);
        chars[16] = (char) (chars[23] ^ 0xd);
        chars[4] = (char) (chars[5] ^ 0x37);
        chars[14] = (char) (chars[20] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[18] = (char) (chars[10] ^ 0x22);
        chars[2] = (char) (chars[18] ^ 0x16);
        // Stored interned, so all instances share one String object for the name.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Returns an empty string.
        return "";
    }
}
