/*
 * BaseBinaryBlock preset: number is 3, type comes from StringDecoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultLegendConfig extends BaseBinaryBlock {
    public DefaultLegendConfig() {
        number = 3;
        type = StringDecoder.decode(690);
    }
}
