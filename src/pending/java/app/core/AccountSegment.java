package app.core;

import app.nativebridge.StringDecoder;

public class AccountSegment extends SepaRequestBase {
    
    public AccountSegment() {
        type = StringDecoder.decode(1799);
        number = 2;
        senderAccount = new SimpleRecord2();
    }

    @Override
    public void writeSegment(MessageWriter w) throws InvalidDataException {
        writeHeader(w);

        w.writePlus();
        // senderAccount is required; writing without it throws InvalidDataException.
        if (senderAccount != null)
            senderAccount.writeTo(w);
        else
            throw new InvalidDataException("kontoverbindungAuftraggeber is null!");

        // number of optional fields up to the last one that is set
        int fieldsToDo = 0;
        // The highest set field decides the count, e.g. only lastDate set gives 3: an empty
        // leading field, an empty firstDate, then lastDate. An interval of 0 or below counts as
        // unset.
        if (rhythmUnit != null)
            fieldsToDo = 5;
        else if (interval > 0)
            fieldsToDo = 4;
        else if (lastDate != null)
            fieldsToDo = 3;
        else if (firstDate != null)
            fieldsToDo = 2;
        if (fieldsToDo > 0) {
            // The first optional field is always written empty.
            w.writePlus();
            fieldsToDo--;
        }
        if (fieldsToDo > 0) {
            w.writePlus();
            // Unset fields before the last set one still get their separator so positions hold.
            if (firstDate != null)
                w.writeRaw(firstDate.getValueOrNull());
            fieldsToDo--;
        } 
        if (fieldsToDo > 0) {
            w.writePlus();
            if (lastDate != null)
                w.writeRaw(lastDate.getValueOrNull());
            fieldsToDo--;
        }
        if (fieldsToDo > 0) {
            w.writePlus();
            if (interval > 0)
                w.writeInt(interval);
            fieldsToDo--;
        }
        if (fieldsToDo > 0) {
            w.writePlus();
            if (rhythmUnit != null)
                w.writeEscaped(rhythmUnit);
            fieldsToDo--;
        }

        w.writeApostrophe();
    }
}
