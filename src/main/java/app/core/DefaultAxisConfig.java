/*
 * AbstractKindTwo preset: type comes from StringDecoder, number is 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultAxisConfig extends AbstractKindTwo {
    public DefaultAxisConfig() {
        type = StringDecoder.decode(504);
        number = 4;
    }
}
