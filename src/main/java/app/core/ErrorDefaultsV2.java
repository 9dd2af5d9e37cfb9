/*
 * Same number 3, with another decoded type, for NamedSegment2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ErrorDefaultsV2 extends NamedSegment2 {
    public ErrorDefaultsV2() {
        this.type = StringDecoder.___66(1801);
        this.number = 3;
    }
}
