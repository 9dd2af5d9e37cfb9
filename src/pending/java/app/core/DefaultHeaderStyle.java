package app.core;

import app.nativebridge.StringDecoder;

public class DefaultHeaderStyle extends BaseBinaryBlock {

    public DefaultHeaderStyle() {
        super();
        this.version = 2;
        this.code = StringDecoder.lookup(683);
    }

}
