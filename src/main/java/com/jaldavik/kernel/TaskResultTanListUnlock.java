/*
 * Provides a TaskResult subtype for Jackson whose constructor fills the inherited className field
 * with a 23-character value derived by XOR from one seed; toString yields an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultTanListUnlock
        extends
        TaskResult {

    public TaskResultTanListUnlock() {
        // className is assembled character by character at runtime
        char[] cs = new char[23];
        // Both literals fit in 16 bits, so the XOR result is the char value with no high bits to
        // cancel.
        cs[19] = (char) (0x305d ^ 0x3031);
        cs[3] = (char) (cs[19] ^ 7);
        cs[4] = (char) (cs[3] ^ 0x39);
        cs[16] = (char) (cs[19] ^ 0x18);
        cs[5] = (char) (cs[4] ^ 0x37);
        cs[18] = (char) (cs[16] ^ 0x1a);
        cs[15] = (char) (cs[19] ^ 0x1f);
        cs[0] = (char) (cs[4] ^ 6);
        cs[10] = (char) (cs[18] ^ 0x3a);
        cs[17] = (char) (cs[5] ^ 0x30);
        cs[22] = (char) (cs[18] ^ 5);
        cs[11] = (char) (cs[5] ^ 4);
        cs[14] = (char) (cs[18] ^ 7);
        cs[2] = (char) (cs[17] ^ 0x26);
        // XOR with 0 copies the seed in cs[19] into cs[8].
        cs[8] = (char) (cs[19] ^ 0);
        cs[12] = (char) (cs[0] ^ 0x3a);
        cs[21] = (char) (cs[4] ^ 0x31);
        cs[13] = (char) (cs[0] ^ 0x18);
        cs[20] = (char) (cs[18] ^ 1);
        cs[7] = (char) (cs[21] ^ 0x16);
        cs[6] = (char) (cs[18] ^ 0x1d);
        cs[1] = (char) (cs[5] ^ 4);
        cs[9] = (char) (cs[1] ^ 0x15);
        // intern returns the pooled String, shared by every instance.
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
