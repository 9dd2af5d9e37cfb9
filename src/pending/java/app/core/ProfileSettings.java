package app.core;

import app.nativebridge.StringDecoder;

public class ProfileSettings extends ThrowingWriter {

    /**
     * This only sets the inherited type from a decoded string and number to 4.
     */
    public ProfileSettings() {
        this.type = StringDecoder.decode(2051);
        this.number = 0x4;
    }
}
