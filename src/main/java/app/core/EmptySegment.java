/*
 * Segment without fields: reading it consumes nothing from the reader.
 */
package app.core;

public class EmptySegment extends Segment {

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // Intentionally empty
    }
}
