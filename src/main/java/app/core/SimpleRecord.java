/*
 * An entry whose constructor sets a decoded type and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SimpleRecord extends BaseEntry {
    public SimpleRecord() {
        type = StringDecoder.decode(652);
        number = 1;
    }
}
