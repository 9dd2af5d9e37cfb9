/*
 * Sets type from decoded string 1825 and number 4; nothing more.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentTerminator extends BaseSegment3 {

    public SegmentTerminator() {
        this.type = StringDecoder.decode(1825);
        this.number = 4;
    }

}
