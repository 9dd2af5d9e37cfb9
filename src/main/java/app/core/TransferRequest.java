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
    public void writeTo(final MessageWriter b) throws InvalidDataException {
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
     * Order is fixed: all accounts, maximum entries, continuation point, separated by '+'. A negative maximum or empty continuation point
     * leaves its slot empty so later positions do not shift.
     */
    public void writeOptionalFields(final MessageWriter b) throws InvalidDataException {
        b.writeBoolean(allAccounts);
        b.writePlus();
        if (maxEntries > -1) {
            b.writeInt(maxEntries);
        }
        b.writePlus();
        if (continuationPoint != null && continuationPoint.length() > 0) {
            b.writeEscaped(continuationPoint);
        }
    }
}
