/*
 * Segment made of a nested base record followed by up to four optional elements: recipient,
 * sender, an integer and a reason string. Reading stops taking elements once the segment or
 * element ends, so missing trailing ones stay null. Writing emits the record and then only as many
 * elements as needed to reach the last set one, leaving unset middle elements empty.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class MailHeaderRecord extends Segment {
    public BaseRecord record;
    public String _bindReason;
    public Integer _onBindServiceConnected;
    public String recipient;
    public String sender;

    /**
     * Every new instance gets the inherited type and number fields fixed here.
     */
    public MailHeaderRecord() {
        this.type = StringDecoder.___66(287);
        this.number = 1;
    }

    @Override 
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // A fresh record is created on each read, replacing any earlier one.
        this.record = new BaseRecordImpl();
        this.record.readFrom(segmentReader);
        // Each optional element is read only while neither the segment nor the element has ended,
        // so a short segment leaves the later fields null.
        if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
            this.recipient = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
            this.sender = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
            this._onBindServiceConnected = segmentReader.readInteger();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
            this._bindReason = segmentReader.readString();
        }
    }

    @Override 
    public void writeSegment2(MessageWriter responseSerializer) throws InvalidDataException {
        int index = 2;
        writeHeader(responseSerializer);
        responseSerializer.writePlus();
        this.record.writeTo(responseSerializer);
        // number of elements to write, up to the last one that is set
        int fieldCount = (this._bindReason != null) ? 6 : ((this._onBindServiceConnected != null) ? 5 : ((this.sender != null) ? 4 : ((this.recipient != null) ? 3 : 2)));
        // more stays true while further elements follow, and index counts elements written, with
        // the record as element 2. E.g. with only sender set, fieldCount is 4: recipient goes out
        // as an empty element, and output stops after sender.
        boolean more = fieldCount > 2;
        if (more) {
            responseSerializer.writePlus();
            // With fieldCount 3 recipient is the last element, so the blocks after this one are
            // skipped.
            if (fieldCount <= 3) {
                more = false;
            }
            index = 3;
            if (this.recipient != null) {
                responseSerializer.writeText(this.recipient);
            }
        }
        if (more) {
            responseSerializer.writePlus();
            // ++index moves to the element about to be written; once it reaches fieldCount this is
            // the final element and no separator for a later one follows.
            if (fieldCount <= ++index) {
                more = false;
            }
            if (this.sender != null) {
                responseSerializer.writeText(this.sender);
            }
        }
        if (more) {
            responseSerializer.writePlus();
            if (fieldCount <= ++index) {
                more = false;
            }
            if (this._onBindServiceConnected != null) {
                responseSerializer.writeInteger(this._onBindServiceConnected);
            }
        }
        if (more) {
            responseSerializer.writePlus();
            if (fieldCount <= ++index) {
                more = false;
            }
            if (this._bindReason != null) {
                responseSerializer.writeText(this._bindReason);
            }
        }
        // The segment is always closed with the apostrophe, whatever number of elements was
        // written.
        responseSerializer.writeApostrophe();
    }
}
