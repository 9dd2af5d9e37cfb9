/*
 * Type descriptor fixed to a decoded name and version 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FixedTypeDescriptor extends TypeDescriptor {
    public FixedTypeDescriptor() {
        this.name = StringDecoder.decode(1611);
        this.version = 1;
    }
}
