/*
 * Account settings record preset with a decoded type code and number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ValueSegment extends AccountSettingsBase {
    public ValueSegment() {
        this.type = StringDecoder.decode(1946);
        this.number = 2;
    }
}
