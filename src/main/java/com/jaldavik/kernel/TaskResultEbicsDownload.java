/*
 * Task result readable by Jackson. Its constructor stores a 23-character name in the inherited
 * className field, computed by XOR from a seed, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unlisted JSON properties are dropped silently during reads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultEbicsDownload extends TaskResult {
    public TaskResultEbicsDownload() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[23];
        // The matching 0x69 upper byte cancels, giving the first entry; each later line needs the
        // entry it reads to be assigned already.
        chars[4] = (char) (0x691c ^ 0x694e);
        chars[20] = (char) (chars[4] ^ 0x3d);
        chars[3] = (char) (chars[20] ^ 4);
        chars[2] = (char) (chars[4] ^ 0x21);
        chars[12] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[11] = (char) (chars[2] ^ 0x11);
        chars[15] = (char) (chars[3] ^ 0x2f);
        chars[17] = (char) (chars[11] ^ 0x15);
        chars[5] = (char) (chars[15] ^ 0x21);
        chars[18] = (char) (chars[20] ^ 1);
        chars[21] = (char) (chars[15] ^ 0x25);
        chars[13] = (char) (chars[17] ^ 0x14);
        chars[22] = (char) (chars[1] ^ 5);
        chars[8] = (char) (chars[20] ^ 3);
        chars[16] = (char) (chars[13] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x27);
        chars[14] = (char) (chars[15] ^ 0x37);
        chars[7] = (char) (chars[17] ^ 2);
        chars[6] = (char) (chars[18] ^ 0x1d);
        chars[19] = (char) (chars[13] ^ 0xf);
        chars[10] = (char) (chars[15] ^ 1);
        chars[9] = (char) (chars[15] ^ 0x30);
        // Interning makes every instance point at the same pooled String.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Overrides toString to give an empty string.
        return "";
    }
}
