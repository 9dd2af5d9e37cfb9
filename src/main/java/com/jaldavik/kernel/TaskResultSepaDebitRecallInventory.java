package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are skipped, not treated as errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaDebitRecallInventory extends TaskResult
{
    public TaskResultSepaDebitRecallInventory()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[34];
        // Seed from two literals; the remaining 33 slots derive from it through chains, so each
        // assignment must follow the one that fills its source.
        cThis[22] = (char)(0x4e2e ^ 0x4e4f);
        cThis[32] = (char)(cThis[22] ^ 0x13);
        cThis[27] = (char)(cThis[32] ^ 4);
        cThis[7] = (char)(cThis[32] ^ 7);
        cThis[31] = (char)(cThis[7] ^ 0x1a);
        cThis[21] = (char)(cThis[32] ^ 0x11);
        cThis[26] = (char)(cThis[32] ^ 0x1c);
        cThis[20] = (char)(cThis[27] ^ 0x13);
        cThis[5] = (char)(cThis[31] ^ 0xa);
        // XOR with 0 repeats slot 22; slot 15 copies slot 20 the same way.
        cThis[13] = (char)(cThis[22] ^ 0);
        cThis[17] = (char)(cThis[5] ^ 0xc);
        cThis[25] = (char)(cThis[21] ^ 0x2a);
        cThis[1] = (char)(cThis[17] ^ 8);
        cThis[3] = (char)(cThis[25] ^ 0x22);
        cThis[6] = (char)(cThis[25] ^ 0x3a);
        cThis[18] = (char)(cThis[32] ^ 6);
        cThis[10] = (char)(cThis[22] ^ 0x32);
        cThis[19] = (char)(cThis[5] ^ 0x37);
        cThis[16] = (char)(cThis[20] ^ 7);
        cThis[12] = (char)(cThis[19] ^ 0x22);
        cThis[14] = (char)(cThis[5] ^ 0x21);
        cThis[9] = (char)(cThis[26] ^ 0x1a);
        cThis[15] = (char)(cThis[20] ^ 0);
        cThis[29] = (char)(cThis[19] ^ 0x3c);
        cThis[8] = (char)(cThis[27] ^ 0x1a);
        cThis[4] = (char)(cThis[17] ^ 0x3b);
        cThis[11] = (char)(cThis[26] ^ 0xb);
        cThis[0] = (char)(cThis[22] ^ 0x35);
        cThis[2] = (char)(cThis[31] ^ 0x1c);
        cThis[23] = (char)(cThis[4] ^ 0x3e);
        cThis[28] = (char)(cThis[4] ^ 0x37);
        cThis[33] = (char)(cThis[27] ^ 0xf);
        cThis[24] = (char)(cThis[18] ^ 0x18);
        cThis[30] = (char)(cThis[29] ^ 0x1a);
        // Interning returns one shared instance for every object built with this name.
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Returns an empty string rather than className.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
