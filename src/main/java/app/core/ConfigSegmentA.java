/*
 * Sets its type from decoded string 1636 and number 3; readFields runs the base reader, then throw
 * null raises NullPointerException.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ConfigSegmentA extends ConfigSegmentBase {
    public ConfigSegmentA() {
        this.type = StringDecoder.decode(1636);
        this.number = 3;
    }

    @Override
    public void readFields(SegmentReader r) throws InvalidDataException {
        super.readFields(r);
        throw null;
    }
}
