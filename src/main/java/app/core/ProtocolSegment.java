/*
 * Protocol segment with number 2 that skips two leading integers, then reads the protocol list
 * into an IntVectorReader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProtocolSegment extends AbstractProtocolSegment {

    public ProtocolSegment() {
        number = 2;
        type = StringDecoder.decode(1051);
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipInt();
        reader.skipInt();

        protocolField = new IntVectorReader();
        protocolField.readFrom(reader);
    }
}
