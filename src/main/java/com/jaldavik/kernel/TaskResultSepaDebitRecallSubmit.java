package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaDebitRecallSubmit extends TaskResult
{
    public TaskResultSepaDebitRecallSubmit()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[31];
        // Both literals share their upper 16 bits, which cancel; the char cast keeps only the low
        // 16 bits anyway.
        cThis[20] = (char)(0xffff9cd6 ^ 0xffff9cb3);
        // Later slots read only slots filled above, so keep this order.
        cThis[21] = (char)(cThis[20] ^ 6);
        cThis[16] = (char)(cThis[21] ^ 1);
        cThis[10] = (char)(cThis[21] ^ 0x30);
        // XOR with 0 copies slot 20; slot 15 copies slot 11 likewise.
        cThis[5] = (char)(cThis[20] ^ 0);
        cThis[11] = (char)(cThis[16] ^ 7);
        cThis[13] = (char)(cThis[16] ^ 3);
        cThis[26] = (char)(cThis[21] ^ 0x16);
        cThis[27] = (char)(cThis[21] ^ 1);
        cThis[23] = (char)(cThis[10] ^ 0x3f);
        cThis[17] = (char)(cThis[27] ^ 0xb);
        cThis[4] = (char)(cThis[5] ^ 0x37);
        cThis[12] = (char)(cThis[13] ^ 0x11);
        cThis[25] = (char)(cThis[16] ^ 0x31);
        cThis[0] = (char)(cThis[13] ^ 0x35);
        cThis[7] = (char)(cThis[25] ^ 0x26);
        cThis[14] = (char)(cThis[4] ^ 0x16);
        cThis[29] = (char)(cThis[4] ^ 0x3b);
        cThis[24] = (char)(cThis[13] ^ 0xd);
        cThis[19] = (char)(cThis[5] ^ 0x37);
        cThis[28] = (char)(cThis[4] ^ 0x3f);
        cThis[1] = (char)(cThis[28] ^ 0xc);
        cThis[15] = (char)(cThis[11] ^ 0);
        cThis[8] = (char)(cThis[17] ^ 5);
        cThis[6] = (char)(cThis[28] ^ 0x1e);
        cThis[3] = (char)(cThis[7] ^ 0x1e);
        cThis[22] = (char)(cThis[23] ^ 0xd);
        cThis[9] = (char)(cThis[27] ^ 0x16);
        cThis[30] = (char)(cThis[26] ^ 1);
        cThis[2] = (char)(cThis[21] ^ 0x10);
        cThis[18] = (char)(cThis[21] ^ 0x17);
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Empty string; the class name is not returned.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
