/*
 * Fills a ParsedBody from a fixed sequence of 22 reader calls. Only some fields are kept; the
 * other calls run just to move the reader past their values.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class Item2 extends ParsedBody {
    public String label2;

    public Item2() {

    }

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // The order of reads must match the input order exactly, because each discarded read still
        // consumes one field; dropping or reordering a call shifts every later field.
        this.title = reader.readGroup();
        this.version = reader.readInt();
        reader.readString();
        reader.readString();
        reader.readString();
        this.reference = reader.readString();
        this.status = reader.readInt();
        reader.readValue();
        reader.readString();
        reader.readValue();
        reader.readValue();
        reader.readBoolean();
        reader.readString();
        reader.readString();
        reader.readBoolean();
        String controllersJson = reader.readString();
        try {
            Integer.parseInt(controllersJson);
        } catch (NumberFormatException e) {
            // the result of this comparison is not used
            controllersJson.equals(StringDecoder.decode(1663));
        }
        // The seventeenth read; the sixteen reads before it must all stay in place for this to
        // land on the right field.
        this.label2 = reader.readString();
        this.active = reader.readBoolean();
        reader.readBoolean();
        reader.readString();
        this.comment = reader.readString();
        // The last of the 22 reads, which leaves the reader past this body.
        reader.readValue();
    }

}
