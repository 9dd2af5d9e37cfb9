/*
 * Record written as header, separator, the nested detail record, separator, message as text, then
 * writeApostrophe; detail is used without a null check, so it must be set first.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class PairRecord2 extends ThrowingWriter {

    public BaseRecord detail;

    public PairRecord2() {
        type=StringDecoder.___66(2015);
        number=5;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();detail.writeSegment2(writer);
        writer.writePlus();writer.writeText(message);
        writer.writeApostrophe();
    }
}
