/*
 * Segment whose reading consumes two integers and a string and discards them. The reader moves
 * past these fields without this object keeping any of their data.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class VersionedSegment2 extends BaseVersionedSegment {
    public VersionedSegment2() {
        this.type = StringDecoder.decode(534);
        this.number = 2;
    }

    @Override
    public void readSegment(SegmentReader reader) throws InvalidDataException {
        reader.readInt();
        reader.readInt();
        reader.readString();
    }
}
