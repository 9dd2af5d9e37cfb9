package app.core;

import app.nativebridge.StringDecoder;

public class SepaTransferRequest extends SepaRequestBase {
    /**
     * Written as a boolean field right after the ordering account.
     */
    public boolean sammelbuchung;

    public SepaTransferRequest() {
        String recordName = StringDecoder.decode(1780);
        type = recordName;
        number = 6;
        target = new BaseRecordImpl();
    }

    @Override
    public void writeTo(MessageWriter messageWriter) throws InvalidDataException {
        writeHeader(messageWriter);
        messageWriter.writePlus();
        AccountConnection abstractMessageWriter = this.target;

        // The ordering account is mandatory here. Without it no part of the account segment is
        // written.
        if (abstractMessageWriter == null) {
            throw new InvalidDataException("kontoverbindungAuftraggeber is null!");
        } else {
            abstractMessageWriter.writeTo(messageWriter);
        }

        messageWriter.writePlus();
        messageWriter.writeBoolean(this.sammelbuchung);
        String text = this.text;
        YmdDate date;
        int type;
        // fieldCount ends up as the position of the last set field among left, right, operator
        // and text. Earlier unset fields still get their '+' so positions hold, and unset fields
        // after it are left out. Example: only operator = 5 set gives fieldCount = 3, written as
        // "+", "+", "+5".
        int fieldCount = 4;

        // fieldCount is the number of optional trailing fields that have to be written
        if (text == null) {
            int operator = this.operator;
            fieldCount = 3;

            if (operator <= 0) {
                date = this.right;
                fieldCount = 2;

                if (date == null) {
                    fieldCount = 0;
                    date = this.left;

                    if (date != null) {
                        fieldCount = 1;
                    }
                }
            }
        }

        if (fieldCount > 0) {
            messageWriter.writePlus();
            if (this.left != null) {
                messageWriter.writeRaw(this.left.getValueOrNull());
            }
        }

        if (fieldCount > 1) {
            messageWriter.writePlus();
            if (this.right != null) {
                messageWriter.writeRaw(this.right.getValueOrNull());
            }
        }

        if (fieldCount > 2) {
            messageWriter.writePlus();
            type = this.operator;
            if (type > 0) {
                messageWriter.writeInt(type);
            }
        }

        if (fieldCount > 3) {
            messageWriter.writePlus();
            String value = this.text;
            if (value != null) {
                messageWriter.writeEscaped(value);
            }
        }

        // The apostrophe closes the segment and must come last.
        messageWriter.writeApostrophe();
    }
}
