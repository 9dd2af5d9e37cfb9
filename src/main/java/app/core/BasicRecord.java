/*
 * Segment record preset with number 1 and a decoded type string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class BasicRecord extends SegmentBase3 {
    public BasicRecord() {
        this.number = 1;
        this.type = StringDecoder.decode(1153);
    }
}
