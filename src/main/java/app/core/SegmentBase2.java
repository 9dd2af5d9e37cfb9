/*
 * Writes a message segment as a header and plus-separated fields in a fixed order, closed by an
 * apostrophe. Optional fields that are unset still emit their separator, so later fields keep
 * their position. Reading this segment is not supported and throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class SegmentBase2 extends Segment {

    public AccountConnection primaryInfo;
    public AccountConnection secondaryInfo;

    public String recipientName;
    public String recipientNameExtra;

    public Amount amount = new Amount();
    public int encodingType = -1;
    public int extraType = -1;
    public StringListValue reference3 = new StringListValue();
    public String purpose;

    public DateRecord signature;

    @Override
    public void writeSegment(MessageWriter w) throws InvalidDataException {
        writeHeader(w);

        w.writePlus();
        // primaryInfo, secondaryInfo, recipientName and signature are used without checks and must
        // be set before writing.
        primaryInfo.writeTo(w);
        w.writePlus();
        secondaryInfo.writeTo(w);
        w.writePlus();
        
        // Names are always uppercased; from segment number 3 on they also go through
        // toUpperAsciiGerman.
        w.writeEscaped((number > 2 ? BankingUtils.toUpperAsciiGerman(recipientName.toUpperCase()) : recipientName.toUpperCase()));
        w.writePlus(); 
        if (recipientNameExtra != null)
            w.writeEscaped((number > 2 ? BankingUtils.toUpperAsciiGerman(recipientNameExtra.toUpperCase()) : recipientNameExtra.toUpperCase()));
        w.writePlus();

        amount.writeTo(w);
        
        w.writePlus();
        // encodingType is always written, even its -1 default, while an extraType of -1 leaves its
        // field empty.
        w.writeInt(encodingType);
        w.writePlus();
        if (extraType > -1)
            w.writeInt(extraType);
        w.writePlus();

        if (reference3 != null)
            reference3.writeTo(w);
        w.writePlus();
        // The second plus leaves an empty field between the reference and the purpose.
        w.writePlus();
        if (purpose != null)
            w.writeEscaped(purpose);
        
        w.writePlus();
        signature.writeTo(w);

        w.writeApostrophe();
    }

    @Override
    public void readFields(final SegmentReader r) throws InvalidDataException {
        throw new RuntimeException(StringDecoder.decode(2090));
    }

}
