/*
 * Request record preset with a decoded type code and number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TextSegment3 extends AbstractRequestRecord {
    public TextSegment3() {
        this.type = StringDecoder.decode(446);
        this.number = 2;
    }
}
