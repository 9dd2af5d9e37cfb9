/*
 * Sets error-default segment number 3 with a decoded type name.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ErrorDefaults extends AbstractSegment4 {
    public ErrorDefaults() {
        number = 3;
        type = StringDecoder.___66(778);
    }
}
