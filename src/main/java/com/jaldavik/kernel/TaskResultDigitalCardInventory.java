/*
 * Jackson-readable task result whose constructor sets the inherited className to a 30-character
 * string built by XOR from a char table. Its toString override prints nothing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored instead of aborting deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDigitalCardInventory extends TaskResult {
    public TaskResultDigitalCardInventory() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[30];
        // The shared upper byte of the two constants cancels, leaving the seed from which the
        // other entries are chained.
        chars[16] = (char) (0x46c4 ^ 0x46a8);
        chars[25] = (char) (chars[16] ^ 2);
        chars[1] = (char) (chars[16] ^ 0xd);
        chars[22] = (char) (chars[1] ^ 0xf);
        chars[21] = (char) (chars[1] ^ 0x28);
        chars[27] = (char) (chars[25] ^ 1);
        chars[9] = (char) (chars[21] ^ 0x3d);
        chars[13] = (char) (chars[22] ^ 7);
        chars[14] = (char) (chars[25] ^ 0x1a);
        // XOR with 0 copies the value, so entries 11 and 13 end up equal.
        chars[11] = (char) (chars[13] ^ 0);
        chars[6] = (char) (chars[27] ^ 0x1c);
        chars[29] = (char) (chars[9] ^ 0xd);
        chars[3] = (char) (chars[29] ^ 0x12);
        chars[26] = (char) (chars[27] ^ 0x1b);
        chars[20] = (char) (chars[26] ^ 0x10);
        chars[8] = (char) (chars[13] ^ 5);
        chars[2] = (char) (chars[21] ^ 0x3a);
        chars[23] = (char) (chars[14] ^ 2);
        chars[17] = (char) (chars[23] ^ 0x35);
        chars[4] = (char) (chars[8] ^ 0x3e);
        chars[12] = (char) (chars[4] ^ 0x35);
        chars[24] = (char) (chars[27] ^ 0xa);
        chars[15] = (char) (chars[22] ^ 0xf);
        chars[7] = (char) (chars[12] ^ 0x12);
        chars[0] = (char) (chars[9] ^ 0x20);
        chars[28] = (char) (chars[13] ^ 0x1b);
        chars[5] = (char) (chars[24] ^ 0);
        chars[19] = (char) (chars[5] ^ 0x17);
        chars[18] = (char) (chars[24] ^ 4);
        chars[10] = (char) (chars[22] ^ 0x2a);
        // The finished array becomes the interned name, so equal names from many instances are one
        // object.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Returns an empty string instead of any field contents.
        return "";
    }
}
