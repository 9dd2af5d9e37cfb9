/*
 * Describes a request segment that can only be serialized. writeSegment2 emits the header and then
 * each field in a fixed order, split by separators, while readFields refuses to parse. The segment
 * number decides how the codes are upper-cased.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractRequestRecord
    extends Segment
{

    public AccountConnection header;
    public AccountConnection body;
    public String code;
    /** written only when not empty */
    public String subCode;

    public Amount authData = new Amount();
    public int sequence = -1;
    public int version = -1;
    public StringListValue flags = new StringListValue();
    public String reference;
    public DateRecord trailer;

    /**
     * Parsing is not supported here: any call throws a RuntimeException whose message comes from
     * StringDecoder.
     */
    @Override
    public void readFields(SegmentReader reader) throws SegmentException {
        String message = StringDecoder.___66(2061)
 ;
        throw new RuntimeException(message);
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        // header, body and trailer are written without null checks, so all three must be set
        // first. sequence is always written, even at its default of -1.
        writeHeader(writer);
        writer.writeSeparator();
        header.write(writer);
        writer.writeSeparator();
        body.write(writer);
        writer.writeSeparator();
        // For number > 1 the upper-cased code also goes through BankingUtils.toUpperAsciiGerman;
        // with number 1 only toUpperCase applies.
        writer.writeString(number > 1 ? BankingUtils.toUpperAsciiGerman(code.toUpperCase()) : code.toUpperCase());
        writer.writeSeparator();
        if (subCode != null && subCode.length() > 0) {
            writer.writeString(number > 1 ? BankingUtils.toUpperAsciiGerman(subCode.toUpperCase()) : subCode.toUpperCase());
        }
        writer.writeSeparator();
        authData.write(writer);
        writer.writeSeparator();
        writer.writeInt(sequence);
        writer.writeSeparator();
        // A version of -1, the default, leaves this field empty.
        if (version > -1) {
            writer.writeInt(version);
        }
        writer.writeSeparator();
        if (flags != null) {
            flags.write(writer);
        }
        // Two separators in a row leave one empty field between flags and reference.
        writer.writeSeparator();
        writer.writeSeparator();
        if (reference != null) {
            writer.writeString(reference);
        }
        writer.writeSeparator();
        trailer.write(writer);
        writer.endSegment();
    }

}
