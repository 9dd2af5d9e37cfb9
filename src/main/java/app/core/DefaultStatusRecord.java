/*
 * Status segment whose constructor sets a decoded type and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultStatusRecord extends SegmentBase3 {
    public DefaultStatusRecord() {
        this.type = StringDecoder.decode(298);
        this.number = 1;
    }
}
