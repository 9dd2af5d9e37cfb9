package app.core;

import app.nativebridge.StringDecoder;

public class AsciiTagEntry extends AbstractMarkerSegment {
    @Override
    public void readFields( SegmentReader segmentReader ) throws InvalidDataException {
        // The read order must match the write order in writeSegment2, or a written entry will not
        // read back.
        segmentCount = segmentReader.readInt();
        segmentLength = segmentReader.readInt();
        identifier = segmentReader.readString();
        // stateFlag is always a BooleanField2 here, and writeSegment2 casts to it. Any other stateFlag
        // type throws ClassCastException.
        stateFlag = new BooleanField2();

        ((BooleanField2)stateFlag).readFrom( segmentReader );
    }

    public AsciiTagEntry() {
        type = StringDecoder.getString(280 );
        number = 1;
    }

    @Override
    public void writeSegment2( MessageWriter messageWriter ) throws InvalidDataException {
        writeHeader( messageWriter );
        messageWriter.writePlus();
        messageWriter.writeInt( segmentCount );
        messageWriter.writePlus();
        messageWriter.writeInt( segmentLength );
        messageWriter.writePlus();
        messageWriter.writeEscaped( identifier );
        messageWriter.writePlus();
        messageWriter.writeBoolean( ((BooleanField2)stateFlag).flag );
        messageWriter.writeApostrophe();
    }
}
