package app.core;

import app.nativebridge.___8;

public class FixedHbciSegment extends ie1 {

    @Override
    public void readFrom(SegmentReader sr) throws InvalidDataException {
        // Skips both elements and ends the segment; nothing is kept.
        sr.skipElement();
        sr.skipElement();
        sr.finishSegment();
    }

    public FixedHbciSegment() {
        super();

        version = 1;
        code = ___8.___66(1899);
    }
}
