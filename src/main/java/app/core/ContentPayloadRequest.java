/*
 * Request with number 4. When read, it skips two ints and one pair from the segment reader, then
 * parses the rest into a new ContentPayload.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ContentPayloadRequest extends ProtoMessageC {

    public ContentPayload payload;

    public ContentPayloadRequest() {
        type = StringDecoder.decode(1128);
        number = 4;
    }

    @Override
    public void readFrom(SegmentReader sr) throws InvalidDataException {

        sr.readInt();
        sr.readInt();

        sr.readPair();

        // Each read replaces any earlier payload.
        payload = new ContentPayload();
        payload.readFrom(sr);
    }

}
