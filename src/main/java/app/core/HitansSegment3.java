/*
 * Marks the segment as HITANS number 3 and, after the base fields, reads a HitansItemList3, whose
 * procedures skip thirteen fields instead of six.
 */
package app.core;

/**
 * Zwei-Schritt-TAN-Einreichung, Parameter (HITANS) Version 3.
 */
public class HitansSegment3 extends NullableValueRecord {

    public HitansSegment3() {
        this.type = "HITANS";
        this.number = 3;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
        this.encoder = new HitansItemList3();
        this.encoder.readFrom(reader);
    }
}
