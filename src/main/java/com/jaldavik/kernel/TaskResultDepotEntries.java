/*
 * Result of one task, deserialized by Jackson with unknown properties ignored. The constructor
 * fills a 22-slot char array by XORing each new slot against one already set, starting from a
 * seed, and stores the interned string in the inherited className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>DepotEntries</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDepotEntries extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultDepotEntries() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[22];
        // Shared upper digits cancel under XOR; the cast keeps only the low 16 bits.
        chars[3] = (char) (0xffff99b0 ^ 0xffff99db);
        chars[15] = (char) (chars[3] ^ 46);
        chars[7] = (char) (chars[3] ^ 30);
        chars[1] = (char) (chars[15] ^ 36);
        chars[17] = (char) (chars[1] ^ 21);
        chars[12] = (char) (chars[1] ^ 17);
        chars[13] = (char) (chars[3] ^ 4);
        chars[11] = (char) (chars[13] ^ 10);
        chars[4] = (char) (chars[3] ^ 57);
        chars[0] = (char) (chars[12] ^ 36);
        chars[9] = (char) (chars[11] ^ 17);
        chars[19] = (char) (chars[0] ^ 61);
        chars[18] = (char) (chars[12] ^ 2);
        chars[6] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[9] ^ 48);
        chars[14] = (char) (chars[1] ^ 21);
        chars[2] = (char) (chars[4] ^ 33);
        chars[20] = (char) (chars[18] ^ 23);
        chars[21] = (char) (chars[11] ^ 22);
        chars[8] = (char) (chars[2] ^ 31);
        chars[5] = (char) (chars[4] ^ 55);
        chars[16] = (char) (chars[6] ^ 29);
        className = new String(chars).intern();
    }
}
