/*
 * Defines a task result type that adds no fields of its own and keeps the inherited result list,
 * status and task id. Its constructor overwrites the className set by TaskResult with a value
 * built from a 29-character table, and toString is overridden to return an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountStatementPdf extends TaskResult {

    /**
     * The TaskResult constructor finishes first, so the assignment at the end of this body
     * replaces the parent's className.
     */
    public TaskResultAccountStatementPdf() {
        // class name assembled from an XOR-encoded char table
        char[] cs = new char[29];
        // Only this entry is computed from two constants; every other entry is an XOR of one set
        // earlier, so reordering or editing a line changes the characters that depend on it.
        cs[2] = (char) (0xffffc490 ^ 0xffffc4e3);
        cs[7] = (char) (cs[2] ^ 6);
        cs[11] = (char) (cs[7] ^ 0x16);
        cs[16] = (char) (cs[11] ^ 0x17);
        cs[24] = (char) (cs[16] ^ 0x1a);
        cs[4] = (char) (cs[7] ^ 0x27);
        cs[25] = (char) (cs[11] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 6);
        cs[19] = (char) (cs[2] ^ 0x12);
        cs[18] = (char) (cs[24] ^ 0x1a);
        cs[27] = (char) (cs[19] ^ 5);
        cs[5] = (char) (cs[27] ^ 1);
        cs[15] = (char) (cs[27] ^ 0xa);
        cs[9] = (char) (cs[11] ^ 0x17);
        cs[12] = (char) (cs[2] ^ 0x10);
        cs[20] = (char) (cs[4] ^ 0x26);
        cs[17] = (char) (cs[5] ^ 0x36);
        cs[21] = (char) (cs[9] ^ 0x11);
        cs[23] = (char) (cs[21] ^ 0);
        cs[26] = (char) (cs[23] ^ 0x35);
        cs[8] = (char) (cs[26] ^ 0x3c);
        cs[3] = (char) (cs[19] ^ 0xa);
        cs[28] = (char) (cs[27] ^ 2);
        cs[14] = (char) (cs[18] ^ 1);
        cs[1] = (char) (cs[4] ^ 0x33);
        cs[13] = (char) (cs[27] ^ 0xb);
        cs[6] = (char) (cs[26] ^ 0x23);
        cs[22] = (char) (cs[13] ^ 2);
        cs[10] = (char) (cs[23] ^ 0x24);
        // Interning makes every instance of this class share one String object for className.
        className = new String(cs).intern();
    }

    /**
     * Always returns an empty string, so the task id and status never appear in this type's text
     * form even when set.
     */
    @Override
    public String toString() {
        return ""; //$NON-NLS-1$
    }

}
