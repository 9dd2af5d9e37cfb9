/*
 * Parses one segment in wire order. It reads a header record and the parent's leading fields, then
 * up to three decimals and an optional Amount, each read only if the segment has not ended. An
 * optional trailer record and the parent's trailing fields follow. Compound records are then read
 * until the segment ends. Fields that are not present stay null.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class MessageRecordV1 extends ReplySegment
{
    public BaseRecordImpl headerRecord;
    public ScaledDecimal firstField;
    public ScaledDecimal secondField;
    public ScaledDecimal thirdField;
    public Amount extraRecord;
    public BaseRecordImpl trailerRecord;

    public Vector entries;

    public MessageRecordV1()
    {
        // Type comes from a decoded string and number is 2.
        type = StringDecoder.decode(218);
        number = 2;
    }

    @Override
    public void readFields(SegmentReader segmentReader)
            throws InvalidDataException
    {
        // header
        headerRecord = new BaseRecordImpl();
        headerRecord.read(segmentReader);

        super.readLeadingFields(segmentReader);

        // The reads are nested, so a later field is read only when the earlier ones were present.
        // A segment ending after the first decimal leaves the second and third decimals and the
        // Amount null.
        if (!segmentReader.atSegmentEnd()) {
            firstField = segmentReader.readDecimal();

            if (!segmentReader.atSegmentEnd()) {
                secondField = segmentReader.readDecimal();

                if (!segmentReader.atSegmentEnd()) {
                    thirdField = segmentReader.readDecimal();

                    if (!segmentReader.atEmptyElement()) {
                        extraRecord = new Amount();
                        extraRecord.read(segmentReader);
                    }
                }
            }
        }

        // trailer
        if (!segmentReader.atEmptyElement()) {
            trailerRecord = new BaseRecordImpl();
            trailerRecord.read(segmentReader);
        }

        super.readTrailingFields(segmentReader);

        entries = new Vector();
        while (!segmentReader.atSegmentEnd()) {
            CompoundRecord r = new CompoundRecord();
            r.readFrom(segmentReader);
            entries.addElement(r);
        }
        // An empty result becomes null, so callers must check entries for null rather than for
        // size zero.
        if (entries.size() == 0)
            entries = null;
    }
}
