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
    public void writeTo(final MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        // A null account writes nothing, but the '+' separators around it stay.
        if (account != null) {
            account.writeTo(writer);
        }
        writer.writePlus();
        writeOptionalFields(writer);
        writer.writeApostrophe();
    }
    
    /**
     * Order is fixed: all accounts, maximum entries, continuation point, separated by '+'. A negative maximum or empty continuation point
     * leaves its slot empty so later positions do not shift.
     */
    public void writeOptionalFields(final MessageWriter writer) throws InvalidDataException {
        writer.writeBoolean(allAccounts);
        writer.writePlus();
        if (maxEntries > -1) {
            writer.writeInt(maxEntries);
        }
        writer.writePlus();
        if (continuationPoint != null && continuationPoint.length() > 0) {
            writer.writeEscaped(continuationPoint);
        }
    }
}
