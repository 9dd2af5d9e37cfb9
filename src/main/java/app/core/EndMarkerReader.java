/*
 * Handles a segment that carries no data: reading it only consumes the stream's end marker.
 */
package app.core;

public class EndMarkerReader
extends AbstractMessageWriter {
    @Override
    public void readFrom(SegmentReader stream) throws InvalidDataException {
        stream.readEnd();
    }
}
