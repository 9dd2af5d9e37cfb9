/*
 * Table segment with number 5 and a type taken from decoded string 681.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentHeader extends TableSegment {

    public SegmentHeader() {
        super();
        this.number = 5;
        this.type = StringDecoder.decode(681);
    }
}
