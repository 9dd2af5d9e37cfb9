package app.core;

import app.nativebridge.StringDecoder;

public class ReportSettings extends AbstractRecord {

    /**
     * This only sets the inherited a from a decoded string and c to 4.
     */
    public ReportSettings() {
        this.a = StringDecoder.decode(583);
        this.c = 0x4;
    }
}
