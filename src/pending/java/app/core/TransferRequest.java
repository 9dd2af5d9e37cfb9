package app.core;

import app.nativebridge.StringDecoder;

public class TransferRequest extends TransferRequestBase
{
    public BaseRecord account;
    
    public TransferRequest() {
        super();
        type = StringDecoder.decode(1513);
        number = 5;
    }
    
    @Override
    public void writeSegment2(final MessageWriter b) throws InvalidDataException {
        writeHeader(b);
        b.writePlus();
        // A null account writes nothing, but the '+' separators around it stay.
        if (account != null) {
            account.writeTo(b);
        }
        b.writePlus();
        writeOptionalFields(b);
        b.writeApostrophe();
    }
    
    /**
     * Order is fixed: kind, sequence, memo, separated by '+'. A negative sequence or empty memo
     * leaves its slot empty so later positions do not shift.
     */
    public void writeOptionalFields(final MessageWriter b) throws InvalidDataException {
        b.writeInt(kind);
        b.writePlus();
        if (sequence > -1) {
            b.writeInt(sequence);
        }
        b.writePlus();
        if (memo != null && memo.length() > 0) {
            b.writeEscaped(memo);
        }
    }
}
