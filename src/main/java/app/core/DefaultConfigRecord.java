/*
 * Preconfigures an AccountSettingsBase with a fixed type and segment number 5.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultConfigRecord
    extends AccountSettingsBase
{

    public DefaultConfigRecord() {
        type = StringDecoder.___66(1952);
        number = 5;
    }

}
