package app.core;

import app.nativebridge.StringDecoder;

public class ContainerSegment extends Segment {
    public CountedFlags child;

    public ContainerSegment() {
        this.type = StringDecoder.decode(1700);
        this.number = 2;
    }

    @Override
    public void readFields(SegmentReader reader2) throws InvalidDataException {
        reader2.skipHeader();
        reader2.skipHeader();
        reader2.readSeparator();
        this.child = new CountedFlags();
        this.child.readFrom(reader2);
    }
}
