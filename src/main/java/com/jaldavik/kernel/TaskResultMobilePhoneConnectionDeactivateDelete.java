/*
 * Jackson-deserializable task result with a 47-character name. The constructor computes the name
 * by XOR chains over a char table and assigns it to the inherited className field. Entries are
 * filled out of index order from a seed in slot 7, and each line reads only slots set above it.
 * toString gives an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown properties in incoming JSON are ignored rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionDeactivateDelete extends TaskResult {
    public TaskResultMobilePhoneConnectionDeactivateDelete() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[47];
        // The 0xfffff2 upper bits of both operands cancel, so the seed fits the char cast. Most
        // later lines lean on slot 7, slot 0 or slot 40, so these must be set before their
        // readers.
        chars[7] = (char) (0xfffff2d4 ^ 0xfffff2a1);
        chars[44] = (char) (chars[7] ^ 0x10);
        chars[0] = (char) (chars[7] ^ 0x21);
        // XOR with 0: slot 20 becomes a copy of slot 44.
        chars[20] = (char) (chars[44] ^ 0);
        chars[9] = (char) (chars[0] ^ 0x20);
        chars[34] = (char) (chars[0] ^ 0x37);
        chars[19] = (char) (chars[34] ^ 0xd);
        chars[14] = (char) (chars[19] ^ 2);
        chars[16] = (char) (chars[7] ^ 0x25);
        chars[23] = (char) (chars[7] ^ 0x1b);
        chars[3] = (char) (chars[7] ^ 0x1e);
        chars[40] = (char) (chars[34] ^ 6);
        chars[8] = (char) (chars[19] ^ 2);
        chars[25] = (char) (chars[14] ^ 9);
        chars[6] = (char) (chars[40] ^ 0x16);
        chars[30] = (char) (chars[0] ^ 0x3a);
        chars[4] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[6] ^ 0x12);
        chars[36] = (char) (chars[8] ^ 5);
        chars[28] = (char) (chars[40] ^ 0xc);
        chars[39] = (char) (chars[3] ^ 0x1f);
        chars[24] = (char) (chars[44] ^ 0xb);
        chars[2] = (char) (chars[40] ^ 0x16);
        chars[27] = (char) (chars[7] ^ 1);
        chars[18] = (char) (chars[4] ^ 0x3d);
        chars[13] = (char) (chars[18] ^ 6);
        chars[35] = (char) (chars[6] ^ 7);
        chars[10] = (char) (chars[30] ^ 0x23);
        chars[21] = (char) (chars[27] ^ 0x37);
        chars[33] = (char) (chars[7] ^ 0x14);
        // Another XOR with 0, copying slot 25 into slot 5.
        chars[5] = (char) (chars[25] ^ 0);
        chars[15] = (char) (chars[33] ^ 4);
        chars[29] = (char) (chars[23] ^ 1);
        chars[22] = (char) (chars[9] ^ 0x1b);
        chars[11] = (char) (chars[7] ^ 0x1a);
        chars[46] = (char) (chars[27] ^ 0x11);
        chars[37] = (char) (chars[24] ^ 0x18);
        chars[45] = (char) (chars[25] ^ 0x11);
        chars[26] = (char) (chars[46] ^ 6);
        chars[17] = (char) (chars[6] ^ 0x1b);
        chars[32] = (char) (chars[8] ^ 9);
        chars[31] = (char) (chars[4] ^ 0x16);
        chars[41] = (char) (chars[0] ^ 0x10);
        chars[12] = (char) (chars[40] ^ 7);
        chars[43] = (char) (chars[45] ^ 0x18);
        chars[42] = (char) (chars[3] ^ 0xe);
        chars[38] = (char) (chars[40] ^ 4);
        // The assembled array is turned into an interned String, so all instances share one
        // object.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Returns an empty string instead of any result details.
        return "";
    }
}
