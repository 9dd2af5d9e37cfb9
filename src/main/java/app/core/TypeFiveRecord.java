/*
 * Segment reporting version 5 and maximum version 1; reading skips two ints and a string, then
 * parses a StringListSegment payload.
 */
package app.core;

public class TypeFiveRecord extends Segment {
    public StringListSegment payload;

    @Override
    public int getVersion() {
        return 5;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public void readFields(SegmentReader r) throws InvalidDataException {
        r.readInt();
        r.readInt();
        r.readString();
        payload = new StringListSegment();
        payload.readFrom(r);
    }
}
