/*
 * Describes a named segment whose number is 6. When it is read, it consumes two values and a
 * string from the reader and keeps none of them.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ConfigRecord extends NamedSegment {

    private static final int SEGMENT_VERSION = 6;

    public ConfigRecord() {
        name = StringDecoder.decode(505);
        number = SEGMENT_VERSION;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {

        // the values are only read to advance the reader
        reader.readValue();
        // The reads must still happen so that the reader's position matches the segment layout for
        // whatever is read next.
        reader.readValue();
        reader.readString();

    }
}
