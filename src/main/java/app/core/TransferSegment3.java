/*
 * Reads segment version 4: skips two integer fields, then parses the remainder into a new
 * IntListRecord2 stored in segment.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TransferSegment3 extends AbstractTransferSegment {

    public TransferSegment3() {
        type = StringDecoder.decode(273);
        number = 4;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipInt();
        reader.skipInt();

        segment = new IntListRecord2();
        segment.readFrom(reader);
    }
}
