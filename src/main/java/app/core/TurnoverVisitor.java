/*
 * Reads a segment's fields as two elements and then a group without keeping them, and reports
 * version 1 as both current and maximum.
 */
package app.core;

public class TurnoverVisitor extends Segment
{

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException
    {
        reader.readElement();
        reader.readElement();
        reader.readGroup();
    }

    @Override
    public int getVersion()
    {
        return 1;
    }

    @Override
    public int getMaxVersion()
    {
        return 1;
    }
}
