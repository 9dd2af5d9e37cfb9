package app.core;

/**
 * SEPA-Ueberweisung an eine Mobilfunknummer; die Segmentkennung gibt der Auftrag vor.
 */
public class MobileTransferSegment extends SegmentBase3 {

    public MobileTransferSegment(String type) {
        this.type = type;
        this.number = 1;
    }
}
