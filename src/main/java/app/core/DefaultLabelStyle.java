package app.core;

import app.nativebridge.StringDecoder;

public class DefaultLabelStyle extends AbstractKindTwo {

    public DefaultLabelStyle() {
        super();
        // The type comes from the shared string table when the object is built.
        this.type = StringDecoder.lookup(508);
        this.number = 3;
    }

}
