/*
 * Bundles an index array and a ValueEntry with request bodies built from byte entries. Each input
 * entry becomes one ByteArrayBody at the same position, named with a decoded constant and holding
 * that entry's bytes.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ChallengeSet {
    public final int[] indices;
    public final ValueEntry table;
    public final RequestBody[] entries;

    public ChallengeSet(OrderedEntry.BytesEntry[] bytesEntry, int[] intArray, ValueEntry valueEntry) {
        this.indices = intArray;
        this.table = valueEntry;
        this.entries = new RequestBody[bytesEntry.length];

        for (int i = 0; i < bytesEntry.length; i++) {
            byte[] data = bytesEntry[i].getData();
            this.entries[i] = new RequestBody.ByteArrayBody(StringDecoder.decode(1050), data);
        }
    }
}
