/*
 * Reads a record by discarding two ints and one value, then sets a new BinaryHeader and skips the
 * rest.
 */
package app.core;

public class BinaryRecordBlock extends Segment {
    public BinaryHeader payload = null;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.readInt();
        reader.readInt();
        reader.skipValue();
        this.payload = new BinaryHeader();
        reader.skipToEnd();
    }
}
