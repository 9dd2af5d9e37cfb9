/*
 * Declares a Jackson-readable TaskResult whose constructor computes a 27-character className value
 * from one seed through dependent XOR steps; toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultTanMediaInventory
        extends
        TaskResult {

    public TaskResultTanMediaInventory() {
        // className is assembled character by character at runtime
        char[] cs = new char[27];
        // The seed slot: the literals fit in 16 bits, so the cast loses nothing.
        cs[8] = (char) (0x7aae ^ 0x7ac2);
        cs[5] = (char) (cs[8] ^ 9);
        cs[18] = (char) (cs[5] ^ 0x2c);
        cs[15] = (char) (cs[18] ^ 0x2d);
        // cs[0] depends on cs[15], which depends on cs[18] and in turn cs[5], so each must be
        // computed before it is read.
        cs[0] = (char) (cs[15] ^ 0x30);
        cs[3] = (char) (cs[15] ^ 0xf);
        cs[23] = (char) (cs[15] ^ 0x10);
        cs[14] = (char) (cs[3] ^ 0xe);
        cs[12] = (char) (cs[0] ^ 0x3a);
        cs[25] = (char) (cs[18] ^ 0x3b);
        cs[22] = (char) (cs[14] ^ 0xb);
        cs[16] = (char) (cs[14] ^ 0xc);
        cs[10] = (char) (cs[15] ^ 0x30);
        cs[26] = (char) (cs[25] ^ 0xb);
        cs[1] = (char) (cs[16] ^ 8);
        cs[7] = (char) (cs[0] ^ 0x21);
        cs[4] = (char) (cs[26] ^ 0x2b);
        cs[20] = (char) (cs[7] ^ 3);
        cs[17] = (char) (cs[22] ^ 0xf);
        cs[11] = (char) (cs[12] ^ 0xf);
        cs[9] = (char) (cs[20] ^ 2);
        cs[24] = (char) (cs[5] ^ 0xa);
        cs[2] = (char) (cs[23] ^ 7);
        cs[13] = (char) (cs[22] ^ 0x23);
        cs[6] = (char) (cs[3] ^ 0x18);
        cs[19] = (char) (cs[4] ^ 0x3c);
        cs[21] = (char) (cs[9] ^ 0x11);
        // intern gives back the canonical pooled String, shared across instances.
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
