/*
 * Defines a result type that Jackson can build from JSON. It extends TaskResult and adds no fields
 * of its own. The public no-argument constructor, which Jackson calls by default to create
 * instances, fills the inherited className field with a string computed from a chain of XOR
 * operations that starts from one integer literal. toString is overridden to return an empty
 * string, whatever the object's state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so payloads that carry
 * extra keys still map onto this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitExpressSubmit extends TaskResult
{
    public TaskResultCollectiveSepaScheduledDebitExpressSubmit()
    {
                // The class name is assembled character by character from XOR-encoded values.
                char[] className0 = new char[51];
            // Seed slot. Both literals are below 65536, so their XOR fits in a char and the cast
            // loses nothing. Every later slot derives from this one, either directly or through
            // other slots.
            className0[24] = (char)(16927 ^ 16972);
            className0[0] = (char)(className0[24] ^ 0x07);
            className0[26] = (char)(className0[24] ^ 0x3b);
            className0[2] = (char)(className0[24] ^ 0x20);
            className0[35] = (char)(className0[0] ^0x36);
            className0[39] = (char)(className0[0] ^44);
            className0[44] = (char)(className0[26] ^0x1b);
            className0[27] = (char)(className0[26] ^0x0d);
            className0[1] = (char)(className0[44] ^0x12);
            className0[19] = (char)(className0[26] ^0x0d);
            className0[28] = (char)(className0[44] ^0x17);
            className0[13] = (char)(className0[39] ^0x14);
            className0[38] = (char)(className0[39] ^0x3d);
            className0[10] = (char)(className0[1] ^0x22);
            className0[7] = (char)(className0[0] ^0x21);
            className0[41] = (char)(className0[10] ^0x31);
            className0[14] = (char)(className0[28] ^0x01);
            className0[29] = (char)(className0[39] ^0x0d);
            className0[17] = (char)(className0[14] ^0x0c);
            className0[32] = (char)(className0[0] ^0x30);
            className0[20] = (char)(className0[14] ^0x36);
            className0[37] = (char)(className0[44] ^0x07);
            className0[45] = (char)(className0[37] ^0x27);
            className0[16] = (char)(className0[41] ^0x06);
            className0[23] = (char)(className0[19] ^0x04);
            className0[12] = (char)(className0[39] ^0x14);
            className0[15] = (char)(className0[17] ^0x0a);
            className0[42] = (char)(className0[13] ^0x09);
            className0[3] = (char)(className0[12] ^0x07);
            className0[21] = (char)(className0[24] ^0x36);
            className0[34] = (char)(className0[28] ^0x01);
            className0[18] = (char)(className0[35] ^0x14);
            className0[8] = (char)(className0[10] ^0x2f);
            className0[25] = (char)(className0[24] ^0x30);
            className0[49] = (char)(className0[37] ^0x1d);
            className0[30] = (char)(className0[27] ^ 9);
            className0[43] = (char)(className0[23] ^0x12);
            className0[22] = (char)(className0[34] ^0x15);
            className0[48] = (char)(className0[10] ^0x2e);
            className0[4] = (char)(className0[26] ^0x3a);
            className0[5] = (char)(className0[20] ^0x36);
            className0[50] = (char)(className0[42] ^0x11);
            className0[46] = (char)(className0[44] ^6);
            className0[36] = (char)(className0[43] ^0x1a);
            className0[9] = (char)(className0[25] ^0x17);
            className0[47] = (char)(className0[50] ^0x16);
            className0[31] = (char)(className0[8] ^ 9);
            className0[6] = (char)(className0[8] ^0x1f);
            className0[40] = (char)(className0[34] ^0x15);
            className0[33] = (char)(className0[34] ^0x21);
            className0[11] = (char)(className0[4] ^0x3d);
                    // intern returns the pooled instance, so all objects of this class share one
                    // String object for className.
                    className = new String(className0).intern();
    }

    /**
     * Replaces any inherited string form, so logging or concatenating an instance produces no
     * text.
     */
    @Override
    public String toString()
    {
                // A zero-length array gives the empty string for every instance, and intern maps
                // it to the pooled empty-string object.
                char[] className0 = new char[0];
                     return new String(className0).intern();
    }
}
