package app.core;

import app.nativebridge.StringDecoder;

public class AlternateRecord extends AbstractRecord {
    /**
     * Sets segment number 2; the segment type is the one the other numbers of this order carry.
     */
    public AlternateRecord() {
        super();
        this.type = StringDecoder.decode(627);
        this.number = 2;
    }
}
