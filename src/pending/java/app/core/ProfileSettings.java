package app.core;

import app.nativebridge.StringDecoder;

public class ProfileSettings extends ThrowingWriter {

    /**
     * This only sets the inherited a from a decoded string and c to 4.
     */
    public ProfileSettings() {
        this.a = StringDecoder.decode(2051);
        this.c = 0x4;
    }
}
