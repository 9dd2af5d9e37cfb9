package app.core;

import app.nativebridge.StringDecoder;

public class SkippedRecord extends AbstractFlushCodec {

    public SkippedRecord() {
        super();

        this.type = StringDecoder.lookup(680);
        this.number = 4;
    }

    /**
     * Reads past the elements of this segment without keeping them.
     */
    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // Three elements are read in order and discarded, so the reader moves past them.
        segmentReader.readValue();
        segmentReader.readValue();
        segmentReader.readString();
    }

}
