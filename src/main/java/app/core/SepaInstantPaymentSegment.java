package app.core;

/**
 * SEPA-Echtzeitueberweisung, Segmentversion 1; die Segmentkennung folgt aus der GV-Kennung.
 */
public class SepaInstantPaymentSegment extends SegmentBase3 {
    public SepaInstantPaymentSegment() {
        this.type = HbciResponse.prefixSegmentCode("IPZ");
        this.number = 1;
    }
}
