/*
 * Segment written as header, separator, then the footer record (or nothing when footer is null),
 * another separator, then its options and a closing apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ContainerRecord extends OptionSegment {

    public BaseRecord footer;

    public ContainerRecord() {
        type=StringDecoder.___66(950);
        number=1;
    }

    @Override
    public void writeSegment2(MessageWriter wy) throws InvalidDataException {
        writeHeader(wy);wy.writePlus();
        if(footer!=null) {
            footer.writeSegment2(wy);
        }
        wy.writePlus();
        writeOptions(wy);
        wy.writeApostrophe();
    }
}
