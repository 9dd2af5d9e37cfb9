/*
 * Creates a ParsedSection whose type comes from decoded string 1711 and whose number is 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class InitialSegment extends ParsedSection {

    public InitialSegment() {
        type = StringDecoder.___66(1711);
        number = 1;
    }
}
