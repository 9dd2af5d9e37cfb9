/*
 * TransferSegment2 preset: type comes from StringDecoder, number is 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultPageConfig extends TransferSegment2 {
    public DefaultPageConfig() {
        type = StringDecoder.decode(194);
        number = 1;
    }
}
