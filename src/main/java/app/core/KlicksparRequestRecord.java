package app.core;

/**
 * SEPA-Klickspar-Ueberweisung, Segmentversion 1 wie die anderen SEPA-Auftraege; die
 * Segmentkennung folgt aus der GV-Kennung.
 */
public class KlicksparRequestRecord extends SegmentBase3 {
    public KlicksparRequestRecord() {
        this.type = HbciResponse.prefixSegmentCode("KSP");
        this.number = 1;
    }
}
