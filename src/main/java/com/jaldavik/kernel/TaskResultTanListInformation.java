/*
 * Provides a TaskResult subtype for Jackson whose constructor builds a 28-character className
 * value from one seed by chained XORs; toString always gives back an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultTanListInformation
        extends
        TaskResult {

    public TaskResultTanListInformation() {
        // className is assembled character by character at runtime
        char[] cs = new char[28];
        // Seed: the identical high bits of the literals cancel, and the (char) cast keeps the
        // rest.
        cs[21] = (char) (0xffffe90f ^ 0xffffe97d);
        cs[10] = (char) (cs[21] ^ 0x26);
        cs[12] = (char) (cs[10] ^ 0x3a);
        cs[2] = (char) (cs[12] ^ 0x1d);
        cs[17] = (char) (cs[10] ^ 0x1d);
        cs[9] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[21] ^ 0x17);
        cs[1] = (char) (cs[5] ^ 4);
        // XOR with 0 copies cs[10] into cs[0] unchanged.
        cs[0] = (char) (cs[10] ^ 0);
        cs[19] = (char) (cs[17] ^ 0x2f);
        cs[8] = (char) (cs[0] ^ 0x38);
        cs[26] = (char) (cs[1] ^ 0xe);
        cs[4] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[4] ^ 0x39);
        cs[15] = (char) (cs[9] ^ 7);
        cs[13] = (char) (cs[26] ^ 0x23);
        cs[18] = (char) (cs[4] ^ 0x3c);
        cs[24] = (char) (cs[2] ^ 7);
        cs[20] = (char) (cs[2] ^ 0x1c);
        cs[14] = (char) (cs[8] ^ 5);
        cs[11] = (char) (cs[14] ^ 8);
        cs[7] = (char) (cs[8] ^ 0x19);
        cs[22] = (char) (cs[19] ^ 0xb);
        cs[25] = (char) (cs[11] ^ 8);
        cs[6] = (char) (cs[13] ^ 0x3f);
        cs[27] = (char) (cs[12] ^ 0);
        cs[23] = (char) (cs[2] ^ 0x12);
        cs[16] = (char) (cs[18] ^ 0x1a);
        // intern returns the canonical pooled String, shared by every instance.
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        // A zero-length array yields the empty string.
        return (new String(new char[]{
        })).intern();

    }

}
