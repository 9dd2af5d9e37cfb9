package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessInventory extends TaskResult
{
    public TaskResultSepaScheduledDebitBusinessInventory()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[45];
        // Seed; each of the other 44 slots reads a slot set earlier, so the order below must be
        // kept.
        cThis[14] = (char)(0x23cd ^ 0x239e);
        cThis[38] = (char)(cThis[14] ^ 0x25);
        cThis[32] = (char)(cThis[38] ^ 0x18);
        cThis[0] = (char)(cThis[38] ^ 0x22);
        cThis[17] = (char)(cThis[32] ^ 0xb);
        cThis[8] = (char)(cThis[17] ^ 9);
        cThis[4] = (char)(cThis[17] ^ 0x37);
        // Slots 29 and 7 share this expression, as do 9 and 27, so each pair holds one character.
        cThis[29] = (char)(cThis[32] ^ 0x1b);
        cThis[7] = (char)(cThis[32] ^ 0x1b);
        cThis[25] = (char)(cThis[14] ^ 0x31);
        cThis[9] = (char)(cThis[32] ^ 0x1a);
        cThis[22] = (char)(cThis[4] ^ 0x36);
        cThis[33] = (char)(cThis[7] ^ 0x10);
        cThis[11] = (char)(cThis[0] ^ 0x31);
        cThis[31] = (char)(cThis[29] ^ 0x1c);
        cThis[27] = (char)(cThis[32] ^ 0x1a);
        cThis[5] = (char)(cThis[4] ^ 0x37);
        cThis[26] = (char)(cThis[9] ^ 0x1d);
        cThis[24] = (char)(cThis[29] ^ 0x10);
        cThis[13] = (char)(cThis[8] ^ 0xd);
        cThis[20] = (char)(cThis[9] ^ 0x18);
        cThis[40] = (char)(cThis[26] ^ 7);
        cThis[16] = (char)(cThis[0] ^ 0x3c);
        cThis[44] = (char)(cThis[31] ^ 0x10);
        cThis[2] = (char)(cThis[22] ^ 0x17);
        cThis[10] = (char)(cThis[22] ^ 0x37);
        cThis[35] = (char)(cThis[11] ^ 0x16);
        cThis[23] = (char)(cThis[40] ^ 0x2a);
        cThis[19] = (char)(cThis[8] ^ 0x19);
        // XOR with 0 copies slot 17; slots 21 and 30 copy slots 24 and 34 the same way.
        cThis[39] = (char)(cThis[17] ^ 0);
        cThis[37] = (char)(cThis[11] ^ 0xb);
        cThis[28] = (char)(cThis[31] ^ 0x2b);
        cThis[18] = (char)(cThis[23] ^ 0x20);
        cThis[42] = (char)(cThis[33] ^ 0xa);
        cThis[41] = (char)(cThis[17] ^ 0x11);
        cThis[6] = (char)(cThis[10] ^ 0x20);
        cThis[12] = (char)(cThis[23] ^ 0x34);
        cThis[21] = (char)(cThis[24] ^ 0);
        cThis[36] = (char)(cThis[37] ^ 0x27);
        cThis[34] = (char)(cThis[39] ^ 0x16);
        cThis[3] = (char)(cThis[21] ^ 0xe);
        cThis[1] = (char)(cThis[18] ^ 5);
        cThis[15] = (char)(cThis[4] ^ 0x31);
        cThis[30] = (char)(cThis[34] ^ 0);
        cThis[43] = (char)(cThis[41] ^ 6);
        // A slot never assigned would stay NUL inside the name.
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Empty string, not className.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
