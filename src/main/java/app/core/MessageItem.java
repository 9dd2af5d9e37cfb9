/*
 * Holds five values read in order from a segment reader: three scaled decimals mixed with two
 * strings.
 */
package app.core;

public class MessageItem extends AbstractMessageWriter {
    public ScaledDecimal header;
    public ScaledDecimal body;
    public String name;
    public ScaledDecimal footer;
    public String tag;

    public MessageItem() {

    }

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // The read order is decimal, decimal, string, decimal, string, and it must follow the
        // input order or every field gets the wrong value.
        header = reader.readDecimal();
        body = reader.readDecimal();
        name = reader.readString();
        footer = reader.readDecimal();
        tag = reader.readString();
    }


}
