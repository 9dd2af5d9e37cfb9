/*
 * A record whose constructor sets id to StringDecoder.decode(2161) and version to 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class PresetRecord extends BaseRecord {
    public PresetRecord() {
        super();
        id = StringDecoder.decode(2161);
        version = 3;
    }
}
