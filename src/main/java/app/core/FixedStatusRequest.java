/*
 * Presets a decoded type and number 3; everything else is inherited.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FixedStatusRequest extends AbstractFlagMessage {

    public FixedStatusRequest() {
        this.type = StringDecoder.decode(323);
        this.number = 3;
    }
}
