package app.core;

import app.nativebridge.StringDecoder;

public class OptionalFieldsRecord extends WritableRecord {

    /**
     * -1 means no number; only values of 0 or more are written.
     */
    public int type = -1;
    public String value;

    public OptionalFieldsRecord() {
        super();
        super.type = StringDecoder.decode(122);
        number = 2;
    }

    // The optional number and text are only written when at least one of them is set
    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        super.writeSegment2(writer);
        // The plus separator appears whenever either part is set: type 3 alone gives 3 then plus;
        // neither gives only the apostrophe.
        if (type > -1 || value != null) {
            if (type > -1) {
                writer.writeInt(type);
            }
            writer.writePlus();
            if (value != null) {
                writer.writeEscaped(value);
            }
        }
        writer.writeApostrophe();
    }

}
