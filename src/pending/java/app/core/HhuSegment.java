/*
 * Segment labelled HHU, with version 1 and maximum version 1; reading skips three fields and then
 * hands the reader to a new HhuPayload for the rest.
 */
package app.core;

import app.nativebridge.___8;

public class HhuSegment extends Segment implements Labeled2 {

    public HhuPayload payload = null;

    public HhuSegment() {
        this.type = ___8.___66(1400);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader sr) throws ParseException2 {
        sr.skipField();
        sr.skipField();
        sr.skipField();
        // A fresh payload is built on every read, so reading a second time replaces the earlier
        // payload.
        this.payload = new HhuPayload();
        this.payload.readFields(sr);
    }

    @Override
    public String getLabel() {
        return "HHU";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
