/*
 * Reads the base fields, then an optional Amount header, then one trailing string that is read and
 * discarded; each later step runs only while the group has not ended.
 */
package app.core;

public class CompoundRecord extends TrailerReader
{

    public Amount header;

    public CompoundRecord()
    {
    }

    @Override
    public void readFrom(SegmentReader segmentreader)
        throws InvalidDataException
    {
        super.readFrom(segmentreader);
        if(!segmentreader.isGroupEnd())
        {
            if(!segmentreader.isNullRecord())
            {
                header = new Amount();
                header.readFrom(segmentreader);
            }
            // The string is read only to move the reader past it; its value is not kept.
            if(!segmentreader.isGroupEnd())
                segmentreader.readString();
        }
    }
}
