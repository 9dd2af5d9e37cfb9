/*
 * Reads a segment by discarding its next two fields unread and reports fixed version numbers to
 * callers of Segment.
 */
package app.core;

public abstract class AbstractFlushCodec extends Segment
{
    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException
    {
        reader.skipField();
        reader.skipField();
    }

    @Override
    public int getVersion()
    {
        return 4;
    }

    @Override
    public int getMaxVersion()
    {
        return 2;
    }

}
