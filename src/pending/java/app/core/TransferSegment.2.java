package app.core;

import app.nativebridge.StringDecoder;

public class TransferSegment extends AbstractTransferSegment {

    public TransferSegment() {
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
