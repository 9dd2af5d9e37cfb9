/*
 * Segment subclass that only sets a decoded type and the number 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedSegment extends SegmentBase2 {
    
    public ExtendedSegment() {
        type = StringDecoder.decode(199);
        number = 4;
    }
}
