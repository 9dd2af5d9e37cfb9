/*
 * Provides a TaskResult subclass that Jackson instantiates through its public no-argument
 * constructor. That constructor derives 44 characters by XOR, starting from one pair of literals
 * and chaining through previously written slots. It then stores the resulting string in the
 * inherited className field. The overridden toString returns an empty string and ignores that
 * field entirely.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that have no matching setter or field are dropped
 * instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitSubmit extends TaskResult
{
    public TaskResultCollectiveSepaScheduledDebitSubmit()
    {
                // The class name is assembled character by character from XOR-encoded values.
                char[] className0 = new char[44];
            // The seed combines two literals below 65536, so casting to char keeps the full
            // result.
            className0[18] = (char)(43421 ^ 43499);
            className0[38] = (char)(className0[18] ^ 0x25);
            className0[9] = (char)(className0[18] ^ 0x02);
            className0[13] = (char)(className0[38] ^63);
            className0[42] = (char)(className0[13] ^ 0x05);
            className0[32] = (char)(className0[42] ^ 0x0d);
            className0[28] = (char)(className0[38] ^ 0x37);
            className0[1] = (char)(className0[28] ^ 0x05);
            className0[34] = (char)(className0[1] ^ 0x04);
            className0[19] = (char)(className0[18] ^19);
            className0[24] = (char)(className0[34] ^ 0x36);
            className0[8] = (char)(className0[9] ^ 0x18);
            className0[31] = (char)(className0[13] ^ 9);
            className0[25] = (char)(className0[38] ^ 0x30);
            className0[26] = (char)(className0[25] ^ 0x0b);
            className0[10] = (char)(className0[9] ^55);
            className0[15] = (char)(className0[9] ^ 0x17);
            className0[36] = (char)(className0[24] ^58);
            className0[22] = (char)(className0[24] ^35);
            className0[11] = (char)(className0[19] ^ 0x0a);
            className0[2] = (char)(className0[32] ^ 0x17);
            className0[39] = (char)(className0[34] ^ 0x10);
            // XOR with 0 leaves a value unchanged, so slot 27 duplicates slot 34, and likewise
            // slot 21 copies slot 14 further down. Each step reads a slot that must already be
            // filled, which is why the lines cannot be freely reordered.
            className0[27] = (char)(className0[34] ^ 0);
            className0[17] = (char)(className0[8] ^ 0x05);
            className0[29] = (char)(className0[25] ^ 0x16);
            className0[33] = (char)(className0[24] ^ 0x17);
            className0[5] = (char)(className0[33] ^ 0x21);
            className0[37] = (char)(className0[34] ^ 0x11);
            className0[14] = (char)(className0[8] ^ 9);
            className0[21] = (char)(className0[14] ^ 0);
            className0[12] = (char)(className0[5] ^ 9);
            className0[20] = (char)(className0[5] ^54);
            className0[3] = (char)(className0[2] ^24);
            className0[41] = (char)(className0[2] ^30);
            className0[16] = (char)(className0[3] ^31);
            className0[40] = (char)(className0[38] ^ 0x31);
            className0[6] = (char)(className0[8] ^ 31);
            className0[7] = (char)(className0[11] ^26);
            className0[23] = (char)(className0[32] ^5);
            className0[0] = (char)(className0[6] ^ 0x27);
            className0[4] = (char)(className0[20] ^ 0x01);
            className0[30] = (char)(className0[25] ^ 15);
            className0[43] = (char)(className0[31] ^ 0x11);
            className0[35] = (char)(className0[15] ^ 0x01);
                    // intern hands back the canonical pooled String, so separate instances share
                    // one object for className.
                    className = new String(className0).intern();
    }

    /**
     * Replaces the inherited string form so that an instance prints as empty text.
     */
    @Override
    public String toString()
    {
                // A zero-length char array yields "", interned to the shared empty-string object.
                char[] className0 = new char[0];
                     return new String(className0).intern();
    }

}
