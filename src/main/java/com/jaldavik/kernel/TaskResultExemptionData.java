/*
 * Task result that Jackson can populate. Its constructor writes a 23-character string, derived by
 * XOR chains in a char table, into the inherited className field. toString yields an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties do not cause a deserialization failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultExemptionData extends TaskResult {
    public TaskResultExemptionData() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[23];
        // The 0xffffec upper bits match and cancel, leaving a value that fits a char and seeds the
        // table.
        chars[1] = (char) (0xffffecb5 ^ 0xffffecd4);
        chars[10] = (char) (chars[1] ^ 0x24);
        chars[8] = (char) (chars[1] ^ 0xd);
        chars[3] = (char) (chars[8] ^ 7);
        chars[16] = (char) (chars[10] ^ 0x2c);
        chars[5] = (char) (chars[3] ^ 0xe);
        chars[13] = (char) (chars[8] ^ 1);
        chars[18] = (char) (chars[10] ^ 0x2b);
        // XOR with 0 duplicates entry 1 into entry 20.
        chars[20] = (char) (chars[1] ^ 0);
        chars[19] = (char) (chars[20] ^ 0x25);
        chars[14] = (char) (chars[19] ^ 0x34);
        chars[21] = (char) (chars[5] ^ 0x11);
        chars[2] = (char) (chars[13] ^ 0x1e);
        chars[15] = (char) (chars[13] ^ 0x19);
        chars[11] = (char) (chars[14] ^ 8);
        chars[12] = (char) (chars[1] ^ 4);
        chars[9] = (char) (chars[12] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x20);
        chars[6] = (char) (chars[21] ^ 7);
        chars[17] = (char) (chars[10] ^ 0x2a);
        chars[22] = (char) (chars[5] ^ 4);
        chars[7] = (char) (chars[11] ^ 0xd);
        chars[4] = (char) (chars[13] ^ 0x3f);
        // Interned so that all instances reference the same String.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Gives an empty string regardless of state.
        return "";
    }
}
