/*
 * Segment that reads two required integers and a string, discards them, creates an empty
 * SkipRecord and finishes the reader; version 1 is both current and maximum.
 */
package app.core;

public class HeaderSegment3 extends Segment
{
    public SkipRecord segment;

    @Override
    public void readFields(final SegmentReader reader) throws InvalidDataException {
        reader.readIntNotNull();
        reader.readIntNotNull();
        reader.readString();
        this.segment = new SkipRecord();
        reader.finish();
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
