/*
 * Jackson-deserializable task result whose constructor builds a 35-character name by XOR and
 * stores it in the inherited className field. toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores JSON properties without a matching field or setter here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultFundSavingsPlansInventory extends TaskResult {
    public TaskResultFundSavingsPlansInventory() {
        // Class name is assembled from an encoded character table
        char[] chars = new char[35];
        // The shared 0xffff8c prefix cancels in the XOR. The seed sits in slot 26, and slots are
        // filled out of index order. Each line depends on an earlier one, so the statement order,
        // not the index order, decides correctness.
        chars[26] = (char) (0xffff8cbb ^ 0xffff8cf2);
        chars[4] = (char) (chars[26] ^ 0x1b);
        chars[25] = (char) (chars[4] ^ 0x21);
        chars[5] = (char) (chars[25] ^ 0x16);
        chars[12] = (char) (chars[25] ^ 0x1d);
        chars[18] = (char) (chars[5] ^ 0xb);
        chars[15] = (char) (chars[18] ^ 0xf);
        // Entries 5 and 29 both come from entry 25 XOR 0x16, so they hold the same character.
        chars[29] = (char) (chars[25] ^ 0x16);
        chars[31] = (char) (chars[15] ^ 0x15);
        chars[14] = (char) (chars[12] ^ 0x3d);
        chars[21] = (char) (chars[25] ^ 0x23);
        chars[33] = (char) (chars[21] ^ 0x22);
        chars[8] = (char) (chars[31] ^ 0x18);
        chars[3] = (char) (chars[12] ^ 5);
        chars[16] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[5] ^ 4);
        chars[23] = (char) (chars[12] ^ 0xf);
        chars[2] = (char) (chars[31] ^ 7);
        chars[13] = (char) (chars[8] ^ 8);
        chars[6] = (char) (chars[13] ^ 0x17);
        chars[22] = (char) (chars[25] ^ 0x1f);
        chars[19] = (char) (chars[6] ^ 0x14);
        chars[27] = (char) (chars[19] ^ 9);
        chars[24] = (char) (chars[29] ^ 0xb);
        chars[9] = (char) (chars[29] ^ 0x11);
        chars[11] = (char) (chars[16] ^ 3);
        chars[7] = (char) (chars[1] ^ 0x14);
        chars[32] = (char) (chars[1] ^ 0xe);
        chars[10] = (char) (chars[27] ^ 0x28);
        chars[0] = (char) (chars[21] ^ 4);
        chars[20] = (char) (chars[32] ^ 0x1c);
        chars[30] = (char) (chars[14] ^ 0x3d);
        chars[17] = (char) (chars[8] ^ 5);
        chars[28] = (char) (chars[6] ^ 5);
        chars[34] = (char) (chars[33] ^ 0xb);
        // The array becomes a pooled String via intern, shared by every instance.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Empty output rather than a description of the result.
        return "";
    }
}
