package app.core;

import app.nativebridge.StringDecoder;

public class DefaultHeaderStyle extends BaseBinaryBlock {

    public DefaultHeaderStyle() {
        super();
        this.number = 2;
        this.type = StringDecoder.lookup(683);
    }

}
