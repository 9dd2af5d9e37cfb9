package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unrecognised JSON properties are skipped, not rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaReferenceAccount extends TaskResult
{
    public TaskResultSepaReferenceAccount()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[30];
        // Seed slot; the chain below fills all 30 slots from it, each after its source.
        cThis[29] = (char)(0x5fd4 ^ 0x5fa0);
        cThis[11] = (char)(cThis[29] ^ 0x11);
        cThis[2] = (char)(cThis[11] ^ 0x16);
        cThis[21] = (char)(cThis[11] ^ 6);
        // XOR with 0 copies slot 11; slot 25 copies slot 21 the same way.
        cThis[5] = (char)(cThis[11] ^ 0);
        cThis[13] = (char)(cThis[11] ^ 4);
        cThis[10] = (char)(cThis[13] ^ 0x32);
        cThis[12] = (char)(cThis[29] ^ 4);
        cThis[26] = (char)(cThis[29] ^ 0x1b);
        cThis[25] = (char)(cThis[21] ^ 0);
        cThis[28] = (char)(cThis[26] ^ 1);
        cThis[27] = (char)(cThis[25] ^ 0x16);
        cThis[18] = (char)(cThis[29] ^ 6);
        cThis[23] = (char)(cThis[25] ^ 0x22);
        cThis[9] = (char)(cThis[23] ^ 0x35);
        cThis[17] = (char)(cThis[13] ^ 4);
        cThis[1] = (char)(cThis[25] ^ 2);
        cThis[3] = (char)(cThis[26] ^ 4);
        cThis[24] = (char)(cThis[18] ^ 0x11);
        cThis[22] = (char)(cThis[25] ^ 6);
        cThis[15] = (char)(cThis[10] ^ 0x36);
        cThis[8] = (char)(cThis[3] ^ 7);
        cThis[4] = (char)(cThis[3] ^ 0x39);
        cThis[20] = (char)(cThis[8] ^ 2);
        cThis[7] = (char)(cThis[15] ^ 0x10);
        cThis[0] = (char)(cThis[18] ^ 0x26);
        cThis[14] = (char)(cThis[21] ^ 0x31);
        cThis[19] = (char)(cThis[4] ^ 0x37);
        cThis[6] = (char)(cThis[22] ^ 0x16);
        cThis[16] = (char)(cThis[7] ^ 0x13);
        // Interning makes equal names share one String instance.
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Returns an empty string, never className.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
