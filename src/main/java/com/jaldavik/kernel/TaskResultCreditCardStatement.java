/*
 * Deserializable result of a single task kind; @JsonIgnoreProperties keeps Jackson from failing on
 * unmapped properties. Its constructor decodes a fixed-length char table into the inherited
 * className, where every slot except the first derives by XOR from a previously assigned slot.
 * toString contributes no text for this type.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>CreditCardStatement</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardStatement extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultCreditCardStatement() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[29];
        // Seed entry: the equal upper digits of the two constants drop out under XOR.
        chars[15] = (char) (0x4748 ^ 0x473c);
        chars[8] = (char) (chars[15] ^ 24);
        chars[22] = (char) (chars[15] ^ 21);
        chars[4] = (char) (chars[15] ^ 38);
        chars[27] = (char) (chars[8] ^ 2);
        chars[24] = (char) (chars[27] ^ 11);
        chars[10] = (char) (chars[24] ^ 38);
        chars[26] = (char) (chars[27] ^ 11);
        chars[18] = (char) (chars[10] ^ 49);
        chars[2] = (char) (chars[15] ^ 7);
        chars[9] = (char) (chars[18] ^ 6);
        chars[0] = (char) (chars[8] ^ 56);
        chars[19] = (char) (chars[18] ^ 22);
        chars[11] = (char) (chars[0] ^ 38);
        chars[16] = (char) (chars[15] ^ 55);
        chars[6] = (char) (chars[27] ^ 29);
        // XOR with 0 makes chars[28] a plain copy of chars[15].
        chars[28] = (char) (chars[15] ^ 0);
        chars[14] = (char) (chars[18] ^ 27);
        chars[17] = (char) (chars[11] ^ 19);
        chars[13] = (char) (chars[11] ^ 22);
        chars[3] = (char) (chars[2] ^ 24);
        chars[5] = (char) (chars[6] ^ 22);
        chars[21] = (char) (chars[5] ^ 17);
        chars[7] = (char) (chars[27] ^ 27);
        chars[12] = (char) (chars[15] ^ 17);
        // Copies chars[28], which is itself a copy of chars[15], so all three entries hold the
        // same char; this only works because both source lines run first.
        chars[23] = (char) (chars[28] ^ 0);
        chars[20] = (char) (chars[3] ^ 56);
        chars[25] = (char) (chars[2] ^ 30);
        chars[1] = (char) (chars[2] ^ 18);
        className = new String(chars).intern();
    }
}
