/*
 * Marks the segment as HITANS number 2 and, after the base fields, reads a ParsedItemList into
 * encoder from the same reader.
 */
package app.core;

/**
 * Zwei-Schritt-TAN-Einreichung, Parameter (HITANS) Version 2.
 */
public class HitansSegment2 extends NullableValueRecord {

    public HitansSegment2() {
        this.type = "HITANS";
        this.number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
        this.encoder = new ParsedItemList();
        this.encoder.readFrom(reader);
    }
}
