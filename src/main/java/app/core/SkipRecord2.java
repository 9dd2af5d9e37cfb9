/*
 * Record with number 1 that skips two integers and reads one string, keeping none of them.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SkipRecord2 extends VersionedRecordBaseA {

    public SkipRecord2() {
        type = StringDecoder.decode(1934);
        number = 1;
    }

    @Override
    public void readFields(SegmentReader r) throws InvalidDataException {
        r.skipInt();
        r.skipInt();
        r.readString();
    }
}
