/*
 * Decodes a record from a SegmentReader: the inherited fields first, then an optional raw header
 * buffer and an optional ResponseDetail body.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountInfoResponse extends TypedRecord {

    public ByteArrayReader header;
    public ResponseDetail body;

    public AccountInfoResponse() {
        type = StringDecoder.decode(736);
        number = 6;
    }

    @Override
    public void readFields(SegmentReader in)
            throws InvalidDataException {
        super.readFields(in);
        if (!in.isAbsent()) header = in.readBuffer();
        if (!in.isAbsent()) {
            body = new ResponseDetail();
            body.readFrom(in);
        }
        // Consumes the trailing string so the reader ends past this record; the value is not kept.
        in.readString();
    }
}
