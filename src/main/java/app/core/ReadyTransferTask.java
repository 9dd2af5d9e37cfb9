/*
 * Protocol segment with number 4 and a type string obtained from StringDecoder. Reading skips two
 * fields and a separator, then fills protocolField from a new IntVectorReader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReadyTransferTask extends AbstractProtocolSegment {

    public ReadyTransferTask() {
        this.number = 4;
        this.type = StringDecoder.decode(1059);
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipField();
        reader.skipField();
        reader.skipSeparator();
        this.protocolField = new IntVectorReader();
        this.protocolField.readFields(reader);
    }
}
