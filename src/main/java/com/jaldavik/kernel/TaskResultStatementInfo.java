/*
 * Provides a TaskResult subtype for Jackson whose constructor derives a 23-character className
 * value from one seed through dependent XOR steps; toString yields the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultStatementInfo
        extends
        TaskResult {

    public TaskResultStatementInfo() {
        // className is assembled character by character at runtime
        char[] cs = new char[23];
        // Later slots are derived from this seed, either directly or through other slots.
        cs[0] = (char) (0x511b ^ 0x514f);
        cs[14] = (char) (cs[0] ^ 0x31);
        cs[13] = (char) (cs[0] ^ 0x20);
        cs[12] = (char) (cs[0] ^ 0x35);
        cs[20] = (char) (cs[13] ^ 0x1a);
        cs[1] = (char) (cs[13] ^ 0x15);
        cs[15] = (char) (cs[14] ^ 8);
        cs[3] = (char) (cs[12] ^ 0xa);
        cs[19] = (char) (cs[12] ^ 0x28);
        cs[8] = (char) (cs[1] ^ 0xd);
        cs[16] = (char) (cs[19] ^ 0x2c);
        cs[10] = (char) (cs[14] ^ 0x36);
        cs[22] = (char) (cs[19] ^ 0x26);
        cs[2] = (char) (cs[1] ^ 0x12);
        cs[7] = (char) (cs[19] ^ 0x3c);
        cs[4] = (char) (cs[10] ^ 1);
        cs[17] = (char) (cs[3] ^ 5);
        cs[9] = (char) (cs[7] ^ 1);
        cs[21] = (char) (cs[22] ^ 9);
        // XOR with 0 duplicates cs[9] into cs[18].
        cs[18] = (char) (cs[9] ^ 0);
        cs[5] = (char) (cs[13] ^ 0x11);
        cs[6] = (char) (cs[0] ^ 0x27);
        cs[11] = (char) (cs[19] ^ 0x3d);
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        // The empty array gives an empty string, and intern makes each call return the same pooled
        // instance.
        return (new String(new char[]{
        })).intern();

    }

}
