package app.core;

import app.nativebridge.StringDecoder;

public class DirectDebitRequest extends SepaRequestBase
{
    public boolean exclusiveFlag;
    
    public DirectDebitRequest() {
        super();
        type = StringDecoder.decode(1757);
        number = 5;
        payerAccount = new BaseRecord();
    }
    
    @Override
    public void writeSegment2(final MessageWriter b) throws InvalidDataException {
        writeHeader(b);
        b.writePlus();
        // The constructor always sets payerAccount, so this only fires if it was cleared
        // afterwards.
        if (payerAccount == null) {
            throw new InvalidDataException("kontoverbindungAuftraggeber is null!");
        }
        payerAccount.writeTo(b);
        b.writePlus();
        b.writeBoolean(exclusiveFlag);
        // fieldsPresent is the position of the last set optional field, from firstDate=1 to
        // periodText=4. Earlier unset fields still get their '+' so positions stay fixed. If only
        // repeatCount is set, three '+' are written and the count follows the last one.
        int fieldsPresent = 0;
        if (periodText != null) {
            fieldsPresent = 4;
        }
        else if (repeatCount > 0) {
            fieldsPresent = 3;
        }
        else if (secondDate != null) {
            fieldsPresent = 2;
        }
        else if (firstDate != null) {
            fieldsPresent = 1;
        }
        int count = 0;
        if (fieldsPresent > 0) {
            b.writePlus();
            if (firstDate != null) {
                b.writeRaw(firstDate.getValueOrNull());
            }
            ++count;
        }
        if (fieldsPresent > count) {
            b.writePlus();
            if (secondDate != null) {
                b.writeRaw(secondDate.getValueOrNull());
            }
            ++count;
        }
        if (fieldsPresent > count) {
            b.writePlus();
            if (repeatCount > 0) {
                b.writeInt(repeatCount);
            }
            ++count;
        }
        if (fieldsPresent > count) {
            b.writePlus();
            if (periodText != null) {
                b.writeEscaped(periodText);
            }
        }
        b.writeApostrophe();
    }
}
