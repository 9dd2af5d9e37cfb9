/*
 * Result type for one kind of task that Jackson can build from JSON. Its no-argument constructor
 * fills the inherited className field with a 29-character string. The string is built at run time
 * by XOR from a char table.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than making the whole read fail, so extra fields in
 * the input are harmless.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDigitalCardInitiate extends TaskResult {
    public TaskResultDigitalCardInitiate() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[29];
        // Both operands share the 0xffff upper half, which cancels out, so the seed fits the char
        // cast; lines below derive entries from ones already set, so reordering them could read a
        // still-zero slot.
        chars[4] = (char) (0xffff9279 ^ 0xffff922b);
        chars[10] = (char) (chars[4] ^ 0x16);
        chars[28] = (char) (chars[10] ^ 0x21);
        chars[21] = (char) (chars[10] ^ 0xd);
        chars[2] = (char) (chars[21] ^ 0x3a);
        chars[12] = (char) (chars[4] ^ 0x35);
        chars[18] = (char) (chars[28] ^ 4);
        chars[5] = (char) (chars[12] ^ 2);
        chars[26] = (char) (chars[5] ^ 4);
        chars[13] = (char) (chars[28] ^ 0xc);
        chars[22] = (char) (chars[13] ^ 7);
        chars[6] = (char) (chars[5] ^ 0x16);
        chars[11] = (char) (chars[21] ^ 0x20);
        chars[15] = (char) (chars[6] ^ 0x12);
        chars[27] = (char) (chars[6] ^ 7);
        chars[17] = (char) (chars[18] ^ 0x22);
        chars[25] = (char) (chars[13] ^ 0);
        chars[14] = (char) (chars[15] ^ 0x15);
        chars[24] = (char) (chars[15] ^ 0x15);
        chars[7] = (char) (chars[6] ^ 6);
        chars[20] = (char) (chars[12] ^ 3);
        chars[16] = (char) (chars[17] ^ 0x2f);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[25] ^ 2);
        chars[23] = (char) (chars[13] ^ 0);
        chars[8] = (char) (chars[24] ^ 0x18);
        chars[9] = (char) (chars[7] ^ 1);
        chars[19] = (char) (chars[26] ^ 0x13);
        chars[0] = (char) (chars[17] ^ 0x17);
        // intern returns the pooled copy, so every instance shares one String object for this
        // name.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Printing an instance always yields an empty string, whatever the parent class would
        // show.
        return "";
    }
}
