/*
 * Setting message record whose constructor sets a decoded type and number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultSettingRecord extends MessageRecord {
    public DefaultSettingRecord() {
        this.type = StringDecoder.decode(1529);
        this.number = 2;
    }
}
