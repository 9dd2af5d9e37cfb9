package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unmatched JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessDelete extends TaskResult
{
    public TaskResultSepaScheduledDebitBusinessDelete()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[42];
        // Seed slot; every later slot derives from one filled above, so statement order is fixed.
        cThis[30] = (char)(0x5453 ^ 0x5420);
        cThis[39] = (char)(cThis[30] ^ 0x16);
        cThis[13] = (char)(cThis[39] ^ 4);
        // Slots 40 and 9 share one expression and one character; slots 21 and 37 match the same
        // way.
        cThis[40] = (char)(cThis[30] ^ 7);
        cThis[9] = (char)(cThis[30] ^ 7);
        cThis[35] = (char)(cThis[9] ^ 7);
        cThis[17] = (char)(cThis[13] ^ 4);
        cThis[22] = (char)(cThis[30] ^ 0x17);
        cThis[4] = (char)(cThis[22] ^ 0x36);
        cThis[21] = (char)(cThis[22] ^ 1);
        cThis[18] = (char)(cThis[4] ^ 0x36);
        cThis[10] = (char)(cThis[4] ^ 1);
        cThis[3] = (char)(cThis[17] ^ 0xe);
        cThis[16] = (char)(cThis[17] ^ 0xd);
        cThis[26] = (char)(cThis[22] ^ 0xd);
        cThis[36] = (char)(cThis[10] ^ 0x17);
        cThis[41] = (char)(cThis[3] ^ 0xe);
        cThis[0] = (char)(cThis[30] ^ 0x27);
        cThis[12] = (char)(cThis[18] ^ 0x14);
        cThis[28] = (char)(cThis[40] ^ 0x36);
        cThis[31] = (char)(cThis[3] ^ 2);
        cThis[23] = (char)(cThis[28] ^ 6);
        cThis[7] = (char)(cThis[31] ^ 0x1c);
        cThis[25] = (char)(cThis[7] ^ 0x17);
        cThis[32] = (char)(cThis[36] ^ 0x2a);
        cThis[34] = (char)(cThis[39] ^ 0x16);
        cThis[15] = (char)(cThis[28] ^ 0x21);
        cThis[29] = (char)(cThis[32] ^ 0x1b);
        cThis[38] = (char)(cThis[40] ^ 0x18);
        cThis[8] = (char)(cThis[16] ^ 4);
        cThis[33] = (char)(cThis[25] ^ 7);
        cThis[2] = (char)(cThis[22] ^ 0x17);
        cThis[5] = (char)(cThis[8] ^ 9);
        cThis[11] = (char)(cThis[38] ^ 9);
        cThis[24] = (char)(cThis[30] ^ 0x16);
        cThis[6] = (char)(cThis[11] ^ 0x16);
        cThis[37] = (char)(cThis[22] ^ 1);
        cThis[1] = (char)(cThis[21] ^ 4);
        cThis[20] = (char)(cThis[21] ^ 9);
        cThis[27] = (char)(cThis[1] ^ 0x15);
        // XOR with 0 copies slot 10 into slot 14.
        cThis[14] = (char)(cThis[10] ^ 0);
        cThis[19] = (char)(cThis[21] ^ 0x10);
        // The 42-slot array must be fully assigned, or NUL characters remain in the name.
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Gives an empty string.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
