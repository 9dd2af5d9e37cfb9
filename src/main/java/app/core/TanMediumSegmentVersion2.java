package app.core;

/**
 * TAN media list request (HKTAB) in version 2; fields and writing come from StringValueWriter.
 */
public class TanMediumSegmentVersion2 extends StringValueWriter {
    public TanMediumSegmentVersion2() {
        this.type = "HKTAB";
        this.number = 2;
    }
}
