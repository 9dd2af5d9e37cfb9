/*
 * Marks the segment as HITANS number 1 and, after the base fields, reads a HitansItemList1
 * procedure list into encoder from the same reader.
 */
package app.core;

/**
 * Zwei-Schritt-TAN-Einreichung, Parameter (HITANS) Version 1.
 */
public class HitansSegment1 extends NullableValueRecord {

    public HitansSegment1() {
        this.type = "HITANS";
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
        this.encoder = new HitansItemList1();
        this.encoder.readFrom(reader);
    }
}
