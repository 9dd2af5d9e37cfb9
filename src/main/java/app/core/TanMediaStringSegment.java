/*
 * TAN media segment with number 3 that reads, in order, a name, details, up to five optional
 * strings and a specification. Its media type is handled by a DoubleReadHandler.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TanMediaStringSegment extends TanMediaSegment {

    public String field1Value;

    public String field2Value;

    public String field3Value;

    public String field4Value;

    public String field5Value;

    public TanMediaStringSegment() {
        number = 3;
        type = StringDecoder.decode(638);
        mediaType = new DoubleReadHandler();
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        readName(reader);

        readDetails(reader);

        readStringFields(reader);

        readSpecification(reader);
    }

    /**
     * Each field is read only while the reader has data and the next element is not empty. A
     * skipped field stays null while later fields are still tried, so a reader that ends after two
     * strings leaves fields 3 to 5 null.
     */
    public void readStringFields(SegmentReader reader) throws InvalidDataException {

        if (!reader.isEnd() && !reader.isEmpty()) {
            field1Value = reader.readString();
        }
        if (!reader.isEnd() && !reader.isEmpty()) {
            field2Value = reader.readString();
        }
        if (!reader.isEnd() && !reader.isEmpty()) {
            field3Value = reader.readString();
        }
        if (!reader.isEnd() && !reader.isEmpty()) {
            field4Value = reader.readString();
        }
        if (!reader.isEnd() && !reader.isEmpty()) {
            field5Value = reader.readString();
        }
    }
}
