/*
 * Task result for Jackson deserialization. The constructor derives a 21-character name by XOR and
 * assigns it to the inherited className field, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips any JSON property not mapped on this type or its parents.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultEbicsUpload extends TaskResult {
    public TaskResultEbicsUpload() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[21];
        // Shared upper byte 0x1d cancels; this seed must be set before the dependent lines that
        // read index 18.
        chars[18] = (char) (0x1d21 ^ 0x1d4e);
        chars[12] = (char) (chars[18] ^ 6);
        chars[5] = (char) (chars[18] ^ 0xa);
        chars[19] = (char) (chars[18] ^ 0xe);
        chars[7] = (char) (chars[12] ^ 0x1c);
        chars[8] = (char) (chars[7] ^ 0x19);
        chars[11] = (char) (chars[19] ^ 3);
        chars[20] = (char) (chars[18] ^ 0xb);
        chars[13] = (char) (chars[18] ^ 0xc);
        chars[4] = (char) (chars[12] ^ 0x3b);
        chars[2] = (char) (chars[19] ^ 0x12);
        chars[16] = (char) (chars[11] ^ 0x12);
        chars[3] = (char) (chars[7] ^ 0x1e);
        chars[14] = (char) (chars[13] ^ 0x10);
        chars[0] = (char) (chars[3] ^ 0x3f);
        chars[17] = (char) (chars[16] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 4);
        chars[6] = (char) (chars[18] ^ 0x1c);
        chars[9] = (char) (chars[6] ^ 7);
        chars[15] = (char) (chars[11] ^ 0x37);
        chars[10] = (char) (chars[4] ^ 0x17);
        // The pooled, interned copy is kept, so instances share one name object.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Deliberately prints nothing about the result.
        return "";
    }
}
