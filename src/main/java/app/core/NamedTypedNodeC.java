/*
 * Value record preset to number 3 and a decoded type name.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class NamedTypedNodeC extends ExtendedValueRecord {
    public NamedTypedNodeC() {
        this.number = 3;
        this.type = StringDecoder.decode(850);
    }
}
