package app.core;

import app.nativebridge.StringDecoder;

public class AccountSegment extends SepaRequestBase {
    
    public AccountSegment() {
        type = StringDecoder.decode(1799);
        number = 2;
        target = new SimpleRecord2();
    }

    @Override
    public void writeSegment(MessageWriter w) throws InvalidDataException {
        writeHeader(w);

        w.writePlus();
        // target is required; writing without it throws InvalidDataException.
        if (target != null)
            target.writeTo(w);
        else
            throw new InvalidDataException("kontoverbindungAuftraggeber is null!");

        // number of optional fields up to the last one that is set
        int fieldsToDo = 0;
        // The highest set field decides the count, e.g. only right set gives 3: an empty
        // leading field, an empty left, then right. An operator of 0 or below counts as
        // unset.
        if (text != null)
            fieldsToDo = 5;
        else if (operator > 0)
            fieldsToDo = 4;
        else if (right != null)
            fieldsToDo = 3;
        else if (left != null)
            fieldsToDo = 2;
        if (fieldsToDo > 0) {
            // The first optional field is always written empty.
            w.writePlus();
            fieldsToDo--;
        }
        if (fieldsToDo > 0) {
            w.writePlus();
            // Unset fields before the last set one still get their separator so positions hold.
            if (left != null)
                w.writeRaw(left.getValueOrNull());
            fieldsToDo--;
        } 
        if (fieldsToDo > 0) {
            w.writePlus();
            if (right != null)
                w.writeRaw(right.getValueOrNull());
            fieldsToDo--;
        }
        if (fieldsToDo > 0) {
            w.writePlus();
            if (operator > 0)
                w.writeInt(operator);
            fieldsToDo--;
        }
        if (fieldsToDo > 0) {
            w.writePlus();
            if (text != null)
                w.writeEscaped(text);
            fieldsToDo--;
        }

        w.writeApostrophe();
    }
}
