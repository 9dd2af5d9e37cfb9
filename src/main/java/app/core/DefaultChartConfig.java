/*
 * BinaryRecordBlock preset: type comes from StringDecoder, number is 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultChartConfig extends BinaryRecordBlock {
    public DefaultChartConfig() {
        type = StringDecoder.decode(702);
        number = 1;
    }
}
