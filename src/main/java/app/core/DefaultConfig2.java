/*
 * Header segment whose constructor sets the inherited type to a decoded string and number to 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultConfig2 extends HeaderSegment3 {
    public DefaultConfig2() {
        type = StringDecoder.decode(875);
        number = 1;
    }
}
