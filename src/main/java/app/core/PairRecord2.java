package app.core;

import app.nativebridge.StringDecoder;

public class PairRecord2 extends ThrowingWriter {

    public BaseRecord detail;

    public PairRecord2() {
        type=StringDecoder.___66(2015);
        number=5;
    }

    @Override
    public void writeSegment2(MessageWriter wy) throws InvalidDataException {
        writeHeader(wy);
        // detail must be set; a null detail throws NullPointerException here.
        wy.writePlus();detail.writeSegment2(wy);
        wy.writePlus();wy.writeText(message);
    }
}
