/*
 * After the base entries, reads Item2 records into a new Vector until the reader reports its end.
 */
package app.core;

import java.util.Vector;

public class RecordList extends BaseRecordList
{

    public Vector entries;

    public RecordList()
    {
    }

    @Override
    public void readEntries(SegmentReader segmentreader)
        throws InvalidDataException
    {
        super.readEntries(segmentreader);
        entries = new Vector();
        // A do-while reads at least one item, even if the reader is already at its end.
        do
        {
            Item2 item = new Item2();
            item.readFrom(segmentreader);
            entries.addElement(item);
        } while(!segmentreader.isAtEnd());
    }
}
