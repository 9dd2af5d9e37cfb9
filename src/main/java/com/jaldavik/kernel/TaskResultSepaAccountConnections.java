package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during deserialization instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaAccountConnections extends TaskResult
{
    public TaskResultSepaAccountConnections()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[32];
        // Seed; later lines depend on slots set earlier, so the statements must keep this order.
        cThis[31] = (char)(0x5e60 ^ 0x5e13);
        cThis[11] = (char)(cThis[31] ^ 0x16);
        cThis[0] = (char)(cThis[31] ^ 0x27);
        cThis[10] = (char)(cThis[11] ^ 0x36);
        cThis[5] = (char)(cThis[0] ^ 0x31);
        cThis[22] = (char)(cThis[11] ^ 0xa);
        cThis[9] = (char)(cThis[31] ^ 7);
        cThis[28] = (char)(cThis[31] ^ 0x1a);
        cThis[18] = (char)(cThis[11] ^ 0x10);
        // XOR with 0 duplicates slot 9; slots 17 and 24 are copies made the same way.
        cThis[20] = (char)(cThis[9] ^ 0);
        cThis[26] = (char)(cThis[28] ^ 0xa);
        cThis[17] = (char)(cThis[22] ^ 0);
        cThis[12] = (char)(cThis[28] ^ 0x19);
        cThis[25] = (char)(cThis[26] ^ 6);
        cThis[21] = (char)(cThis[10] ^ 0x10);
        cThis[19] = (char)(cThis[31] ^ 0x1d);
        cThis[2] = (char)(cThis[17] ^ 0x1c);
        cThis[7] = (char)(cThis[28] ^ 0x1c);
        cThis[24] = (char)(cThis[19] ^ 0);
        cThis[23] = (char)(cThis[28] ^ 7);
        cThis[30] = (char)(cThis[21] ^ 0x2d);
        cThis[14] = (char)(cThis[7] ^ 0x34);
        cThis[16] = (char)(cThis[12] ^ 0x13);
        cThis[15] = (char)(cThis[21] ^ 0x20);
        cThis[8] = (char)(cThis[10] ^ 0x3f);
        cThis[3] = (char)(cThis[22] ^ 4);
        cThis[1] = (char)(cThis[23] ^ 0xf);
        cThis[4] = (char)(cThis[2] ^ 0x21);
        cThis[6] = (char)(cThis[9] ^ 7);
        cThis[29] = (char)(cThis[20] ^ 0x1b);
        cThis[27] = (char)(cThis[4] ^ 0x26);
        cThis[13] = (char)(cThis[7] ^ 0x14);
        // The array length of 32 is the name length, and every one of the 32 slots is written
        // above.
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Empty result; the class name stays out of it.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
