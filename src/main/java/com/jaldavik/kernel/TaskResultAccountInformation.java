/*
 * Defines a task result type that adds no fields of its own and relies on the inherited result
 * list, status and task id. Its constructor replaces the inherited className with its own
 * run-time-built value, and toString is overridden to always return an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountInformation extends TaskResult {

    /**
     * The TaskResult constructor has already assigned className by the time this body runs, so the
     * assignment at the end of this body is the value instances keep.
     */
    public TaskResultAccountInformation() {
        // class name assembled from an XOR-encoded char table
        char[] cs = new char[28];
        // A 28-character table; this first entry anchors the chain, and every later entry is
        // derived from one set earlier, so the statement order must stay as it is.
        cs[25] = (char) (0xffffbdc7 ^ 0xffffbdae);
        cs[15] = (char) (cs[25] ^ 7);
        cs[19] = (char) (cs[25] ^ 0xf);
        cs[0] = (char) (cs[15] ^ 0x3a);
        cs[6] = (char) (cs[19] ^ 0x15);
        cs[16] = (char) (cs[6] ^ 7);
        cs[17] = (char) (cs[0] ^ 0x1d);
        cs[26] = (char) (cs[19] ^ 9);
        cs[4] = (char) (cs[26] ^ 0x3d);
        cs[3] = (char) (cs[16] ^ 0x1f);
        cs[24] = (char) (cs[19] ^ 0x12);
        cs[21] = (char) (cs[25] ^ 0x1b);
        cs[10] = (char) (cs[24] ^ 0x35);
        cs[1] = (char) (cs[16] ^ 0x15);
        cs[18] = (char) (cs[25] ^ 7);
        cs[23] = (char) (cs[16] ^ 0x15);
        cs[8] = (char) (cs[26] ^ 3);
        cs[20] = (char) (cs[3] ^ 4);
        cs[14] = (char) (cs[19] ^ 0x13);
        cs[5] = (char) (cs[18] ^ 0xb);
        cs[2] = (char) (cs[17] ^ 0x3a);
        cs[7] = (char) (cs[3] ^ 0x1e);
        cs[27] = (char) (cs[24] ^ 0x1a);
        cs[22] = (char) (cs[2] ^ 0x1e);
        cs[11] = (char) (cs[15] ^ 0xd);
        cs[9] = (char) (cs[10] ^ 0x35);
        cs[13] = (char) (cs[3] ^ 4);
        cs[12] = (char) (cs[8] ^ 0xf);
        // Interning makes every instance of this class share one String object for className.
        className = new String(cs).intern();
    }

    /**
     * Always returns an empty string, so unlike the parent it never shows the task id or status,
     * even when they are set.
     */
    @Override
    public String toString() {
        return ""; //$NON-NLS-1$
    }

}
