/*
 * Sets its identifier and version 3. readFields reads a SimpleRecord2 payload and then the
 * parent's trailing fields, in that order, and does not call the parent's readFields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RecordV3 extends PayloadRecord
{
    public RecordV3()
    {
        identifier = StringDecoder.decode(1913);
        version = 3;
    }

    @Override
    public void readFields(SegmentReader segmentReader)
            throws InvalidDataException
    {
        payloadRecord = new SimpleRecord2();
        payloadRecord.read(segmentReader);

        super.readTrailingFields(segmentReader);
    }
}
