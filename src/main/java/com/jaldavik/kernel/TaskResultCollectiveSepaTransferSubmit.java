/*
 * Holds the outcome of one task kind, deserialized by Jackson, which skips any JSON property this
 * class does not map. The no-argument constructor fills the inherited className field with text
 * assembled at run time from a character array. Each array entry is XORed from an entry set
 * earlier in the constructor, so the assignment order is load-bearing. toString ignores all state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>CollectiveSepaTransferSubmit</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaTransferSubmit extends TaskResult {

    @Override
    public String toString() {
        // No field is read here, so every instance yields the same empty text.
        String result = "";
        return result;
    }

    public TaskResultCollectiveSepaTransferSubmit() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[38];
        // Both constants share their upper hex digits, which cancel under XOR, leaving a small
        // seed that the following lines chain from.
        chars[26] = (char) (0x716e ^ 0x710f);
        chars[29] = (char) (chars[26] ^ 7);
        chars[19] = (char) (chars[29] ^ 3);
        chars[12] = (char) (chars[19] ^ 9);
        chars[10] = (char) (chars[19] ^ '&');
        chars[6] = (char) (chars[12] ^ 31);
        chars[27] = (char) (chars[26] ^ 15);
        chars[5] = (char) (chars[29] ^ 3);
        chars[17] = (char) (chars[19] ^ 12);
        chars[37] = (char) (chars[10] ^ 55);
        chars[13] = (char) (chars[19] ^ 9);
        chars[3] = (char) (chars[5] ^ 14);
        chars[32] = (char) (chars[19] ^ 54);
        chars[34] = (char) (chars[12] ^ 14);
        chars[16] = (char) (chars[13] ^ 24);
        chars[36] = (char) (chars[16] ^ 29);
        chars[20] = (char) (chars[3] ^ 56);
        chars[2] = (char) (chars[10] ^ 48);
        // XOR with 0 changes nothing, so this entry is an exact copy of chars[37] and must stay
        // after the line that sets it.
        chars[9] = (char) (chars[37] ^ 0);
        chars[22] = (char) (chars[9] ^ 4);
        chars[30] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[20] ^ 50);
        chars[28] = (char) (chars[32] ^ 32);
        chars[0] = (char) (chars[36] ^ 61);
        chars[35] = (char) (chars[6] ^ 30);
        chars[4] = (char) (chars[32] ^ 1);
        chars[18] = (char) (chars[13] ^ 26);
        chars[14] = (char) (chars[28] ^ 22);
        chars[11] = (char) (chars[29] ^ 9);
        chars[23] = (char) (chars[1] ^ 0);
        chars[15] = (char) (chars[26] ^ 2);
        chars[31] = (char) (chars[37] ^ 6);
        chars[25] = (char) (chars[10] ^ 49);
        chars[7] = (char) (chars[20] ^ 38);
        chars[8] = (char) (chars[26] ^ 13);
        chars[24] = (char) (chars[32] ^ 7);
        chars[33] = (char) (chars[35] ^ 24);
        chars[21] = (char) (chars[0] ^ 49);
        className = new String(chars).intern();
    }
}
