/*
 * Result type for a single task, read by Jackson with unknown JSON fields dropped. The constructor
 * seeds one char slot, derives the others by XOR against earlier slots, and interns the resulting
 * string into the inherited className. Reordering lines would read unset slots.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of the <code>DepotTurnovers</code> task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDepotTurnovers extends TaskResult {

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    public TaskResultDepotTurnovers() {
        // Builds the class name from an encoded character table.
        char[] chars = new char[24];
        // The identical upper digits cancel; casting to char keeps the low 16 bits.
        chars[14] = (char) (0xffffa289 ^ 0xffffa2fd);
        chars[10] = (char) (chars[14] ^ 48);
        chars[6] = (char) (chars[10] ^ 55);
        chars[16] = (char) (chars[10] ^ 49);
        chars[21] = (char) (chars[6] ^ 22);
        chars[13] = (char) (chars[10] ^ 43);
        // Same source and operand as the previous line, so chars[13] and chars[19] always hold the
        // same char.
        chars[19] = (char) (chars[10] ^ 43);
        chars[11] = (char) (chars[19] ^ 10);
        chars[12] = (char) (chars[21] ^ 21);
        chars[15] = (char) (chars[16] ^ 33);
        chars[20] = (char) (chars[12] ^ 6);
        chars[22] = (char) (chars[12] ^ 2);
        chars[4] = (char) (chars[19] ^ 61);
        chars[0] = (char) (chars[21] ^ 49);
        // XOR with 0 copies chars[16] directly.
        chars[7] = (char) (chars[16] ^ 0);
        chars[8] = (char) (chars[19] ^ 3);
        chars[17] = (char) (chars[14] ^ 6);
        chars[2] = (char) (chars[22] ^ 1);
        chars[18] = (char) (chars[15] ^ 58);
        chars[23] = (char) (chars[8] ^ 31);
        chars[1] = (char) (chars[15] ^ 53);
        chars[3] = (char) (chars[0] ^ 63);
        chars[5] = (char) (chars[1] ^ 4);
        chars[9] = (char) (chars[22] ^ 6);
        className = new String(chars).intern();
    }
}
