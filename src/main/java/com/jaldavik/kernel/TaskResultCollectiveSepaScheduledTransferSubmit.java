/*
 * Declares a TaskResult subclass with no extra fields, mapped by Jackson from JSON. Its
 * no-argument constructor computes 47 characters from one seed by XOR, reusing slots that are
 * already filled, and assigns the result to the inherited className field. The overridden toString
 * returns an empty string, so className does not appear in an instance's string form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips any JSON property this type does not recognise instead of throwing during
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledTransferSubmit extends TaskResult
{
    public TaskResultCollectiveSepaScheduledTransferSubmit()
    {
                // The class name is assembled character by character from XOR-encoded values.
                char[] className0 = new char[47];
            // Both seed literals are below 65536, so the XOR result fits a char exactly.
            className0[9] = (char)(34067 ^ 34151);
            className0[30] = (char)(className0[9] ^ 0x18);
            className0[0] = (char)(className0[9] ^ 0x20);
            className0[13] = (char)(className0[0] ^56);
            className0[41] = (char)(className0[13] ^63);
            className0[32] = (char)(className0[13] ^ 8);
            className0[33] = (char)(className0[30] ^56);
            className0[42] = (char)(className0[41] ^ 0x26);
            className0[43] = (char)(className0[13] ^ 0x0e);
            className0[39] = (char)(className0[9] ^ 0x11);
            className0[7] = (char)(className0[32] ^ 0x11);
            className0[6] = (char)(className0[42] ^ 0x06);
            // Slots 31, 27 and 14 all take slot 9 XOR 0x11, so they match slot 39, and slot 5
            // copies slot 39 by XOR with 0. The chain only works because each source slot is set
            // before it is read.
            className0[31] = (char)(className0[9] ^ 0x11);
            className0[27] = (char)(className0[9] ^ 0x11);
            className0[8] = (char)(className0[43] ^ 0x0e);
            className0[11] = (char)(className0[9] ^27);
            className0[1] = (char)(className0[32] ^0x05);
            className0[5] = (char)(className0[39] ^ 0x00);
            className0[18] = (char)(className0[39] ^19);
            className0[44] = (char)(className0[6] ^30);
            className0[24] = (char)(className0[27] ^ 0x36);
            className0[19] = (char)(className0[0] ^49);
            className0[21] = (char)(className0[27] ^ 0x00);
            className0[14] = (char)(className0[9] ^ 0x11);
            className0[40] = (char)(className0[1] ^ 0x13);
            className0[36] = (char)(className0[39] ^ 0x0b);
            className0[23] = (char)(className0[21] ^ 4);
            className0[35] = (char)(className0[32] ^ 0x05);
            className0[4] = (char)(className0[33] ^ 0x06);
            className0[2] = (char)(className0[43] ^ 17);
            className0[22] = (char)(className0[4] ^34);
            className0[38] = (char)(className0[21] ^ 3);
            className0[34] = (char)(className0[27] ^ 0x17);
            className0[17] = (char)(className0[34] ^ 0x1b);
            className0[25] = (char)(className0[41] ^48);
            className0[15] = (char)(className0[21] ^ 0x06);
            className0[37] = (char)(className0[31] ^ 0x16);
            className0[28] = (char)(className0[38] ^ 0x02);
            className0[10] = (char)(className0[34] ^49);
            className0[16] = (char)(className0[21] ^ 0x11);
            className0[12] = (char)(className0[33] ^ 0x38);
            className0[3] = (char)(className0[39] ^ 0x0e);
            className0[26] = (char)(className0[19] ^ 0x0d);
            className0[20] = (char)(className0[22] ^ 0x23);
            className0[29] = (char)(className0[4] ^ 0x27);
            className0[46] = (char)(className0[12] ^24);
            className0[45] = (char)(className0[33] ^61);
                    // Interning makes className refer to one pooled String shared across all
                    // instances.
                    className = new String(className0).intern();
    }

    /**
     * Overrides the string form to give empty text regardless of state.
     */
    @Override
    public String toString()
    {
                // An empty array yields "", returned as the interned pooled instance.
                char[] className0 = new char[0];
                     return new String(className0).intern();
    }
}
