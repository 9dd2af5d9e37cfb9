/*
 * Fills a record from a SegmentReader in one fixed pass: a header StringTriplet first, then a long
 * run of integers, strings, texts, scaled decimals, date-times and booleans. Only some values are
 * kept in the public fields; the rest are consumed and dropped so that later reads stay on their
 * positions. Each value is read only when the reader's isNull check is false, so a missing value
 * leaves its field as it was, which is null on a fresh instance.
 */
package app.core;

import java.util.Calendar;

public class RecordDecoder2 extends AbstractMessageWriter
{

    public RecordDecoder2()
    {
    }

    // Reads every field in order; unused fields are read and discarded.
    @Override
    public void readFrom(SegmentReader segmentReader)
        throws InvalidDataException
    {
        // The header is always read, with no null check, and consumes its own part of the segment
        // before the flat fields.
        header = new StringTriplet();
        header.readFrom(segmentReader);
        // Changing the order or number of these reads shifts every later field onto the wrong
        // value.
        if(!segmentReader.isNull())
            new Integer(segmentReader.readInteger());
        if(!segmentReader.isNull())
            title = segmentReader.readText();
        if(!segmentReader.isNull())
            new Integer(segmentReader.readInteger());
        if(!segmentReader.isNull())
            new Integer(segmentReader.readInteger());
        if(!segmentReader.isNull())
            new Integer(segmentReader.readInteger());
        if(!segmentReader.isNull())
            new Integer(segmentReader.readInteger());
        if(!segmentReader.isNull())
            segmentReader.readString();
        if(!segmentReader.isNull())
            subtitle =  segmentReader.readString();
        if(!segmentReader.isNull())
            segmentReader.readText();
        if(!segmentReader.isNull())
            primaryAmount =  segmentReader.readScaledDecimal();
        if(!segmentReader.isNull())
            segmentReader.readText();
        if(!segmentReader.isNull())
            reference =  segmentReader.readText();
        if(!segmentReader.isNull())
            secondaryAmount =  segmentReader.readScaledDecimal();
        if(!segmentReader.isNull())
            category =  segmentReader.readString();
        if(!segmentReader.isNull())
            code =  segmentReader.readString();
        if(!segmentReader.isNull())
            note =  segmentReader.readText();
        // The date-time is turned into a Calendar as it is read.
        if(!segmentReader.isNull())
            date =  (segmentReader.readDateTime()).toCalendar();
        if(!segmentReader.isNull())
            segmentReader.readText();
        if(!segmentReader.isNull())
            segmentReader.readText();
        if(!segmentReader.isNull())
            (segmentReader.readDateTime()).toCalendar();
        if(!segmentReader.isNull())
            segmentReader.readString();
        // The two kept flags are followed by six more booleans that are read and discarded.
        if(!segmentReader.isNull())
            flagOne =  new Boolean(segmentReader.readBoolean());
        if(!segmentReader.isNull())
            flagTwo =  new Boolean(segmentReader.readBoolean());
        if(!segmentReader.isNull())
            new Boolean(segmentReader.readBoolean());
        if(!segmentReader.isNull())
            new Boolean(segmentReader.readBoolean());
        if(!segmentReader.isNull())
            new Boolean(segmentReader.readBoolean());
        if(!segmentReader.isNull())
            new Boolean(segmentReader.readBoolean());
        if(!segmentReader.isNull())
            new Boolean(segmentReader.readBoolean());
        if(!segmentReader.isNull())
            new Boolean(segmentReader.readBoolean());
    }

    public String title;
    public StringTriplet header;
    public String subtitle;
    public ScaledDecimal primaryAmount;
    public String reference;
    public ScaledDecimal secondaryAmount;
    public String category;
    public String code;
    public String note;
    /**
     * Set only when the date value is present.
     */
    public Calendar date;
    public Boolean flagOne;
    public Boolean flagTwo;
}
