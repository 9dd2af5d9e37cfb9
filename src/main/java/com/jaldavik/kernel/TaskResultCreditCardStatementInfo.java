/*
 * Result object for one task, bound from JSON by Jackson with unknown properties ignored. The
 * constructor builds the inherited className out of a 33-slot char array filled through a chain of
 * XORs starting from one seed slot, then interns it. Because slots are read after being written
 * higher up, the lines cannot be reordered freely. toString returns empty text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>CreditCardStatementInfo</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardStatementInfo extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultCreditCardStatementInfo() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[33];
        // The operands agree in their upper digits, so XOR leaves only the low byte as the seed.
        chars[17] = (char) (0x107b ^ 0x101a);
        chars[4] = (char) (chars[17] ^ 51);
        // XOR with 0 copies chars[17] unchanged into chars[22].
        chars[22] = (char) (chars[17] ^ 0);
        chars[7] = (char) (chars[22] ^ 20);
        chars[3] = (char) (chars[7] ^ 30);
        chars[2] = (char) (chars[7] ^ 6);
        chars[28] = (char) (chars[2] ^ 7);
        chars[23] = (char) (chars[3] ^ 31);
        chars[24] = (char) (chars[3] ^ 14);
        chars[18] = (char) (chars[4] ^ 32);
        // Also an identity copy: chars[15] takes the exact value of chars[23], set a few lines
        // earlier.
        chars[15] = (char) (chars[23] ^ 0);
        chars[9] = (char) (chars[4] ^ 38);
        chars[26] = (char) (chars[15] ^ 17);
        chars[8] = (char) (chars[26] ^ 9);
        chars[21] = (char) (chars[24] ^ 17);
        chars[1] = (char) (chars[18] ^ 19);
        chars[25] = (char) (chars[2] ^ 30);
        chars[29] = (char) (chars[8] ^ 37);
        chars[13] = (char) (chars[7] ^ 17);
        chars[5] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[22] ^ 18);
        chars[16] = (char) (chars[18] ^ 49);
        chars[27] = (char) (chars[21] ^ 26);
        chars[19] = (char) (chars[6] ^ 23);
        chars[32] = (char) (chars[1] ^ 14);
        chars[20] = (char) (chars[27] ^ 61);
        chars[11] = (char) (chars[2] ^ 1);
        chars[14] = (char) (chars[3] ^ 2);
        chars[31] = (char) (chars[15] ^ 18);
        chars[12] = (char) (chars[28] ^ 17);
        chars[30] = (char) (chars[9] ^ 26);
        chars[0] = (char) (chars[11] ^ 38);
        chars[10] = (char) (chars[14] ^ 42);
        // Interning lets equal names built by separate constructor calls resolve to a single
        // String.
        className = new String(chars).intern();
    }
}
