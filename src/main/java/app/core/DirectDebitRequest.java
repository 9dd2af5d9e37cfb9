package app.core;

import app.nativebridge.StringDecoder;

public class DirectDebitRequest extends SepaRequestBase
{
    public boolean exclusiveFlag;
    
    public DirectDebitRequest() {
        super();
        type = StringDecoder.decode(1757);
        number = 5;
        target = new BaseRecord();
    }
    
    @Override
    public void writeSegment2(final MessageWriter b) throws InvalidDataException {
        writeHeader(b);
        b.writePlus();
        // The constructor always sets target, so this only fires if it was cleared
        // afterwards.
        if (target == null) {
            throw new InvalidDataException("kontoverbindungAuftraggeber is null!");
        }
        target.writeTo(b);
        b.writePlus();
        b.writeBoolean(exclusiveFlag);
        // fieldsPresent is the position of the last set optional field, from left=1 to
        // text=4. Earlier unset fields still get their '+' so positions stay fixed. If only
        // operator is set, three '+' are written and the count follows the last one.
        int fieldsPresent = 0;
        if (text != null) {
            fieldsPresent = 4;
        }
        else if (operator > 0) {
            fieldsPresent = 3;
        }
        else if (right != null) {
            fieldsPresent = 2;
        }
        else if (left != null) {
            fieldsPresent = 1;
        }
        int count = 0;
        if (fieldsPresent > 0) {
            b.writePlus();
            if (left != null) {
                b.writeRaw(left.getValueOrNull());
            }
            ++count;
        }
        if (fieldsPresent > count) {
            b.writePlus();
            if (right != null) {
                b.writeRaw(right.getValueOrNull());
            }
            ++count;
        }
        if (fieldsPresent > count) {
            b.writePlus();
            if (operator > 0) {
                b.writeInt(operator);
            }
            ++count;
        }
        if (fieldsPresent > count) {
            b.writePlus();
            if (text != null) {
                b.writeEscaped(text);
            }
        }
        b.writeApostrophe();
    }
}
