/*
 * Terminator segment whose constructor sets a decoded type string and the number 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ImageFormatDefaults extends TerminatorSegment {

    public ImageFormatDefaults() {
        this.type = StringDecoder.decode(864);
        this.number = 4;
    }
}
