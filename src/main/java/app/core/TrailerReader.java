package app.core;

public class TrailerReader extends AbstractMessageWriter {
    /**
     * Always skips the first element. Each further skip happens only while the group has data, so one to
     * four fields are consumed and all of them are discarded.
     */
    @Override // app.core.AbstractMessageWriter
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        segmentReader.skipElement();
        if (!segmentReader.isGroupEnd()) {
            segmentReader.skipElement();
            if (!segmentReader.isGroupEnd()) {
                segmentReader.skipSubElement();
                if (!segmentReader.isGroupEnd()) {
                    segmentReader.skipSubElement();
                }
            }
        }
    }
}
