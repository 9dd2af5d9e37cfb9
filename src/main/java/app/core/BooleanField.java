/*
 * Reads one boolean from a SegmentReader into value; writeTo here refuses to serialize.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class BooleanField extends IntBase {
    public boolean value;

    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.value = reader.readBoolean();
    }

    public void writeTo(MessageWriter writer) throws InvalidDataException {
        // The ParseException2 message is decoded text followed by the subclass's runtime class
        // name.
        throw new ParseException2(StringHelper.newBuilder(StringDecoder.decode(2092)).append(this.getClass().getName()).toString());
    }
}
