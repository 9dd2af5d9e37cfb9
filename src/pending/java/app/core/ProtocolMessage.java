package app.core;

import app.nativebridge.StringDecoder;

/**
 * Segment whose optional trailing fields are written only as far as the last one set; empty slots
 * keep later fields at their positions.
 */
public class ProtocolMessage extends AbstractSegment6 {
    public ProtocolMessage() {
        this.type = StringDecoder.decode(1401);
        this.number = 1;
    }

    @Override
    public void writeSegment(MessageWriter sw) throws InvalidDataException {
        MessageWriter segmentWriter = sw;
        writeHeader(sw);
        sw.writePlus();
        // A null userId still leaves an empty element, because the separator after it is always
        // written.
        if (this.userId != null) {
            segmentWriter.writeEscaped(this.userId);
        }
        sw.writePlus();
        // account, iban and bic are written without a presence check, and readFields reads them
        // unconditionally.
        this.account.writeTo(segmentWriter);
        sw.writePlus();
        segmentWriter.writeEscaped(this.iban);
        sw.writePlus();
        segmentWriter.writeEscaped(this.bic);

        // Optional fields are written only up to the last one that is set
        int last;
        if (this.enabled != null) {
            last = 27;
        } else if (this.required != null) {
            last = 26;
        } else if (this.readOnly != null) {
            last = 25;
        } else if (this.bankCode != null) {
            last = 24;
        } else if (this.dataBlock != null) {
            last = 23;
        } else if (this.reference6 != null) {
            last = 22;
        } else if (this.comment != null) {
            last = 21;
        } else if (this.amount != null) {
            last = 20;
        } else if (this.active != null) {
            last = 19;
        } else if (this.status != null) {
            last = 18;
        } else if (this.version8 != null) {
            last = 17;
        } else if (this.typeCode != null) {
            last = 16;
        } else if (this.phone != null) {
            last = 15;
        } else if (this.country != null) {
            last = 14;
        } else if (this.zipCode != null) {
            last = 13;
        } else if (this.city != null) {
            last = 12;
        } else if (this.address != null) {
            last = 11;
        } else if (this.count != null) {
            last = 10;
        } else if (this.description != null) {
            last = 9;
        } else if (this.limit != null) {
            last = 8;
        } else if (this.currency != null) {
            last = 7;
        } else if (this.name != null) {
            last = 6;
        } else {
            last = 5;
        }
        // Every field up to last gets its separator even when null, so unset fields in the middle
        // become empty elements rather than shifting later ones.
        if (last > 5) {
            sw.writePlus();
            if (this.name != null) {
                segmentWriter.writeEscaped(this.name);
            }
        }
        if (last > 6) {
            sw.writePlus();
            if (this.currency != null) {
                this.currency.writeTo(segmentWriter);
            }
        }
        if (last > 7) {
            sw.writePlus();
            if (this.limit != null) {
                segmentWriter.writeInteger(this.limit);
            }
        }
        if (last > 8) {
            sw.writePlus();
            if (this.description != null) {
                segmentWriter.writeEscaped(this.description);
            }
        }
        if (last > 9) {
            sw.writePlus();
            if (this.count != null) {
                segmentWriter.writeInteger(this.count);
            }
        }
        if (last > 10) {
            sw.writePlus();
            if (this.address != null) {
                segmentWriter.writeEscaped(this.address);
            }
        }
        if (last > 11) {
            sw.writePlus();
            if (this.city != null) {
                segmentWriter.writeEscaped(this.city);
            }
        }
        if (last > 12) {
            sw.writePlus();
            if (this.zipCode != null) {
                segmentWriter.writeEscaped(this.zipCode);
            }
        }
        if (last > 13) {
            sw.writePlus();
            if (this.country != null) {
                segmentWriter.writeEscaped(this.country);
            }
        }
        if (last > 14) {
            sw.writePlus();
            if (this.phone != null) {
                segmentWriter.writeEscaped(this.phone);
            }
        }
        if (last > 15) {
            sw.writePlus();
            if (this.typeCode != null) {
                segmentWriter.writeInteger(this.typeCode);
            }
        }
        if (last > 16) {
            sw.writePlus();
            if (this.version8 != null) {
                segmentWriter.writeInteger(this.version8);
            }
        }
        if (last > 17) {
            sw.writePlus();
            if (this.status != null) {
                segmentWriter.writeInteger(this.status);
            }
        }
        if (last > 18) {
            sw.writePlus();
            if (this.active != null) {
                segmentWriter.writeBoolean(this.active);
            }
        }
        if (last > 19) {
            sw.writePlus();
            if (this.amount != null) {
                this.amount.writeTo(segmentWriter);
            }
        }
        if (last > 20) {
            sw.writePlus();
            if (this.comment != null) {
                segmentWriter.writeEscaped(this.comment);
            }
        }
        if (last > 21) {
            sw.writePlus();
            if (this.reference6 != null) {
                segmentWriter.writeEscaped(this.reference6);
            }
        }
        if (last > 22) {
            sw.writePlus();
            if (this.dataBlock != null) {
                // dataBlock must be a ProtocolSubmessageB here or the cast throws. Its two parts
                // share one element, split by a group separator.
                ProtocolSubmessageB submessage = (ProtocolSubmessageB) this.dataBlock;
                segmentWriter.writeEscaped(submessage.firstPart);
                segmentWriter.writeGroupSeparator();
                segmentWriter.writeEscaped(submessage.secondPart);
            }
        }
        if (last > 23) {
            sw.writePlus();
            if (this.bankCode != null) {
                segmentWriter.writeEscaped(this.bankCode);
            }
        }
        if (last > 24) {
            sw.writePlus();
            if (this.readOnly != null) {
                segmentWriter.writeBoolean(this.readOnly);
            }
        }
        if (last > 25) {
            sw.writePlus();
            if (this.required != null) {
                segmentWriter.writeBoolean(this.required);
            }
        }
        if (last > 26) {
            sw.writePlus();
            if (this.enabled != null) {
                segmentWriter.writeBoolean(this.enabled);
            }
        }
        segmentWriter.endSegment();
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        SegmentReader segmentReader = reader;
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.userId = segmentReader.readString();
        }
        this.account = new HeaderRecord();
        this.account.readFrom(segmentReader);
        this.iban = segmentReader.readString();
        this.bic = segmentReader.readString();
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.name = segmentReader.readString();
        }
        // Composite fields test the whole group for emptiness, since they span several
        // sub-elements.
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextGroupEmpty()) {
            this.currency = new Amount();
            this.currency.readFrom(segmentReader);
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.limit = segmentReader.readInteger();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.description = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.count = segmentReader.readInteger();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.address = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.city = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.zipCode = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.country = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.phone = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.typeCode = segmentReader.readInteger();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.version8 = segmentReader.readInteger();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.status = segmentReader.readInteger();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.active = segmentReader.readBoolean();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextGroupEmpty()) {
            this.amount = new AbweichendeKontoverbindung();
            this.amount.readFrom(segmentReader);
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.comment = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.reference6 = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextGroupEmpty()) {
            this.dataBlock = new ProtocolSubmessageB();
            this.dataBlock.readFrom(segmentReader);
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.bankCode = segmentReader.readString();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.readOnly = segmentReader.readBoolean();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.required = segmentReader.readBoolean();
        }
        if (!segmentReader.atSegmentEnd() && !segmentReader.nextElementEmpty()) {
            this.enabled = segmentReader.readBoolean();
        }
    }
}
