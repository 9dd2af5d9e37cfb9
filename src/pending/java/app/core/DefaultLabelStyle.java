package app.core;

import app.nativebridge.StringDecoder;

public class DefaultLabelStyle extends AbstractKindTwo {

    public DefaultLabelStyle() {
        super();
        // The code comes from the shared string table when the object is built.
        this.code = StringDecoder.lookup(508);
        this.version = 3;
    }

}
