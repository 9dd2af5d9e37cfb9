/*
 * Reads and writes a segment made of a BaseRecordImpl header followed by four optional
 * plus-separated fields: label, tag, index and extra. Label and tag go through BankingUtils German
 * conversions in both directions and are upper-cased on output.
 */
package app.core;

public class TaggedRecord2 extends AbstractMessageWriter {
    public BaseRecordImpl header;
    public String label;
    public String tag;
    /**
     * -1 marks an absent index; writeTo emits the number only when it is zero or greater.
     */
    public int index = -1;
    public String extra;

    @Override
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        this.header = new BaseRecordImpl();
        this.header.readFrom(segmentReader);
        // The fields are optional in order; once the segment ends, the remaining ones keep their
        // defaults.
        if (!segmentReader.isEnd()) {
            this.label = BankingUtils.decodeGermanUmlauts(segmentReader.readString());
        }
        if (!segmentReader.isEnd()) {
            this.tag = BankingUtils.decodeGermanUmlauts(segmentReader.readString());
        }
        if (!segmentReader.isEnd()) {
            this.index = segmentReader.readInt();
        }
        if (!segmentReader.isEnd()) {
            this.extra = segmentReader.readString();
        }
    }

    @Override
    public void writeTo(MessageWriter messageWriter) throws InvalidDataException {
        // header is dereferenced unconditionally, so it must be set first, for example by
        // readFrom.
        this.header.writeTo(messageWriter);
        messageWriter.writeColon();
        String label = this.label;
        if (label != null) {
            messageWriter.writeEscaped(BankingUtils.toUpperAsciiGerman(label).toUpperCase());
        }
        // Separators are written even for absent fields, so positions stay fixed: with only extra
        // set to x, the header is followed by :+++x+.
        messageWriter.writePlus();
        String tag = this.tag;
        if (tag != null) {
            messageWriter.writeEscaped(BankingUtils.toUpperAsciiGerman(tag).toUpperCase());
        }
        messageWriter.writePlus();
        int index = this.index;
        if (index > -1) {
            messageWriter.writeInt(index);
        }
        messageWriter.writePlus();
        String extra = this.extra;
        if (extra != null) {
            messageWriter.writeEscaped(extra);
        }
        messageWriter.writePlus();
    }
}
