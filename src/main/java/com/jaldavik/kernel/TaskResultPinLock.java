package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * JSON fields with no matching property are skipped rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPinLock extends TaskResult
{
    public TaskResultPinLock()
    {
        // class name is assembled from XOR-chained characters
        char[] cThis = new char[17];
        // Only seed slot; each later line reads a slot filled above it, so reordering breaks the
        // name.
        cThis[5] = (char)(0x2e94 ^ 0x2ef1);
        cThis[0] = (char)(cThis[5] ^ 0x31);
        cThis[3] = (char)(cThis[5] ^ 0xe);
        cThis[13] = (char)(cThis[5] ^ 0x29);
        cThis[1] = (char)(cThis[0] ^ 0x35);
        cThis[6] = (char)(cThis[13] ^ 0x3f);
        cThis[8] = (char)(cThis[13] ^ 0x20);
        cThis[15] = (char)(cThis[5] ^ 6);
        cThis[10] = (char)(cThis[0] ^ 4);
        cThis[12] = (char)(cThis[13] ^ 0x22);
        cThis[2] = (char)(cThis[12] ^ 0x1d);
        cThis[14] = (char)(cThis[13] ^ 0x23);
        cThis[11] = (char)(cThis[10] ^ 0x39);
        cThis[16] = (char)(cThis[10] ^ 0x3b);
        cThis[4] = (char)(cThis[6] ^ 0x21);
        cThis[9] = (char)(cThis[12] ^ 0x1a);
        cThis[7] = (char)(cThis[3] ^ 0x1e);
        className = new String(cThis).intern();
    }

    @Override
    public String toString()
    {
        // Yields an empty string, not className.
        char[] cThis = new char[0];
        return new String(cThis).intern();
    }
}
