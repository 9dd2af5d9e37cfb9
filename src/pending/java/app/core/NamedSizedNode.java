/*
 * Sized node preset to number 2 and a decoded type name.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class NamedSizedNode extends SizedNode {
    public NamedSizedNode() {
        this.type = StringDecoder.decode(541);
        this.number = 2;
    }
}
