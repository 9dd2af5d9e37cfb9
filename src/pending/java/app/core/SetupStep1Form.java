package app.core;

import app.nativebridge.StringDecoder;

public class SetupStep1Form extends OptionalFieldWriter {
    public SetupStep1Form() {
        name = StringDecoder.decode(963);
        type = 3;
        // Each instance gets its own new SimpleRecord2 and type 3.
        record = new SimpleRecord2();
    }
}
