/*
 * Writes a segment whose type comes from StringDecoder.___66(1994) and whose number is 2: its
 * header followed by one embedded record.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ChunkParser extends ChunkSegment {
    public BaseRecordImpl record;

    public ChunkParser() {
        this.type = StringDecoder.___66(1994);
        this.number = 2;
    }

    @Override
    public void write(MessageWriter messageWriter) throws InvalidDataException {
        // Order matters here: header, then writePlus, then the record, then writeApostrophe.
        // record must be set before write is called, or the call fails with a
        // NullPointerException.
        writeHeader(messageWriter);
        messageWriter.writePlus();
        this.record.write(messageWriter);
        messageWriter.writeApostrophe();
    }
}
