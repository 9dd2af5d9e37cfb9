/*
 * Segment whose body skips two ints and a string, then reads a FlagsRecord into payload. It
 * reports 1 both as its version and as its maximum version.
 */
package app.core;

public class SegmentWithPayload extends Segment {
    public FlagsRecord payload;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.readInt(); // filler
        reader.readInt(); // filler
        reader.readString(); // filler
        this.payload = new FlagsRecord();
        this.payload.readFrom(reader);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
