package app.core;

import app.nativebridge.StringDecoder;

public class AsciiTagEntry extends AbstractMarkerSegment {
    @Override
    public void readFields( SegmentReader segmentReader ) throws InvalidDataException {
        // The read order must match the write order in writeFields, or a written entry will not
        // read back.
        markerIndex = segmentReader.readInt();
        segmentLength = segmentReader.readInt();
        identifier = segmentReader.readString();
        // payload is always a BooleanField2 here, and writeFields casts to it. Any other payload
        // type throws ClassCastException.
        payload = new BooleanField2();

        ((BooleanField2)payload).readFrom( segmentReader );
    }

    public AsciiTagEntry() {
        typeName = StringDecoder.getString(280 );
        typeVersion = 1;
    }

    @Override
    public void writeFields( MessageWriter messageWriter ) throws InvalidDataException {
        writeHeader( messageWriter );
        messageWriter.writePlus();
        messageWriter.writeInt( markerIndex );
        messageWriter.writePlus();
        messageWriter.writeInt( segmentLength );
        messageWriter.writePlus();
        messageWriter.writeEscaped( identifier );
        messageWriter.writePlus();
        messageWriter.writeBoolean( ((BooleanField2)payload).value );
        messageWriter.writeApostrophe();
    }
}
