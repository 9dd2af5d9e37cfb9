/*
 * Task result type for Jackson deserialization that tolerates extra JSON properties. Its
 * constructor computes the inherited className by chaining XOR operations over a 30-char array
 * from a single seed, each step reading a slot filled on an earlier line, then interns the
 * finished string. toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>DekaDepotTransaction</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDekaDepotTransaction extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultDekaDepotTransaction() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[30];
        // The matching high digits of both int constants cancel, and the char cast keeps the low
        // 16 bits as the seed.
        chars[25] = (char) (0xffffcda5 ^ 0xffffcdc6);
        chars[17] = (char) (chars[25] ^ 12);
        chars[8] = (char) (chars[17] ^ 3);
        chars[15] = (char) (chars[25] ^ 6);
        chars[21] = (char) (chars[8] ^ 13);
        chars[11] = (char) (chars[21] ^ 4);
        chars[24] = (char) (chars[17] ^ 14);
        chars[7] = (char) (chars[11] ^ 16);
        chars[2] = (char) (chars[11] ^ 22);
        chars[4] = (char) (chars[21] ^ 51);
        // XOR with 0 is the identity, so chars[13] copies chars[24].
        chars[13] = (char) (chars[24] ^ 0);
        chars[20] = (char) (chars[21] ^ 19);
        chars[27] = (char) (chars[15] ^ 12);
        chars[12] = (char) (chars[20] ^ 25);
        chars[18] = (char) (chars[17] ^ 27);
        chars[23] = (char) (chars[25] ^ 16);
        chars[22] = (char) (chars[17] ^ 1);
        chars[5] = (char) (chars[24] ^ 4);
        chars[16] = (char) (chars[27] ^ 25);
        chars[9] = (char) (chars[16] ^ 4);
        chars[1] = (char) (chars[20] ^ 19);
        chars[29] = (char) (chars[7] ^ 27);
        chars[14] = (char) (chars[16] ^ 52);
        chars[28] = (char) (chars[5] ^ 10);
        chars[0] = (char) (chars[11] ^ 49);
        chars[19] = (char) (chars[13] ^ 53);
        chars[6] = (char) (chars[1] ^ 18);
        chars[10] = (char) (chars[20] ^ 54);
        chars[26] = (char) (chars[13] ^ 21);
        chars[3] = (char) (chars[15] ^ 14);
        // Interning means every instance shares the pooled String for className.
        className = new String(chars).intern();
    }
}
