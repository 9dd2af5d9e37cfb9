/*
 * Settings record whose constructor fixes its type string and its number, 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class StatusRecordVariant
        extends BaseSettings {

    public StatusRecordVariant() {
        type = StringDecoder.decode(873);
        number = 3;
    }
}
