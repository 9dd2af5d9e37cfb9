/*
 * Segment whose type comes from StringDecoder and whose number is 2; readFields skips two header
 * items and one separator on the reader, then lets a new CountedFlags child read the rest.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ContainerSegment extends Segment {
    public CountedFlags child;

    public ContainerSegment() {
        this.type = StringDecoder.decode(1700);
        this.number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipHeader();
        reader.skipHeader();
        reader.readSeparator();
        this.child = new CountedFlags();
        this.child.readFrom(reader);
    }
}
