/*
 * Declares a TaskResult subtype for Jackson deserialization; its constructor fills the inherited
 * className field with a 30-character value derived from one seed by XOR, and toString always
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson drops JSON keys with no matching property here instead of throwing during the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultTanGeneratorRegister
        extends
        TaskResult {

    public TaskResultTanGeneratorRegister() {
        // className is assembled character by character at runtime
        char[] cs = new char[30];
        // Seed slot: the matching high bits of the two literals cancel, and the cast keeps the low
        // 16 bits.
        cs[4] = (char) (0xffff9da0 ^ 0xffff9df2);
        cs[5] = (char) (cs[4] ^ 0x37);
        cs[28] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[28] ^ 0x31);
        cs[6] = (char) (cs[5] ^ 0x16);
        cs[26] = (char) (cs[5] ^ 0x16);
        cs[1] = (char) (cs[0] ^ 0x35);
        cs[2] = (char) (cs[28] ^ 0x16);
        cs[18] = (char) (cs[4] ^ 0x33);
        cs[22] = (char) (cs[4] ^ 0);
        cs[25] = (char) (cs[2] ^ 0x1a);
        cs[21] = (char) (cs[0] ^ 0x26);
        cs[3] = (char) (cs[5] ^ 0xe);
        cs[17] = (char) (cs[21] ^ 0);
        cs[16] = (char) (cs[6] ^ 0x16);
        cs[11] = (char) (cs[22] ^ 0x33);
        cs[24] = (char) (cs[18] ^ 6);
        cs[12] = (char) (cs[22] ^ 0x3c);
        cs[9] = (char) (cs[0] ^ 0x20);
        cs[23] = (char) (cs[21] ^ 0x17);
        cs[27] = (char) (cs[17] ^ 6);
        cs[15] = (char) (cs[21] ^ 0x1c);
        cs[10] = (char) (cs[27] ^ 0x20);
        cs[20] = (char) (cs[17] ^ 0x1d);
        cs[14] = (char) (cs[1] ^ 4);
        cs[13] = (char) (cs[11] ^ 0x26);
        cs[8] = (char) (cs[15] ^ 2);
        cs[7] = (char) (cs[4] ^ 0x27);
        cs[29] = (char) (cs[25] ^ 0x1b);
        // cs[19] is read from cs[27], which the line above must already have set; moving this step
        // earlier would copy char zero.
        cs[19] = (char) (cs[27] ^ 0);
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
