package app.core;

import app.nativebridge.___8;

public class FixedHbciSegment extends Segment {

    @Override
    public void readFrom(SegmentReader sr) throws InvalidDataException {
        // Skips both elements and ends the segment; nothing is kept.
        sr.skipElement();
        sr.skipElement();
        sr.finishSegment();
    }

    public FixedHbciSegment() {
        super();

        number = 1;
        type = ___8.___66(1899);
    }
}
