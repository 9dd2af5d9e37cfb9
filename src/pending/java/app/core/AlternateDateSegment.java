package app.core;

import app.nativebridge.StringDecoder;

public class AlternateDateSegment extends AbstractDateSegment {
    /**
     * Segment number 2 of the same request; fields and encoding come from AbstractDateSegment.
     */
    public AlternateDateSegment() {
        this.type = StringDecoder.decode(1214);
        this.number = 2;
    }
}
