/*
 * Holds the result of one task for Jackson binding, tolerating unknown properties. The constructor
 * decodes the inherited className from a 27-slot char array. One seed slot comes from two
 * constants, and the rest follow by XOR from slots assigned earlier. The string is interned before
 * assignment, and toString gives empty text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>DigitalCardDelete</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDigitalCardDelete extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultDigitalCardDelete() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[27];
        // Both ints share their upper digits, so XOR keeps only the low bits that the char cast
        // retains.
        chars[25] = (char) (0xfffff3ca ^ 0xfffff3be);
        chars[3] = (char) (chars[25] ^ 31);
        chars[11] = (char) (chars[25] ^ 29);
        chars[19] = (char) (chars[25] ^ 6);
        chars[14] = (char) (chars[11] ^ 29);
        chars[4] = (char) (chars[14] ^ 38);
        chars[0] = (char) (chars[25] ^ 32);
        chars[6] = (char) (chars[0] ^ 39);
        chars[17] = (char) (chars[0] ^ 23);
        chars[9] = (char) (chars[11] ^ 29);
        chars[21] = (char) (chars[11] ^ 45);
        chars[18] = (char) (chars[14] ^ 21);
        chars[5] = (char) (chars[3] ^ 14);
        chars[20] = (char) (chars[17] ^ 39);
        chars[22] = (char) (chars[17] ^ 38);
        chars[13] = (char) (chars[19] ^ 27);
        chars[15] = (char) (chars[4] ^ 51);
        chars[26] = (char) (chars[15] ^ 4);
        chars[24] = (char) (chars[11] ^ 12);
        chars[8] = (char) (chars[24] ^ 9);
        chars[12] = (char) (chars[8] ^ 11);
        // Repeats the expression used for chars[21], so chars[10] and chars[21] are equal.
        chars[10] = (char) (chars[11] ^ 45);
        chars[23] = (char) (chars[15] ^ 13);
        // Same expression as chars[23] above, so these two slots also match; both need chars[15]
        // to be set first.
        chars[16] = (char) (chars[15] ^ 13);
        chars[7] = (char) (chars[3] ^ 30);
        chars[1] = (char) (chars[5] ^ 4);
        chars[2] = (char) (chars[11] ^ 26);
        className = new String(chars).intern();
    }
}
