/*
 * Segment whose constructor sets a fixed StringDecoder type and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultRecord2 extends SimpleSegment {
    public DefaultRecord2() {
        this.type = StringDecoder.___66(1244);
        this.number = (short) 1;
    }
}
