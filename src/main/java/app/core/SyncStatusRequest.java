/*
 * Request with number 5. Reading consumes two ints from the segment reader and keeps nothing.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SyncStatusRequest extends ProtoMessageB {

    public SyncStatusRequest() {
        type = StringDecoder.decode(509);
        number = 5;
    }

    @Override
    public void readFrom(SegmentReader sr) throws InvalidDataException {
        sr.readInt();
        sr.readInt();
    }

}
