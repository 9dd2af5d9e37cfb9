package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are skipped rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionChange extends TaskResult {
    public TaskResultMobilePhoneConnectionChange() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[37];
        // The shared 0x1f upper byte cancels. Slot 21 is read by several later lines, so it must
        // be assigned first.
        chars[21] = (char) (0x1fd1 ^ 0x1f92);
        chars[18] = (char) (chars[21] ^ 0x2c);
        chars[10] = (char) (chars[21] ^ 0xe);
        // Same operands as slot 18 two lines up, so slots 18 and 22 hold identical characters.
        chars[22] = (char) (chars[21] ^ 0x2c);
        chars[16] = (char) (chars[18] ^ 0x3f);
        chars[4] = (char) (chars[10] ^ 0x1f);
        chars[12] = (char) (chars[10] ^ 0x2f);
        chars[28] = (char) (chars[10] ^ 0x24);
        chars[20] = (char) (chars[12] ^ 7);
        chars[35] = (char) (chars[16] ^ 0x37);
        chars[29] = (char) (chars[35] ^ 8);
        chars[17] = (char) (chars[4] ^ 0x3a);
        // XOR with 0 copies slot 20 into slot 5.
        chars[5] = (char) (chars[20] ^ 0);
        chars[31] = (char) (chars[28] ^ 0x2a);
        chars[13] = (char) (chars[4] ^ 0x3b);
        chars[23] = (char) (chars[5] ^ 0xb);
        chars[7] = (char) (chars[16] ^ 0x25);
        chars[9] = (char) (chars[35] ^ 0x13);
        chars[15] = (char) (chars[12] ^ 7);
        chars[19] = (char) (chars[22] ^ 1);
        chars[32] = (char) (chars[22] ^ 7);
        chars[27] = (char) (chars[32] ^ 0x1c);
        chars[0] = (char) (chars[5] ^ 0x31);
        chars[1] = (char) (chars[21] ^ 0x22);
        chars[36] = (char) (chars[32] ^ 0xd);
        chars[14] = (char) (chars[5] ^ 9);
        chars[30] = (char) (chars[14] ^ 2);
        chars[11] = (char) (chars[14] ^ 3);
        chars[26] = (char) (chars[22] ^ 0xc);
        chars[33] = (char) (chars[5] ^ 4);
        chars[34] = (char) (chars[36] ^ 0xb);
        chars[3] = (char) (chars[0] ^ 0x3f);
        chars[25] = (char) (chars[10] ^ 0x28);
        chars[2] = (char) (chars[29] ^ 0x1c);
        chars[8] = (char) (chars[18] ^ 3);
        chars[24] = (char) (chars[26] ^ 0xd);
        chars[6] = (char) (chars[19] ^ 0x1d);
        // Interning means every instance refers to the same pooled name String.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Prints an empty string in place of the result's contents.
        return "";
    }
}
