/*
 * Defines a task result type that adds no fields and inherits the result list, status and task id.
 * Its constructor replaces the inherited className with its own value built from a character
 * table, and toString always returns an empty string instead of the parent's summary.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountStatement extends TaskResult {

    /**
     * Runs after the TaskResult constructor, so its className assignment overwrites the parent's.
     */
    public TaskResultAccountStatement() {
        // class name assembled from an XOR-encoded char table
        char[] cs = new char[26];
        // Builds a 26-character table where only this entry uses two constants and each later
        // entry XORs an already-set one, so the lines cannot be reordered.
        cs[3] = (char) (0x1b9f ^ 0x1bf4);
        cs[8] = (char) (cs[3] ^ 7);
        cs[23] = (char) (cs[8] ^ 9);
        cs[21] = (char) (cs[3] ^ 0xe);
        cs[9] = (char) (cs[8] ^ 0x18);
        cs[19] = (char) (cs[23] ^ 4);
        cs[6] = (char) (cs[21] ^ 0x16);
        cs[14] = (char) (cs[8] ^ 0x19);
        cs[22] = (char) (cs[8] ^ 1);
        cs[18] = (char) (cs[14] ^ 1);
        cs[25] = (char) (cs[18] ^ 0);
        cs[13] = (char) (cs[18] ^ 0x1b);
        cs[16] = (char) (cs[21] ^ 0x11);
        cs[4] = (char) (cs[22] ^ 0x3f);
        cs[5] = (char) (cs[18] ^ 0x11);
        cs[12] = (char) (cs[21] ^ 6);
        cs[1] = (char) (cs[22] ^ 0xc);
        cs[17] = (char) (cs[18] ^ 0x27);
        cs[10] = (char) (cs[6] ^ 0x32);
        cs[15] = (char) (cs[25] ^ 0x1a);
        cs[11] = (char) (cs[4] ^ 0x31);
        cs[24] = (char) (cs[23] ^ 0xb);
        cs[7] = (char) (cs[25] ^ 1);
        cs[0] = (char) (cs[18] ^ 0x20);
        cs[2] = (char) (cs[1] ^ 0x12);
        cs[20] = (char) (cs[2] ^ 7);
        // Interning lets every instance of this class share one String object for className.
        className = new String(cs).intern();
    }

    /**
     * Returns an empty string whatever the task id or status hold, hiding the parent's summary.
     */
    @Override
    public String toString() {
        return ""; //$NON-NLS-1$
    }

}
