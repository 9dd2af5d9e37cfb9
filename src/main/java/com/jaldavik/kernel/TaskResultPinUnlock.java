package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPinUnlock extends TaskResult
{
    public TaskResultPinUnlock()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[19];
        // Seed for the chain; all 19 slots must be assigned, or a NUL stays in the name.
        cThis[6] = (char)(0x2258 ^ 0x222b);
        cThis[15] = (char)(cThis[6] ^ 0x1f);
        cThis[14] = (char)(cThis[15] ^ 2);
        // XOR with 0 copies slot 14, so both slots hold the same character.
        cThis[12] = (char)(cThis[14] ^ 0);
        cThis[17] = (char)(cThis[14] ^ 0xd);
        cThis[3] = (char)(cThis[15] ^ 7);
        cThis[4] = (char)(cThis[6] ^ 0x21);
        cThis[9] = (char)(cThis[6] ^ 7);
        cThis[11] = (char)(cThis[3] ^ 2);
        cThis[16] = (char)(cThis[6] ^ 0x1c);
        cThis[8] = (char)(cThis[11] ^ 5);
        cThis[0] = (char)(cThis[14] ^ 0x3a);
        cThis[5] = (char)(cThis[0] ^ 0x31);
        cThis[18] = (char)(cThis[14] ^ 5);
        cThis[7] = (char)(cThis[11] ^ 0x1c);
        cThis[2] = (char)(cThis[15] ^ 0x1f);
        cThis[13] = (char)(cThis[2] ^ 0x26);
        cThis[10] = (char)(cThis[9] ^ 0x24);
        cThis[1] = (char)(cThis[7] ^ 0x14);
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Returns an empty string; className is never part of it.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
