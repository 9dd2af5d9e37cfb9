/*
 * Binds one task's result from JSON, ignoring unmapped properties. The constructor assembles the
 * inherited className from a char array in which one seed slot is computed from two constants and
 * each other slot is XORed from a slot filled higher up. Lines therefore depend on their order.
 * toString yields no text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>DepotFundsOverview</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDepotFundsOverview extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultDepotFundsOverview() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[28];
        // XOR of two constants with the same upper digits; only the low byte remains as the seed.
        chars[6] = (char) (0x54b7 ^ 0x54c4);
        chars[0] = (char) (chars[6] ^ 39);
        chars[21] = (char) (chars[6] ^ 5);
        chars[19] = (char) (chars[21] ^ 5);
        chars[11] = (char) (chars[0] ^ 49);
        chars[20] = (char) (chars[6] ^ 60);
        chars[14] = (char) (chars[6] ^ 7);
        // XOR with 0 copies chars[14] into chars[9] unchanged.
        chars[9] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[9] ^ 27);
        chars[26] = (char) (chars[6] ^ 22);
        chars[16] = (char) (chars[20] ^ 58);
        chars[10] = (char) (chars[11] ^ 33);
        chars[8] = (char) (chars[21] ^ 26);
        chars[24] = (char) (chars[13] ^ 25);
        chars[5] = (char) (chars[9] ^ 17);
        chars[1] = (char) (chars[13] ^ 14);
        chars[25] = (char) (chars[20] ^ 38);
        chars[18] = (char) (chars[19] ^ 23);
        chars[17] = (char) (chars[26] ^ 11);
        chars[4] = (char) (chars[0] ^ 6);
        chars[27] = (char) (chars[4] ^ 37);
        chars[15] = (char) (chars[27] ^ 49);
        chars[7] = (char) (chars[15] ^ 51);
        // Another identity copy: chars[2] equals the seed in chars[6].
        chars[2] = (char) (chars[6] ^ 0);
        chars[22] = (char) (chars[21] ^ 19);
        chars[23] = (char) (chars[25] ^ 27);
        chars[3] = (char) (chars[9] ^ 31);
        chars[12] = (char) (chars[26] ^ 21);
        className = new String(chars).intern();
    }
}
