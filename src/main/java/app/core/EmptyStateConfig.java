package app.core;

import app.nativebridge.StringDecoder;

public class EmptyStateConfig extends ContractBase {
    /**
     * Segment number 2 of the suspension request; fields and encoding come from ContractBase.
     */
    public EmptyStateConfig() {
        this.type = StringDecoder.decode(1807);
        this.number = 2;
    }
}
