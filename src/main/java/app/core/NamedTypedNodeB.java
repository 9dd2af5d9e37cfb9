/*
 * Request block preset to number 3 whose reading consumes two integers and a string, keeping none
 * of them.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class NamedTypedNodeB extends BlockRequest {
    public NamedTypedNodeB() {
        this.number = 3;
        this.type = StringDecoder.decode(1067);
    }

    @Override
    public void readFields(SegmentReader wrapper) throws InvalidDataException {
        wrapper.readInt();
        wrapper.readInt();
        wrapper.readString();
    }
}
