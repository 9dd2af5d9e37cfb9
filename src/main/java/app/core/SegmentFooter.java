/*
 * Sets type from decoded string 2057 and number 3; it has no other behaviour.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentFooter extends ThrowingWriter {

    public SegmentFooter() {
        super();
        this.type = StringDecoder.decode(2057);
        this.number = 3;
    }

}
