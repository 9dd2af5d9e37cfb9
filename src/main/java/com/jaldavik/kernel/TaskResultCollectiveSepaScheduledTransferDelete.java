/*
 * Declares a deserializable TaskResult subtype with no added state. Its constructor fills a
 * 47-slot char array by XOR, starting from a seed literal pair, with later slots derived from ones
 * already set. It then assigns the resulting string to the inherited className field. toString
 * yields an empty string no matter what className holds.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Properties in the JSON that this type does not know are silently skipped during mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledTransferDelete extends TaskResult
{
    /**
     * Jackson uses this no-argument constructor by default, so className is filled on every
     * instance it creates. The array length of 47 fixes the string length.
     */
    public TaskResultCollectiveSepaScheduledTransferDelete()
    {
                // The class name is assembled character by character from XOR-encoded values.
                char[] className0 = new char[47];
            // The seed is computed from two literals below 65536, so the char cast truncates
            // nothing.
            className0[35] = (char)(6675 ^ 6770);
            className0[45] = (char)(className0[35] ^0x15);
            className0[6] = (char)(className0[35] ^0x12);
            className0[42] = (char)(className0[45] ^0x11);
            className0[25] = (char)(className0[6] ^16);
            className0[22] = (char)(className0[45] ^0x04);
            className0[32] = (char)(className0[6] ^0x17);
            className0[1] = (char)(className0[32] ^0x05);
            className0[43] = (char)(className0[35] ^0x0d);
            className0[27] = (char)(className0[1] ^0x04);
            className0[29] = (char)(className0[1] ^0x14);
            className0[33] = (char)(className0[29] ^0x21);
            className0[30] = (char)(className0[43] ^ 0);
            className0[2] = (char)(className0[42] ^0x16);
            className0[11] = (char)(className0[1] ^0x0e);
            className0[19] = (char)(className0[45] ^ 0x11);
            className0[18] = (char)(className0[35] ^0x17);
            className0[34] = (char)(className0[2] ^0x01);
            className0[39] = (char)(className0[18] ^ 0x13);
            className0[41] = (char)(className0[45] ^0x30);
            className0[14] = (char)(className0[42] ^ 0);
            className0[4] = (char)(className0[27] ^ 0x37);
            className0[23] = (char)(className0[35] ^ 0);
            className0[24] = (char)(className0[35] ^50);
            className0[17] = (char)(className0[25] ^0x0a);
            className0[40] = (char)(className0[39] ^ 0x17);
            className0[10] = (char)(className0[29] ^ 0x36);
            className0[36] = (char)(className0[35] ^ 0x0f);
            className0[3] = (char)(className0[30] ^ 0x07);
            className0[12] = (char)(className0[11] ^ 0x03);
            className0[13] = (char)(className0[39] ^ 0x09);
            className0[21] = (char)(className0[42] ^ 0);
            className0[9] = (char)(className0[10] ^55);
            className0[31] = (char)(className0[24] ^ 0x36);
            className0[38] = (char)(className0[36] ^ 0x08);
            className0[28] = (char)(className0[1] ^ 0x05);
            className0[15] = (char)(className0[27] ^0x06);
            className0[5] = (char)(className0[30] ^ 0x09);
            className0[8] = (char)(className0[25] ^0x0f);
            className0[44] = (char)(className0[34] ^ 0x17);
            className0[0] = (char)(className0[18] ^ 0x22);
            className0[37] = (char)(className0[30] ^ 0x1f);
            className0[26] = (char)(className0[25] ^ 0x0b);
            className0[16] = (char)(className0[34] ^ 0x06);
            className0[7] = (char)(className0[15] ^ 22);
            className0[46] = (char)(className0[16] ^ 0x11);
            className0[20] = (char)(className0[17] ^58);
                    // After interning, all instances hold the same pooled String object for
                    // className.
                    className = new String(className0).intern();
    }

    /**
     * Overrides the string form so that an instance renders as empty text.
     */
    @Override
    public String toString()
    {
                // Creating a String from an empty array gives "", and intern returns the pooled
                // copy.
                char[] className0 = new char[0];
                     return new String(className0).intern();
    }
}
