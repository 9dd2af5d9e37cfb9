package app.core;

import app.nativebridge.StringDecoder;

public class CollectiveTransferV2 extends ThrowingWriter {
    /**
     * Sets segment number 2; the type is the one the other numbers of this order carry.
     */
    public CollectiveTransferV2() {
        super();
        this.type = StringDecoder.decode(2057);
        this.number = 2;
    }
}
