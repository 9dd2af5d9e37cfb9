/*
 * Sets its identifier and version 3. The trailing fields are read as two BaseRecordImpl records,
 * first then second, from the same reader, in place of the parent's own trailing-field reading.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RecordV4 extends PairRecord
{
    public RecordV4()
    {
        identifier = StringDecoder.decode(112);
        version = 3;
    }

    @Override
    public void readTrailingFields(SegmentReader segmentReader) throws InvalidDataException
    {
        firstRecord = new BaseRecordImpl();
        secondRecord = new BaseRecordImpl();

        firstRecord.read(segmentReader);
        secondRecord.read(segmentReader);
    }
}
