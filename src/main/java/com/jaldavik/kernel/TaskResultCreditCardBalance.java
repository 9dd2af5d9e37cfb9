/*
 * Represents one task's result for Jackson binding, dropping unknown JSON properties, and assigns
 * the inherited className in its constructor. The name is produced by seeding one char slot from
 * two constants and deriving each further slot by XOR from a slot already filled. Moving a line
 * above the one that fills its source would read a zero char instead.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>CreditCardBalance</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardBalance extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultCreditCardBalance() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[27];
        // The shared upper digits of both operands cancel, so only the low byte of the seed
        // survives.
        chars[23] = (char) (0x71ed ^ 0x718c);
        chars[25] = (char) (chars[23] ^ 2);
        chars[9] = (char) (chars[25] ^ 23);
        chars[24] = (char) (chars[25] ^ 13);
        chars[14] = (char) (chars[9] ^ 29);
        chars[22] = (char) (chars[14] ^ 5);
        chars[17] = (char) (chars[9] ^ 21);
        chars[21] = (char) (chars[25] ^ 2);
        chars[0] = (char) (chars[9] ^ 32);
        chars[4] = (char) (chars[14] ^ 59);
        chars[26] = (char) (chars[24] ^ 11);
        chars[6] = (char) (chars[4] ^ 33);
        chars[13] = (char) (chars[23] ^ 5);
        chars[2] = (char) (chars[9] ^ 7);
        chars[19] = (char) (chars[25] ^ 7);
        chars[12] = (char) (chars[13] ^ 1);
        chars[8] = (char) (chars[24] ^ 2);
        chars[7] = (char) (chars[21] ^ 20);
        chars[15] = (char) (chars[25] ^ 23);
        chars[10] = (char) (chars[9] ^ 55);
        chars[20] = (char) (chars[8] ^ 46);
        chars[11] = (char) (chars[6] ^ 1);
        chars[5] = (char) (chars[24] ^ 11);
        chars[16] = (char) (chars[9] ^ 55);
        chars[3] = (char) (chars[4] ^ 57);
        chars[1] = (char) (chars[0] ^ 53);
        chars[18] = (char) (chars[17] ^ 19);
        // intern() returns the pooled instance, so all objects of this class end up sharing one
        // String object for className.
        className = new String(chars).intern();
    }
}
