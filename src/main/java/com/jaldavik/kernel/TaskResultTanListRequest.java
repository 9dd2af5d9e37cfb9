/*
 * Defines a Jackson-readable TaskResult whose constructor derives a 24-character className value
 * from one seed by ordered XORs; toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON keys without a matching property are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultTanListRequest
        extends
        TaskResult {

    public TaskResultTanListRequest() {
        // className is assembled character by character at runtime
        char[] cs = new char[24];
        cs[23] = (char) (0xffff9bf5 ^ 0xffff9b81);
        cs[5] = (char) (cs[23] ^ 0x11);
        // XOR with 0 leaves cs[16] equal to the seed in cs[23].
        cs[16] = (char) (cs[23] ^ 0);
        cs[19] = (char) (cs[16] ^ 5);
        cs[20] = (char) (cs[5] ^ 0x10);
        cs[21] = (char) (cs[20] ^ 0x10);
        cs[10] = (char) (cs[5] ^ 0x31);
        cs[9] = (char) (cs[20] ^ 1);
        cs[7] = (char) (cs[19] ^ 4);
        cs[3] = (char) (cs[23] ^ 0x1f);
        cs[6] = (char) (cs[5] ^ 0x16);
        cs[14] = (char) (cs[3] ^ 2);
        cs[12] = (char) (cs[21] ^ 0xb);
        cs[15] = (char) (cs[21] ^ 0x16);
        cs[4] = (char) (cs[23] ^ 0x26);
        cs[2] = (char) (cs[12] ^ 0x1d);
        cs[18] = (char) (cs[2] ^ 0x16);
        cs[13] = (char) (cs[15] ^ 0x3f);
        cs[8] = (char) (cs[6] ^ 0x1f);
        cs[17] = (char) (cs[8] ^ 0x3e);
        cs[1] = (char) (cs[20] ^ 0x14);
        cs[22] = (char) (cs[19] ^ 2);
        cs[11] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[17] ^ 6);
        // intern makes all instances share one pooled className String.
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
