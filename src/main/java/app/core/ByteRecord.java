/*
 * A subclass of OrderedEntry.BytesEntry that only forwards the key, insert type and value to its
 * parent.
 */
package app.core;

public class ByteRecord extends OrderedEntry.BytesEntry {

    public ByteRecord(long key, int valueInsertType, byte[] value) {
        super(key, valueInsertType, value);
    }

}
