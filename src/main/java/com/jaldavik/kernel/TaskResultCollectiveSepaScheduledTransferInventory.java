/*
 * Defines a TaskResult subtype that Jackson can populate from JSON. It adds no fields. The
 * no-argument constructor derives a 50-character string by chaining XOR operations from a single
 * seed and writes it to the inherited className field. Because toString is overridden to return an
 * empty string, printing an instance never reveals className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Keys in the JSON that do not match this type are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledTransferInventory extends TaskResult
{
    public TaskResultCollectiveSepaScheduledTransferInventory()
    {
                // The class name is assembled character by character from XOR-encoded values.
                char[] className0 = new char[50];
            // Seed slot built from two literals below 65536, so the value survives the char cast
            // intact.
            className0[5] = (char)(58463 ^ 58426);
            className0[30] = (char)(className0[5] ^ 9);
            className0[1] = (char)(className0[5] ^0x04);
            className0[28] = (char)(className0[1] ^0x05);
            className0[32] = (char)(className0[1] ^0x05);
            className0[33] = (char)(className0[1] ^0x35);
            className0[21] = (char)(className0[28] ^ 0x01);
            className0[31] = (char)(className0[28] ^ 0x01);
            className0[18] = (char)(className0[1] ^ 0x17);
            className0[39] = (char)(className0[21] ^ 0);
            className0[27] = (char)(className0[1] ^0x04);
            className0[25] = (char)(className0[27] ^ 0x06);
            className0[34] = (char)(className0[31] ^ 0x17);
            className0[19] = (char)(className0[32] ^ 0x01);
            className0[26] = (char)(className0[19] ^ 0x0d);
            className0[38] = (char)(className0[31] ^ 0x03);
            className0[43] = (char)(className0[31] ^ 0x13);
            className0[23] = (char)(className0[25] ^ 0x02);
            className0[2] = (char)(className0[1] ^18);
            className0[37] = (char)(className0[19] ^ 0x16);
            className0[12] = (char)(className0[1] ^13);
            className0[3] = (char)(className0[37] ^ 0x18);
            className0[11] = (char)(className0[27] ^ 0x0a);
            className0[22] = (char)(className0[43] ^ 0x06);
            className0[0] = (char)(className0[30] ^56);
            className0[9] = (char)(className0[32] ^ 0x10);
            className0[6] = (char)(className0[31] ^ 0x16);
            className0[10] = (char)(className0[34] ^49);
            className0[14] = (char)(className0[1] ^0x04);
            className0[24] = (char)(className0[9] ^39);
            className0[41] = (char)(className0[23] ^40);
            className0[40] = (char)(className0[43] ^ 0x04);
            className0[8] = (char)(className0[1] ^13);
            className0[13] = (char)(className0[8] ^ 0x00);
            className0[44] = (char)(className0[0] ^49);
            className0[46] = (char)(className0[34] ^ 0x06);
            className0[45] = (char)(className0[28] ^ 10);
            className0[16] = (char)(className0[26] ^28);
            className0[35] = (char)(className0[14] ^ 0x04);
            className0[49] = (char)(className0[40] ^ 11);
            className0[29] = (char)(className0[8] ^25);
            className0[7] = (char)(className0[38] ^ 0x13);
            className0[17] = (char)(className0[49] ^16);
            className0[47] = (char)(className0[32] ^ 11);
            className0[42] = (char)(className0[23] ^15);
            className0[48] = (char)(className0[9] ^ 0x06);
            className0[15] = (char)(className0[13] ^15);
            className0[4] = (char)(className0[2] ^33);
            className0[36] = (char)(className0[41] ^39);
            className0[20] = (char)(className0[30] ^63);
                    // intern returns the pooled canonical String, shared by every instance of this
                    // class.
                    className = new String(className0).intern();
    }

    /**
     * Replaces the default string form with the empty string for all instances.
     */
    @Override
    public String toString()
    {
                // An empty char array becomes "", which intern maps to the pooled empty string.
                char[] className0 = new char[0];
                     return new String(className0).intern();
    }
}
