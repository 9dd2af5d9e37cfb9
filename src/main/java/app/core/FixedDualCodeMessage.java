/*
 * Presets a decoded type and number 1; everything else is inherited.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FixedDualCodeMessage extends AbstractDualCodeMessage {

    public FixedDualCodeMessage() {
        this.type = StringDecoder.decode(1643);
        this.number = 1;
    }

}
