/*
 * A preset message whose constructor fixes its type to a decoded string and its number to 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultConfig4 extends AbstractOptionalFieldsMessage {

    public DefaultConfig4() {
        super();
        this.type = StringDecoder.decode(432);
        this.number = 2;
    }
}
