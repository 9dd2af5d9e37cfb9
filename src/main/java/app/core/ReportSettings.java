package app.core;

import app.nativebridge.StringDecoder;

public class ReportSettings extends AbstractRecord {

    /**
     * This only sets the inherited type from a decoded string and number to 4.
     */
    public ReportSettings() {
        this.type = StringDecoder.decode(583);
        this.number = 0x4;
    }
}
