/*
 * Holds eighteen optional fields of a segment that this class neither reads nor writes: readFields
 * and writeFields always throw ParseException2 naming the segment's type and number. getTypeCode
 * reports how far the fields are populated, and getLabel returns a decoded constant.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public abstract class ParsedSegment extends Segment implements Labeled2 {

    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public ScaledDecimal decimal1;
    public Calendar date1;
    public Calendar date2;
    public Calendar date3;
    public RequestData requestData1;
    public RequestData requestData2;
    public Calendar date4;
    public ScaledDecimal decimal2;
    public ScaledDecimal decimal3;
    public ItemListRecord itemList;
    public SegmentList segmentList;
    public String text6;
    public String text7;

    @Override
    public void readFields(SegmentReader segmentReader) throws ParseException2 {
        throw new ParseException2(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(this.type).append(this.number).toString());

    }

    @Override
    public void writeFields(MessageWriter segmentWriter) throws ParseException2 {
        throw new ParseException2(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(this.type).append(this.number).toString());

    }

    public int getTypeCode() {
        // Checks the fields from the last declared to the first and returns the code of the first
        // non-null one, from 19 for text7 down to 2 for text1, or -1 when all are null. Only the
        // latest set field counts: text1 together with date2 gives 9, the same as date2 alone.
        if (this.text7 != null) {
            return 19;
        }
        if (this.text6 != null) {
            return 18;
        }
        if (this.segmentList != null) {
            return 17;
        }
        if (this.itemList != null) {
            return 16;
        }
        if (this.decimal3 != null) {
            return 15;
        }
        if (this.decimal2 != null) {
            return 14;
        }
        if (this.date4 != null) {
            return 13;
        }
        if (this.requestData2 != null) {
            return 12;
        }
        if (this.requestData1 != null) {
            return 11;
        }
        if (this.date3 != null) {
            return 10;
        }
        if (this.date2 != null) {
            return 9;
        }
        if (this.date1 != null) {
            return 8;
        }
        if (this.decimal1 != null) {
            return 7;
        }
        if (this.text5 != null) {
            return 6;
        }
        if (this.text4 != null) {
            return 5;
        }
        if (this.text3 != null) {
            return 4;
        }
        if (this.text2 != null) {
            return 3;
        }
        return this.text1 != null ? 2 : -1;
    }

    @Override
    public String getLabel() {
        return StringDecoder.___66(1822);
    }

    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
