package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class SegmentRecord extends FondsorderRequestSegment {

    public String textValue;

    public String stringValue;

    public SegmentRecord() {
        super();
        this.type = StringDecoder.decode(2159);
        this.number = 2;
    }

    /**
     * Positional fields split by plus signs; an empty optional field still gets its separator so
     * later fields keep their position.
     */
    @Override
    public void writeSegment2(MessageWriter targetBuffer) throws InvalidDataException {
        writeHeader(targetBuffer);
        targetBuffer.writePlus();
        if (this.orderId != null && this.orderId.length() > 0) {
            targetBuffer.writeEscaped(this.orderId);
        }
        targetBuffer.writePlus();
        targetBuffer.writeEscaped(this.description);
        targetBuffer.writePlus();
        this.account.writeTo(targetBuffer);
        targetBuffer.writePlus();
        targetBuffer.writeEscaped(this.accountName);
        targetBuffer.writePlus();
        if (this.reference != null && this.reference.length() > 0) {
            targetBuffer.writeEscaped(this.reference);
        }
        targetBuffer.writePlus();
        if (this.extraText != null && this.extraText.length() > 0) {
            targetBuffer.writeEscaped(this.extraText);
        }
        targetBuffer.writePlus();
        if (this.requestData != null) {
            this.requestData.writeTo(targetBuffer);
        }
        targetBuffer.writePlus();
        if (this.amount != null) {
            String betragScale = this.amount.format();
            if (betragScale != null && betragScale.length() > 0) {
                targetBuffer.writeRaw(betragScale);
            }
        }
        targetBuffer.writePlus();
        if (this.details != null) {
            this.details.writeTo(targetBuffer);
        }
        targetBuffer.writePlus();
        Calendar date = this.date;
        if (date != null) {
            targetBuffer.writeRaw(TextHelper.formatDate(date));
        }
        targetBuffer.writePlus();
        targetBuffer.writeInt(this.quantity);

        // the optional trailing fields are written up to the last one that is set
        int groupVersion = 0;
        // groupVersion is the position of the last set trailing field. For example, only textValue
        // set gives 4, so extension, name and flag are written empty before it.
        if (this.stringValue != null) {
            groupVersion = 5;
        } else if (this.textValue != null) {
            groupVersion = 4;
        } else if (this.flag != null) {
            groupVersion = 3;
        } else if (this.name != null && this.name.length() > 0) {
            groupVersion = 2;
        } else if (this.extension != null) {
            groupVersion = 1;
        }

        if (groupVersion > 0) {
            targetBuffer.writePlus();
            if (this.extension != null) {
                this.extension.writeTo(targetBuffer);
            }
        }
        if (groupVersion > 1) {
            targetBuffer.writePlus();
            if (this.name != null) {
                String nameMax27 = this.name;
                // When number is above 2, the upper-cased name is also mapped to ASCII; otherwise
                // it is only upper-cased.
                if (this.number > 2) {
                    nameMax27 = BankingUtils.toUpperAsciiGerman(nameMax27.toUpperCase());
                } else {
                    nameMax27 = nameMax27.toUpperCase();
                }
                targetBuffer.writeEscaped(nameMax27);
            }
        }
        if (groupVersion > 2) {
            targetBuffer.writePlus();
            if (this.flag != null) {
                targetBuffer.writeBoolean(this.flag.booleanValue());
            }
        }
        if (groupVersion > 3) {
            targetBuffer.writePlus();
            targetBuffer.writeEscaped(this.textValue);
        }
        if (groupVersion > 4) {
            targetBuffer.writePlus();
            targetBuffer.writeEscaped(this.stringValue);
        }
        targetBuffer.writeSegmentEnd();
    }
}
