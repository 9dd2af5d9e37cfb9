/*
 * Defines a TaskResult subtype that Jackson can create from JSON. Its no-argument constructor
 * fills the inherited className field with a fixed 41-character value, built by XOR chaining from
 * one seed, and toString always yields an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON keys that have no matching property here instead of
 * failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class TaskResultStandingOrderChangeReservations
        extends
        TaskResult {

    public TaskResultStandingOrderChangeReservations() {
        // className is assembled character by character at runtime
        char[] cs = new char[41];
        // Only this slot comes from literals: their identical high bits cancel, and the (char)
        // cast keeps the low 16 bits.
        cs[34] = (char) (0xfffffa45 ^ 0xfffffa33);
        // Each later slot XORs an already-filled slot with a small constant, so these statements
        // must keep their order; a slot read before it is written would still hold char zero.
        cs[7] = (char) (cs[34] ^ 3);
        cs[8] = (char) (cs[7] ^ 0x19);
        cs[29] = (char) (cs[34] ^ 0x24);
        cs[0] = (char) (cs[8] ^ 0x38);
        cs[38] = (char) (cs[7] ^ 0x1a);
        cs[17] = (char) (cs[0] ^ 0x33);
        cs[39] = (char) (cs[34] ^ 0x18);
        cs[25] = (char) (cs[0] ^ 0x35);
        cs[19] = (char) (cs[34] ^ 4);
        cs[30] = (char) (cs[17] ^ 2);
        cs[5] = (char) (cs[29] ^ 0x37);
        cs[15] = (char) (cs[39] ^ 7);
        cs[3] = (char) (cs[29] ^ 0x39);
        cs[22] = (char) (cs[29] ^ 0x20);
        cs[31] = (char) (cs[5] ^ 0x16);
        cs[9] = (char) (cs[19] ^ 6);
        cs[20] = (char) (cs[19] ^ 0x16);
        cs[26] = (char) (cs[9] ^ 0x1a);
        cs[24] = (char) (cs[9] ^ 0x1c);
        cs[21] = (char) (cs[39] ^ 0xb);
        cs[32] = (char) (cs[3] ^ 0xe);
        cs[33] = (char) (cs[31] ^ 1);
        cs[14] = (char) (cs[17] ^ 3);
        cs[16] = (char) (cs[19] ^ 0x1c);
        cs[10] = (char) (cs[21] ^ 0x36);
        cs[4] = (char) (cs[20] ^ 0x36);
        cs[35] = (char) (cs[32] ^ 4);
        cs[37] = (char) (cs[33] ^ 0x1b);
        cs[12] = (char) (cs[20] ^ 5);
        cs[27] = (char) (cs[20] ^ 3);
        cs[11] = (char) (cs[5] ^ 0x11);
        cs[2] = (char) (cs[4] ^ 0x21);
        cs[36] = (char) (cs[4] ^ 0x26);
        cs[6] = (char) (cs[0] ^ 0x27);
        cs[18] = (char) (cs[2] ^ 0x3c);
        cs[13] = (char) (cs[15] ^ 7);
        cs[23] = (char) (cs[7] ^ 0x36);
        cs[28] = (char) (cs[30] ^ 0);
        cs[1] = (char) (cs[13] ^ 0xf);
        cs[40] = (char) (cs[9] ^ 7);
        className = new String(cs).intern();
    }

    @Override
    public String toString() {
        return (new String(new char[]{
        })).intern();

    }

}
