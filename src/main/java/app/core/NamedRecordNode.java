/*
 * Reply segment preset to number 5 whose reading skips two integers and then parses a flag set
 * from the same reader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class NamedRecordNode extends BaseReply {
    public NamedRecordNode() {
        this.type = StringDecoder.decode(1151);
        this.number = 5;
    }

    @Override
    public void readFields(SegmentReader wrapper) throws InvalidDataException {
        wrapper.readInt();
        wrapper.readInt();
        this.flags = new FlagParser();
        this.flags.readFrom(wrapper);
    }
}
