/*
 * Segment subclass that only sets its type from StringDecoder and its number to 1, inheriting
 * everything else from FondsorderPruefungBpdSegment.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentWithName extends FondsorderPruefungBpdSegment {
    public SegmentWithName() {
        this.type = StringDecoder.decode(1062);
        this.number = 1;
    }
}
