/*
 * Declares a Jackson-readable TaskResult whose constructor computes a 32-character className value
 * from one seed through a chain of XORs and then interns it; toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored rather than raising an error during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultStandingOrderInventory
        extends
        TaskResult {

    /**
     * Jackson runs this before binding any JSON properties, so className is already set when the
     * rest of the data is applied.
     */
    public TaskResultStandingOrderInventory() {
        // className is assembled character by character at runtime
        char[] cs = new char[32];
        cs[17] = (char) (0xffff8430 ^ 0xffff8457);
        cs[30] = (char) (cs[17] ^ 0x15);
        cs[4] = (char) (cs[30] ^ 0x20);
        cs[24] = (char) (cs[30] ^ 0x1c);
        cs[0] = (char) (cs[17] ^ 0x33);
        cs[14] = (char) (cs[0] ^ 0x30);
        cs[5] = (char) (cs[0] ^ 0x31);
        cs[26] = (char) (cs[30] ^ 0x17);
        cs[8] = (char) (cs[14] ^ 8);
        cs[28] = (char) (cs[5] ^ 0x11);
        cs[12] = (char) (cs[8] ^ 0xd);
        cs[1] = (char) (cs[24] ^ 0xf);
        cs[29] = (char) (cs[12] ^ 0xe);
        cs[22] = (char) (cs[4] ^ 0x20);
        cs[2] = (char) (cs[12] ^ 0x12);
        cs[19] = (char) (cs[17] ^ 0x15);
        cs[16] = (char) (cs[26] ^ 0xb);
        cs[6] = (char) (cs[14] ^ 0x17);
        cs[21] = (char) (cs[19] ^ 0x17);
        // XOR with 0 makes cs[13] an exact copy of cs[24].
        cs[13] = (char) (cs[24] ^ 0);
        cs[31] = (char) (cs[1] ^ 0x18);
        cs[7] = (char) (cs[19] ^ 7);
        cs[25] = (char) (cs[7] ^ 3);
        cs[11] = (char) (cs[22] ^ 6);
        cs[15] = (char) (cs[1] ^ 8);
        cs[20] = (char) (cs[26] ^ 1);
        cs[10] = (char) (cs[14] ^ 0x37);
        cs[27] = (char) (cs[10] ^ 0x3d);
        cs[3] = (char) (cs[17] ^ 0xc);
        cs[18] = (char) (cs[4] ^ 0x1d);
        cs[23] = (char) (cs[19] ^ 0x3b);
        cs[9] = (char) (cs[27] ^ 0x1a);
        // intern hands back the pooled String, so all instances share one className object.
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
