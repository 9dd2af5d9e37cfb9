/*
 * Message type whose constructor sets a StringDecoder-supplied type and number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultFormatInfo extends AbstractDualCodeMessage {

    public DefaultFormatInfo() {
        type = StringDecoder.___66(1652);
        this.number = 2;
    }

}
