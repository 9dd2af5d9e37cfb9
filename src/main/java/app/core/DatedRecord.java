/*
 * Message record of six optional fields, two texts and four decimals, filled in wire order by
 * readFrom.
 */
package app.core;

public class DatedRecord extends AbstractMessageWriter {

    public String name;

    public ScaledDecimal startDate;

    public String reference;

    public ScaledDecimal endDate;

    public ScaledDecimal createdDate;

    public ScaledDecimal updatedDate;

    public DatedRecord() {
        super();
    }

    @Override
    public void readFrom(SegmentReader aStreamMessageReader) throws InvalidDataException {
        // Each member is read only when the reader reports a non-empty field. Otherwise it is left
        // unchanged, which on a fresh record means null. The read order below must match the field
        // order in the segment.
        if (!aStreamMessageReader.isFieldEmpty()) {
            this.name = aStreamMessageReader.readText();
        }
        if (!aStreamMessageReader.isFieldEmpty()) {
            this.startDate = aStreamMessageReader.readDecimal();
        }
        if (!aStreamMessageReader.isFieldEmpty()) {
            this.reference = aStreamMessageReader.readText();
        }
        
        if (!aStreamMessageReader.isFieldEmpty()) {
            this.endDate = aStreamMessageReader.readDecimal();
        }
        
        if (!aStreamMessageReader.isFieldEmpty()) {
            this.createdDate = aStreamMessageReader.readDecimal();
        }
        
        if (!aStreamMessageReader.isFieldEmpty()) {
            this.updatedDate = aStreamMessageReader.readDecimal();
        }
    }

}
