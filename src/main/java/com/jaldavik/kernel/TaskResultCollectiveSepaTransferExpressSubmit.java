/*
 * Provides a TaskResult subtype that Jackson creates through its public no-argument constructor.
 * That constructor builds a 45-character string by XOR, starting from one literal pair and
 * deriving later slots from earlier ones, and stores it in the inherited className field. toString
 * is overridden to return an empty string, independent of className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unrecognised JSON properties are dropped instead of causing deserialization to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaTransferExpressSubmit extends TaskResult
{
    public TaskResultCollectiveSepaTransferExpressSubmit()
    {
                // The class name is assembled character by character from XOR-encoded values.
                char[] className0 = new char[45];
            // The seed XOR uses two literals below 65536, so the char cast keeps the whole value.
            className0[38] = (char)(25208 ^ 25099);
            className0[35] = (char)(className0[38] ^ 0x01);
            className0[14] = (char)(className0[35] ^ 0x17);
            className0[6] = (char)(className0[35] ^ 0x01);
            className0[44] = (char)(className0[6] ^ 0x07);
            className0[33] = (char)(className0[14] ^29);
            className0[42] = (char)(className0[44] ^ 0x19);
            className0[32] = (char)(className0[44] ^49);
            className0[43] = (char)(className0[38] ^26);
            className0[15] = (char)(className0[43] ^10);
            className0[9] = (char)(className0[32] ^49);
            className0[7] = (char)(className0[33] ^ 0x0d);
            className0[13] = (char)(className0[43] ^ 0x05);
            className0[40] = (char)(className0[38] ^ 0x06);
            className0[11] = (char)(className0[35] ^29);
            className0[17] = (char)(className0[14] ^12);
            className0[21] = (char)(className0[13] ^ 9);
            className0[22] = (char)(className0[17] ^25);
            className0[24] = (char)(className0[6] ^ 0x27);
            className0[3] = (char)(className0[6] ^ 0x18);
            className0[18] = (char)(className0[7] ^ 0x03);
            className0[37] = (char)(className0[35] ^ 0x01);
            className0[28] = (char)(className0[24] ^ 0x27);
            className0[25] = (char)(className0[44] ^ 0x06);
            className0[1] = (char)(className0[13] ^ 0x0d);
            className0[31] = (char)(className0[9] ^ 0x06);
            className0[19] = (char)(className0[33] ^29);
            className0[16] = (char)(className0[44] ^ 0x00);
            className0[34] = (char)(className0[18] ^ 0x06);
            className0[41] = (char)(className0[35] ^16);
            className0[23] = (char)(className0[14] ^ 0x04);
            className0[29] = (char)(className0[37] ^21);
            className0[8] = (char)(className0[9] ^24);
            className0[30] = (char)(className0[42] ^ 0x08);
            className0[36] = (char)(className0[31] ^ 0x17);
            className0[26] = (char)(className0[43] ^ 0x08);
            className0[0] = (char)(className0[23] ^ 0x35);
            className0[4] = (char)(className0[22] ^34);
            className0[10] = (char)(className0[8] ^47);
            className0[20] = (char)(className0[22] ^35);
            className0[12] = (char)(className0[38] ^31);
            className0[5] = (char)(className0[7] ^16);
            className0[27] = (char)(className0[12] ^ 0x02);
            className0[2] = (char)(className0[32] ^54);
            className0[39] = (char)(className0[5] ^54);
                    // intern yields the canonical pooled String, so all instances share one object
                    // for className.
                    className = new String(className0).intern();
    }

    /**
     * Replaces the inherited string form so that an instance prints as empty text.
     */
    @Override
    public String toString()
    {
                // A zero-length array produces "", and intern returns the shared pooled copy.
                char[] className0 = new char[0];
                     return new String(className0).intern();
    }
}
