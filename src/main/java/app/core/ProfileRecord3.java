/*
 * Segment with a fixed StringDecoder type and number 1 that skips two leading elements, then reads
 * the rest into a new ProfileHeader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProfileRecord3 extends Segment {
    public ProfileHeader header;

    public ProfileRecord3() {
        this.type = StringDecoder.___66(381);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipElement();
        reader.skipElement();
        this.header = new ProfileHeader();
        this.header.readFields(reader);
    }
}
