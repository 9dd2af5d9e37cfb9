/*
 * Segment with no fields of its own, only a decoded segment code and version 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReportSeriesEntry extends BasicSegment {
    public ReportSeriesEntry() {
        this.segmentCode = StringDecoder.decode(1728);
        this.segmentVersion = 2;
    }
}
