/*
 * Models the result of one task and lets Jackson bind it from JSON while skipping unrecognized
 * fields. Construction derives the inherited className from a char table: one seed slot comes from
 * two constants, and the rest follow by XOR from slots already assigned. The result is interned
 * before assignment. toString gives back empty text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>CreditCardTransaction</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardTransaction extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultCreditCardTransaction() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[31];
        // The operands are ints; their identical upper digits cancel, and the cast to char keeps
        // the low 16 bits.
        chars[21] = (char) (0xffffa07e ^ 0xffffa00c);
        chars[2] = (char) (chars[21] ^ 1);
        chars[9] = (char) (chars[21] ^ 6);
        chars[11] = (char) (chars[9] ^ 6);
        chars[8] = (char) (chars[11] ^ 30);
        chars[23] = (char) (chars[11] ^ 28);
        chars[0] = (char) (chars[21] ^ 38);
        chars[27] = (char) (chars[11] ^ 6);
        chars[15] = (char) (chars[2] ^ 7);
        chars[26] = (char) (chars[9] ^ 23);
        chars[4] = (char) (chars[15] ^ 38);
        chars[24] = (char) (chars[21] ^ 1);
        chars[14] = (char) (chars[23] ^ 7);
        chars[1] = (char) (chars[15] ^ 21);
        chars[20] = (char) (chars[4] ^ 6);
        chars[25] = (char) (chars[15] ^ 21);
        chars[13] = (char) (chars[23] ^ 10);
        chars[3] = (char) (chars[8] ^ 7);
        chars[29] = (char) (chars[25] ^ 14);
        // XOR with 0 leaves chars[11] as is, so chars[18] duplicates it.
        chars[18] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[1] ^ 4);
        chars[30] = (char) (chars[26] ^ 13);
        chars[22] = (char) (chars[12] ^ 4);
        chars[19] = (char) (chars[3] ^ 15);
        chars[7] = (char) (chars[4] ^ 39);
        chars[10] = (char) (chars[2] ^ 48);
        chars[5] = (char) (chars[22] ^ 4);
        chars[17] = (char) (chars[14] ^ 8);
        chars[6] = (char) (chars[4] ^ 33);
        chars[16] = (char) (chars[29] ^ 44);
        chars[28] = (char) (chars[21] ^ 27);
        // The array length fixes the name length: new String takes all slots, including any left
        // unset.
        className = new String(chars).intern();
    }
}
