package app.core;

import app.nativebridge.StringDecoder;

public class DefaultSettingRecord extends MessageRecord {
    /**
     * Preset with type 2 and a name taken from StringDecoder.
     */
    public DefaultSettingRecord() {
        this.name = StringDecoder.decode(1529);
        this.type = 2;
    }
}
