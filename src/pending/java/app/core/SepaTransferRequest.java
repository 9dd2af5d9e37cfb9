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
        kontoverbindungAuftraggeber = new BaseRecordImpl();
    }

    @Override
    public void writeTo(MessageWriter messageWriter) throws InvalidDataException {
        writeHeader(messageWriter);
        messageWriter.writePlus();
        AbstractMessageWriter abstractMessageWriter = this.kontoverbindungAuftraggeber;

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
        // l ends up as the position of the last set field among firstDate, secondDate, number and
        // text. Earlier unset fields still get their '+' so positions hold, and unset fields after
        // it are left out. Example: only number = 5 set gives l = 3, written as "+", "+", "+5".
        int l = 4;

        // l is the number of optional trailing fields that have to be written
        if (text == null) {
            int i = this.number;
            l = 3;

            if (i <= 0) {
                date = this.secondDate;
                l = 2;

                if (date == null) {
                    l = 0;
                    date = this.firstDate;

                    if (date != null) {
                        l = 1;
                    }
                }
            }
        }

        if (l > 0) {
            messageWriter.writePlus();
            if (this.firstDate != null) {
                messageWriter.writeRaw(this.firstDate.getValueOrNull());
            }
        }

        if (l > 1) {
            messageWriter.writePlus();
            if (this.secondDate != null) {
                messageWriter.writeRaw(this.secondDate.getValueOrNull());
            }
        }

        if (l > 2) {
            messageWriter.writePlus();
            type = this.number;
            if (type > 0) {
                messageWriter.writeInt(type);
            }
        }

        if (l > 3) {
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
