/*
 * Sets its type from a decoded string and its number to 2. readFields passes straight to
 * TextRecord, so parsing is the same as the parent's.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProtocolHeaderV2 extends TextRecord
{
    public ProtocolHeaderV2()
    {
        type = StringDecoder.decode(1048);
        number = 2;
    }

    @Override
    public void readFields(SegmentReader segmentReader)
        throws InvalidDataException
    {
        super.readFields(segmentReader);
    }
}
