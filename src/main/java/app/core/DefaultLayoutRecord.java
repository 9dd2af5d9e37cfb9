/*
 * Layout segment whose constructor sets a decoded type, number 3 and a fresh SimpleRecord2 target.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultLayoutRecord extends AccountSegment {
    public DefaultLayoutRecord() {
        this.type = StringDecoder.decode(1795);
        this.number = 3;
        this.target = new SimpleRecord2();
    }
}
