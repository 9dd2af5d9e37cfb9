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
    public void writeSegment2(final MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        // The constructor always sets target, so this only fires if it was cleared
        // afterwards.
        if (target == null) {
            throw new InvalidDataException("kontoverbindungAuftraggeber is null!");
        }
        target.writeTo(writer);
        writer.writePlus();
        writer.writeBoolean(exclusiveFlag);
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
            writer.writePlus();
            if (left != null) {
                writer.writeRaw(left.getValueOrNull());
            }
            ++count;
        }
        if (fieldsPresent > count) {
            writer.writePlus();
            if (right != null) {
                writer.writeRaw(right.getValueOrNull());
            }
            ++count;
        }
        if (fieldsPresent > count) {
            writer.writePlus();
            if (operator > 0) {
                writer.writeInt(operator);
            }
            ++count;
        }
        if (fieldsPresent > count) {
            writer.writePlus();
            if (text != null) {
                writer.writeEscaped(text);
            }
        }
        writer.writeApostrophe();
    }
}
