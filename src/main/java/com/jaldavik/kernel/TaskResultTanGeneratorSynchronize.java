/*
 * Defines a Jackson-readable TaskResult whose constructor computes a 33-character className value
 * from one seed through ordered XOR steps and interns it; toString yields an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultTanGeneratorSynchronize
        extends
        TaskResult {

    public TaskResultTanGeneratorSynchronize() {
        // className is assembled character by character at runtime
        char[] cs = new char[33];
        // The only slot taken from literals; every other assignment reads from slots filled before
        // it.
        cs[30] = (char) (0xffffc84e ^ 0xffffc827);
        // Order matters here: cs[13] needs cs[30], and cs[7] on the next line needs cs[13], so
        // swapping them would read an unset zero.
        cs[13] = (char) (cs[30] ^ 0x2e);
        cs[7] = (char) (cs[13] ^ 0x32);
        cs[24] = (char) (cs[7] ^ 0x1b);
        cs[9] = (char) (cs[30] ^ 0x1d);
        cs[29] = (char) (cs[7] ^ 0x1b);
        cs[5] = (char) (cs[7] ^ 0x10);
        cs[27] = (char) (cs[9] ^ 6);
        cs[15] = (char) (cs[29] ^ 0);
        cs[23] = (char) (cs[29] ^ 0x17);
        cs[11] = (char) (cs[30] ^ 8);
        cs[3] = (char) (cs[24] ^ 5);
        cs[31] = (char) (cs[30] ^ 0x13);
        cs[2] = (char) (cs[24] ^ 0x1d);
        cs[21] = (char) (cs[3] ^ 0x19);
        cs[17] = (char) (cs[27] ^ 0);
        cs[22] = (char) (cs[21] ^ 0x21);
        cs[10] = (char) (cs[24] ^ 0x3a);
        cs[26] = (char) (cs[22] ^ 0x3b);
        cs[28] = (char) (cs[7] ^ 0x1a);
        cs[1] = (char) (cs[17] ^ 0x13);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[20] = (char) (cs[15] ^ 1);
        cs[18] = (char) (cs[15] ^ 0xf);
        cs[4] = (char) (cs[29] ^ 0x3c);
        cs[16] = (char) (cs[26] ^ 0xd);
        cs[8] = (char) (cs[3] ^ 7);
        cs[32] = (char) (cs[21] ^ 0x17);
        cs[19] = (char) (cs[13] ^ 0x33);
        cs[25] = (char) (cs[10] ^ 0x37);
        cs[6] = (char) (cs[24] ^ 0x1d);
        cs[12] = (char) (cs[19] ^ 0x1a);
        cs[14] = (char) (cs[8] ^ 9);
        // Interning means every instance's className refers to the same pooled String, so
        // reference comparison matches equal names.
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
