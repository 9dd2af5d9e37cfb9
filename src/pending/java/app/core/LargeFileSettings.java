/*
 * Segment whose code comes from StringDecoder.___66(1398), with segment version fixed at 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class LargeFileSettings extends LargeFileSegment {
    public LargeFileSettings() {
        this.segmentCode = StringDecoder.___66(1398);
        this.segmentVersion = 4;
    }
}
