/*
 * Segment definition whose constructor presets the inherited type and number, and whose reader
 * runs the ConfigSegmentBase parse first.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FallbackRecord extends ConfigSegmentBase {

    /**
     * Fixes the segment type to a decoded string and the number to 1.
     */
    public FallbackRecord() {
        type = StringDecoder.decode(1624);
        number = 1;
    }

    /** {@inheritDoc} */
    @Override
    public void readFrom(SegmentReader segmentreader) throws InvalidDataException {
        super.readFrom(segmentreader);
        throw null;
    }
}
