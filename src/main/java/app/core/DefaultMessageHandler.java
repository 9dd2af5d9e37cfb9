/*
 * Date segment whose type is a decoded string and whose number is 1; all writing is left to the
 * parent class.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultMessageHandler extends AbstractDateSegment {
    public DefaultMessageHandler() {
        this.type = StringDecoder.decode(1214);
        this.number = 1;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        super.writeSegment2(writer);
    }
}
