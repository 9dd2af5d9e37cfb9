package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessChange extends TaskResult
{
    public TaskResultSepaScheduledDebitBusinessChange()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[42];
        // Seed; all 42 slots derive from it, each only after the slot it reads, so reordering
        // yields wrong characters.
        cThis[38] = (char)(0x7964 ^ 0x7905);
        cThis[30] = (char)(cThis[38] ^ 0x12);
        cThis[14] = (char)(cThis[38] ^ 0x32);
        // Slots 41 and 24 get the same expression, so they hold the same character.
        cThis[41] = (char)(cThis[14] ^ 0x36);
        cThis[24] = (char)(cThis[14] ^ 0x36);
        cThis[4] = (char)(cThis[41] ^ 0x37);
        cThis[8] = (char)(cThis[4] ^ 0x3e);
        cThis[27] = (char)(cThis[14] ^ 0x27);
        cThis[32] = (char)(cThis[24] ^ 0xb);
        cThis[9] = (char)(cThis[38] ^ 0x15);
        cThis[16] = (char)(cThis[41] ^ 0xd);
        cThis[0] = (char)(cThis[41] ^ 0x31);
        cThis[25] = (char)(cThis[24] ^ 7);
        cThis[3] = (char)(cThis[32] ^ 5);
        cThis[23] = (char)(cThis[14] ^ 0x17);
        cThis[22] = (char)(cThis[8] ^ 8);
        cThis[21] = (char)(cThis[27] ^ 0x11);
        cThis[37] = (char)(cThis[14] ^ 0x3b);
        // XOR with 0 copies slot 24; slot 34 copies slot 30 the same way.
        cThis[33] = (char)(cThis[24] ^ 0);
        cThis[6] = (char)(cThis[22] ^ 0x17);
        cThis[19] = (char)(cThis[3] ^ 0x1e);
        cThis[7] = (char)(cThis[37] ^ 0x1d);
        cThis[40] = (char)(cThis[7] ^ 0x12);
        cThis[29] = (char)(cThis[16] ^ 0x1d);
        cThis[13] = (char)(cThis[22] ^ 5);
        cThis[20] = (char)(cThis[33] ^ 9);
        cThis[15] = (char)(cThis[27] ^ 0x17);
        cThis[10] = (char)(cThis[15] ^ 0x30);
        cThis[5] = (char)(cThis[4] ^ 0x37);
        cThis[11] = (char)(cThis[40] ^ 2);
        cThis[28] = (char)(cThis[4] ^ 0x10);
        cThis[35] = (char)(cThis[40] ^ 0x14);
        cThis[26] = (char)(cThis[5] ^ 0xc);
        cThis[34] = (char)(cThis[30] ^ 0);
        cThis[2] = (char)(cThis[7] ^ 6);
        cThis[1] = (char)(cThis[26] ^ 8);
        cThis[36] = (char)(cThis[15] ^ 0x20);
        cThis[17] = (char)(cThis[36] ^ 0x26);
        cThis[18] = (char)(cThis[10] ^ 0x37);
        cThis[39] = (char)(cThis[15] ^ 0xd);
        cThis[12] = (char)(cThis[32] ^ 0x1e);
        cThis[31] = (char)(cThis[37] ^ 1);
        // Any slot left unassigned would stay NUL and end up inside the interned name.
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // The empty string is returned, not className.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
