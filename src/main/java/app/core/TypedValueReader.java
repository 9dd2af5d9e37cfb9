/*
 * Segment of number 3 whose readFields skips two fields, reads and drops one string, then fills a
 * new StateHolder2 from the reader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TypedValueReader extends SignatureSegment2 {

    public TypedValueReader() {
        type = StringDecoder.___66(1079);
        number = 3;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipField();
        reader.skipField();
        reader.readString();
        state = new StateHolder2();
        state.readState(reader);
    }

}
