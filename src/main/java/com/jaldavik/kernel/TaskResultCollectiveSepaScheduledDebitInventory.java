/*
 * Declares a Jackson-mapped subtype of TaskResult with no fields of its own. Its no-argument
 * constructor computes a 47-character string from a single seed literal through XOR steps that
 * depend on one another, then stores it in the inherited className field. toString is overridden
 * to yield an empty string regardless of className, so that value is reachable only through
 * whatever TaskResult exposes.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra keys in incoming JSON are ignored rather than raising an error during mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitInventory extends TaskResult
{
    public TaskResultCollectiveSepaScheduledDebitInventory()
    {
                // The class name is assembled character by character from XOR-encoded values.
                char[] className0 = new char[47];
            // Both operands of the seed XOR are under 65536, so the result fits a char without
            // truncation.
            className0[31] = (char)(57665 ^ 57636);
            className0[19] = (char)(className0[31] ^ 0x00);
            className0[15] = (char)(className0[19] ^ 0x06);
            className0[46] = (char)(className0[19] ^ 0x1c);
            className0[26] = (char)(className0[19] ^ 0x0d);
            className0[4] = (char)(className0[15] ^ 0x31);
            className0[24] = (char)(className0[31] ^ 0x36);
            className0[3] = (char)(className0[31] ^14);
            className0[11] = (char)(className0[26] ^ 0x07);
            className0[45] = (char)(className0[24] ^33);
            className0[44] = (char)(className0[24] ^60);
            className0[1] = (char)(className0[31] ^0x04);
            className0[12] = (char)(className0[45] ^30);
            className0[39] = (char)(className0[15] ^ 0x0d);
            className0[2] = (char)(className0[44] ^28);
            className0[40] = (char)(className0[39] ^0x18);
            className0[35] = (char)(className0[12] ^ 0x0e);
            className0[28] = (char)(className0[11] ^ 0x0b);
            className0[27] = (char)(className0[1] ^0x04);
            className0[30] = (char)(className0[27] ^ 0x09);
            className0[22] = (char)(className0[12] ^ 0x1c);
            className0[14] = (char)(className0[39] ^ 0x0b);
            className0[8] = (char)(className0[45] ^30);
            className0[5] = (char)(className0[2] ^0x16);
            className0[29] = (char)(className0[26] ^0x1d);
            className0[43] = (char)(className0[30] ^ 0x18);
            className0[32] = (char)(className0[4] ^0x36);
            className0[18] = (char)(className0[8] ^ 0x1a);
            className0[36] = (char)(className0[8] ^5);
            className0[9] = (char)(className0[39] ^ 0x1a);
            className0[0] = (char)(className0[11] ^59);
            className0[37] = (char)(className0[18] ^ 2);
            className0[25] = (char)(className0[12] ^ 15);
            className0[17] = (char)(className0[30] ^ 5);
            className0[10] = (char)(className0[2] ^0x30);
            className0[41] = (char)(className0[30] ^ 9);
            className0[13] = (char)(className0[46] ^0x15);
            className0[20] = (char)(className0[28] ^0x37);
            className0[21] = (char)(className0[37] ^ 0x11);
            className0[42] = (char)(className0[8] ^ 2);
            className0[34] = (char)(className0[13] ^ 9);
            className0[6] = (char)(className0[8] ^0x1f);
            className0[7] = (char)(className0[8] ^ 0x19);
            className0[23] = (char)(className0[18] ^ 0x17);
            className0[38] = (char)(className0[15] ^0x2a);
            className0[16] = (char)(className0[25] ^ 0x17);
            className0[33] = (char)(className0[21] ^ 0x21);
                    // Interning makes every instance reference the same pooled String for
                    // className.
                    className = new String(className0).intern();
    }

    /**
     * Overrides the string form with the empty string, so printing an instance shows nothing.
     */
    @Override
    public String toString()
    {
                // An empty char array produces "", and intern returns the shared pooled copy.
                char[] className0 = new char[0];
                     return new String(className0).intern();
    }
}
