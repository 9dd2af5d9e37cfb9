/*
 * Reads a record in which name and title are required and each later field is read only while the
 * reader still has data. Subclasses supply readBody, which runs between count and the dates.
 */
package app.core;

public abstract class RecordBase3 extends AbstractMessageWriter
{

    public int count;
    public String description;
    public YmdDate endTime;
    public String name;
    public AccountConnection payload;
    public YmdDate startTime;
    public String subtitle;
    public String title;
    public String url;

    public RecordBase3()
    {
    }

    public abstract void readBody(SegmentReader segmentreader)
        throws InvalidDataException;

    @Override
    public void readFrom(SegmentReader segmentreader)
        throws InvalidDataException
    {
        name = segmentreader.readString();
        title = segmentreader.readString();
        // A field that is not read keeps its default, null for strings and dates and 0 for count.
        if(!segmentreader.isAtEnd())
            subtitle = segmentreader.readString();
        if(!segmentreader.isAtEnd())
            description = segmentreader.readString();
        if(!segmentreader.isAtEnd())
            count = segmentreader.readInt();
        // readBody runs even when some of the optional fields before it were missing, so subclass
        // data always comes after count's position in the stream.
        readBody(segmentreader);
        if(!segmentreader.isAtEnd())
            startTime = segmentreader.readYmdDate();
        if(!segmentreader.isAtEnd())
            endTime = segmentreader.readYmdDate();
        if(!segmentreader.isAtEnd())
            code = segmentreader.readString();
        if(!segmentreader.isAtEnd())
            url = segmentreader.readString();
    }

    public String code;
    public String extraInfo;
}
