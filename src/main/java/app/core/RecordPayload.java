/*
 * Reads and writes one record segment as a run of elements split by writePlus separators.
 * readFields takes elements in a fixed order: a flag, two optional texts, a nested HeaderRecord,
 * two required texts, then optional trailing fields until the reader reports its end. writeFields
 * emits the same fields in the same order, opening with writeHeader and closing with an
 * apostrophe. A field added to one method must go at the same position in the other, or written
 * segments stop reading back.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RecordPayload extends BaseRecord2 {
    /**
     * Every new instance gets this decoded type and number 1 before any reading or writing.
     */
    public RecordPayload() {
        type = StringDecoder.decode(959);
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        flag = reader.readBoolean();
        // An optional element is read only when the reader has elements left and the current one
        // is not marked omitted.
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            first = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            second = reader.readText();
        }
        // The nested header is always read and replaces any earlier one. Code and label below are
        // read without checks, so the format treats them as required.
        this.header = new HeaderRecord();
        header.readFields(reader);
        code = reader.readText();
        label = reader.readText();
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.scale = reader.readScale();
        }
        // Composite values are guarded by isTerminal rather than isOmitted, and a new Amount is
        // created only when that check passes; extra below follows the same pattern.
        if (!reader.isAtEnd() && !reader.isTerminal()) {
            this.request = new Amount();
            request.readFields(reader);
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.owner = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.holder = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.note = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            // rank, level, count and slot are read as integers, active as a boolean, and scale and
            // scale2 through readScale; all others are text.
            this.rank = reader.readInteger();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.memo = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.title = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.subject = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.level = reader.readInteger();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.count = reader.readInteger();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.slot = reader.readInteger();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.active = reader.readBoolean();
        }
        if (!reader.isAtEnd() && !reader.isTerminal()) {
            this.extra = new AbweichendeKontoverbindung();
            extra.readFields(reader);
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.detail = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.label1 = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.label2 = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.label3 = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.scale2 = reader.readScale();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.label4 = reader.readText();
        }
        if (!reader.isAtEnd() && !reader.isOmitted()) {
            this.label5 = reader.readText();
        }
    }

    @Override
    public void writeFields(MessageWriter writer) throws InvalidDataException {
        // Each element is preceded by writePlus, so a null first or second still takes up its
        // position as an empty slot between separators.
        writeHeader(writer);
        writer.writePlus();
        writer.writeNullableBoolean(flag);
        writer.writePlus();
        if (this.first != null) {
            writer.writeEscaped(this.first);
        }
        writer.writePlus();
        if (this.second != null) {
            writer.writeEscaped(this.second);
        }
        writer.writePlus();
        // header is used without a null check, so it must be set, for example by readFields,
        // before writing.
        this.header.writeFields(writer);
        writer.writePlus();
        writer.writeEscaped(code);
        writer.writePlus();
        writer.writeEscaped(label);
        // Optional trailing fields are written up to the last one that is set.
        int size = 7;
        // The chain tests the last field first, so the highest set field fixes size. Example: with
        // only scale and owner set, size is 10, so scale, an empty request slot and owner are
        // written, and nothing after owner.
        if (this.label5 != null) {
            size = 28;
        } else if (this.label4 != null) {
            size = 27;
        } else if (this.scale2 != null) {
            size = 26;
        } else if (this.label3 != null) {
            size = 25;
        } else if (this.label2 != null) {
            size = 24;
        } else if (this.label1 != null) {
            size = 23;
        } else if (this.detail != null) {
            size = 22;
        } else if (this.extra != null) {
            size = 21;
        } else if (this.active != null) {
            size = 20;
        } else if (this.slot != null) {
            size = 19;
        } else if (this.count != null) {
            size = 18;
        } else if (this.level != null) {
            size = 17;
        } else if (this.subject != null) {
            size = 16;
        } else if (this.title != null) {
            size = 15;
        } else if (this.memo != null) {
            size = 14;
        } else if (this.rank != null) {
            size = 13;
        } else if (this.note != null) {
            size = 12;
        } else if (this.holder != null) {
            size = 11;
        } else if (this.owner != null) {
            size = 10;
        } else if (this.request != null) {
            size = 9;
        } else if (this.scale != null) {
            size = 8;
        }
        // Each block writes its separator whenever size reaches past its position, even when its
        // own field is null. This keeps every later field at the position readFields expects.
        if (size > 7) {
            writer.writePlus();
            if (this.scale != null) {
                // Scale values are written as escaped text from asText, unlike the integer fields,
                // which go through writeInteger.
                writer.writeEscaped(this.scale.asText());
            }
        }
        if (size > 8) {
            writer.writePlus();
            if (this.request != null) {
                this.request.writeFields(writer);
            }
        }
        if (size > 9) {
            writer.writePlus();
            if (this.owner != null) {
                writer.writeEscaped(this.owner);
            }
        }
        if (size > 10) {
            writer.writePlus();
            if (this.holder != null) {
                writer.writeEscaped(this.holder);
            }
        }
        if (size > 11) {
            writer.writePlus();
            if (this.note != null) {
                writer.writeEscaped(this.note);
            }
        }
        if (size > 12) {
            writer.writePlus();
            if (this.rank != null) {
                writer.writeInteger(this.rank);
            }
        }
        if (size > 13) {
            writer.writePlus();
            if (this.memo != null) {
                writer.writeEscaped(this.memo);
            }
        }
        if (size > 14) {
            writer.writePlus();
            if (this.title != null) {
                writer.writeEscaped(this.title);
            }
        }
        if (size > 15) {
            writer.writePlus();
            if (this.subject != null) {
                writer.writeEscaped(this.subject);
            }
        }
        if (size > 16) {
            writer.writePlus();
            if (this.level != null) {
                writer.writeInteger(this.level);
            }
        }
        if (size > 17) {
            writer.writePlus();
            if (this.count != null) {
                writer.writeInteger(this.count);
            }
        }
        if (size > 18) {
            writer.writePlus();
            if (this.slot != null) {
                writer.writeInteger(this.slot);
            }
        }
        if (size > 19) {
            writer.writePlus();
            if (this.active != null) {
                writer.writeNullableBoolean(this.active);
            }
        }
        if (size > 20) {
            writer.writePlus();
            if (this.extra != null) {
                // extra writes its own elements through its writeFields, as request and header do.
                this.extra.writeFields(writer);
            }
        }
        if (size > 21) {
            writer.writePlus();
            if (this.detail != null) {
                writer.writeEscaped(this.detail);
            }
        }
        if (size > 22) {
            writer.writePlus();
            if (this.label1 != null) {
                writer.writeEscaped(this.label1);
            }
        }
        if (size > 23) {
            writer.writePlus();
            if (this.label2 != null) {
                writer.writeEscaped(this.label2);
            }
        }
        if (size > 24) {
            writer.writePlus();
            if (this.label3 != null) {
                writer.writeEscaped(this.label3);
            }
        }
        if (size > 25) {
            writer.writePlus();
            if (this.scale2 != null) {
                writer.writeEscaped(this.scale2.asText());
            }
        }
        if (size > 26) {
            writer.writePlus();
            if (this.label4 != null) {
                writer.writeEscaped(this.label4);
            }
        }
        if (size > 27) {
            writer.writePlus();
            if (this.label5 != null) {
                writer.writeEscaped(this.label5);
            }
        }
        // The apostrophe closes the segment right after the last position up to size; no empty
        // trailing slots follow it.
        writer.writeApostrophe();
    }
}
