/*
 * A segment that cannot be read: readFields always throws a RuntimeException naming the segment's
 * type and number.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ThrowingWriter extends Segment {
    public String message;

    @Override
    public void readFields(SegmentReader in) throws InvalidDataException {
        // Message is a decoded prefix followed directly by type and number with no separator, e.g.
        // type "T" and number 2 give prefix + "T2".
        throw new RuntimeException(StringHelper.newBuilder(StringDecoder.decode(1094))
                .append(this.type)
                .append(this.number).toString());
    }
}
