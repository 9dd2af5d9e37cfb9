/*
 * An AddressRecord whose constructor only sets a decoded type string and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ConfigSegmentB extends AddressRecord {
    public ConfigSegmentB() {
        this.type = StringDecoder.decode(1355);
        this.number = 1;
    }
}
