/*
 * Segment made of an enabled flag, two optional strings, three required values and a long tail of
 * optional fields, all read and written in one fixed order. readFields fills an optional field
 * only if the segment has not ended and the element or group is not empty, so a short segment
 * leaves the later fields as they were. writeSegment2 writes every position up to the last
 * non-null field, with writePlus between fields, and ends with writeApostrophe; trailing null
 * fields produce no separators. Both methods must keep the same field order, because position
 * carries the meaning.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class StatementMessage extends AbstractSegment8 {

   public StatementMessage() {
      this.type = StringDecoder.decode(1491);
      this.number = 1;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      // enabled, amountValue, currency and account are read without any end or emptiness check.
      // Only the other fields depend on those checks.
      this.enabled = reader.readBoolean();
      // When the check fails, the field keeps the value it already had.
      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.code = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.startDate = reader.readString();
      }

      // Each read replaces amountValue with a new HeaderRecord. writeSegment2 calls writeTo on it
      // without a null check, so it must be set before writing.
      this.amountValue = new HeaderRecord();
      this.amountValue.readFrom(reader);
      this.currency = reader.readString();
      this.account = reader.readString();
      // endDate and status are composite values, so their presence is tested with isEmptyGroup,
      // not isEmptyElement.
      if(!reader.atSegmentEnd() && !reader.isEmptyGroup()) {
         this.endDate = new Amount();
         this.endDate.readFrom(reader);
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.description = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.count = reader.readInteger();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.extraInfo = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.extraText = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.memo = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.label = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.kind = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.priority = reader.readInteger();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.sequence = reader.readInteger();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.limit = reader.readInteger();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.flagged = reader.readBoolean();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyGroup()) {
         this.status = new AbweichendeKontoverbindung();
         this.status.readFrom(reader);
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.owner = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.location = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.title = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.subtitle = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.dateRange = reader.readDecimalScale();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.note = reader.readString();
      }

      if(!reader.atSegmentEnd() && !reader.isEmptyElement()) {
         this.reference14 = reader.readString();
      }

   }

   @Override
   public void writeSegment2(MessageWriter writer) throws InvalidDataException {
      // After the header, every position up to account is always written. A null code or startDate
      // leaves an empty slot between separators.
      writeHeader(writer);
      writer.writePlus();
      writer.writeBoolean(this.enabled);
      writer.writePlus();
      if(this.code != null) {
         writer.writeEscaped(this.code);
      }

      writer.writePlus();
      if(this.startDate != null) {
         writer.writeEscaped(this.startDate);
      }

      writer.writePlus();
      this.amountValue.writeTo(writer);
      writer.writePlus();
      writer.writeEscaped(this.currency);
      writer.writePlus();
      writer.writeEscaped(this.account);

      // Position of the last optional field that is set; empty trailing fields are not written.
      int index = 8;
      int lastField;
      // The chain checks from the highest position down, so the first non-null field sets the
      // limit. account sits at 7, so 7 means no optional field is set.
      if(this.reference14 != null) {
         lastField = 27;
      } else if(this.note != null) {
         lastField = 26;
      } else if(this.dateRange != null) {
         lastField = 25;
      } else if(this.subtitle != null) {
         lastField = 24;
      } else if(this.title != null) {
         lastField = 23;
      } else if(this.location != null) {
         lastField = 22;
      } else if(this.owner != null) {
         lastField = 21;
      } else if(this.status != null) {
         lastField = 20;
      } else if(this.flagged != null) {
         lastField = 19;
      } else if(this.limit != null) {
         lastField = 18;
      } else if(this.sequence != null) {
         lastField = 17;
      } else if(this.priority != null) {
         lastField = 16;
      } else if(this.kind != null) {
         lastField = 15;
      } else if(this.label != null) {
         lastField = 14;
      } else if(this.memo != null) {
         lastField = 13;
      } else if(this.extraText != null) {
         lastField = 12;
      } else if(this.extraInfo != null) {
         lastField = 11;
      } else if(this.count != null) {
         lastField = 10;
      } else if(this.description != null) {
         lastField = 9;
      } else if(this.endDate != null) {
         lastField = 8;
      } else {
         lastField = 7;
      }

      // Worked case: if only description is set, lastField is 9. The endDate block writes a
      // separator with no value and keeps more true because 9 > 8. The description block raises
      // index to 9, writes the text and sets more false, so no further separators follow.
      boolean more = lastField > 7;

      if(more) {
         writer.writePlus();
         more = lastField > 8;
         if(this.endDate != null) {
            this.endDate.writeTo(writer);
         }
      } else {
         index = 7;
      }

      if(more) {
         writer.writePlus();
         // Each block writes its separator first, then decides from the next position whether
         // another block runs, and writes its own value only if it is set. A null field in the
         // middle therefore still leaves an empty slot.
         more = lastField > ++index;
         if(this.description != null) {
            writer.writeEscaped(this.description);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.count != null) {
            writer.writeInteger(this.count);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.extraInfo != null) {
            writer.writeEscaped(this.extraInfo);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.extraText != null) {
            writer.writeEscaped(this.extraText);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.memo != null) {
            writer.writeEscaped(this.memo);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.label != null) {
            writer.writeEscaped(this.label);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.kind != null) {
            writer.writeEscaped(this.kind);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.priority != null) {
            writer.writeInteger(this.priority);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.sequence != null) {
            writer.writeInteger(this.sequence);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.limit != null) {
            writer.writeInteger(this.limit);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.flagged != null) {
            writer.writeNullableBoolean(this.flagged);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.status != null) {
            this.status.writeTo(writer);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.owner != null) {
            writer.writeEscaped(this.owner);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.location != null) {
            writer.writeEscaped(this.location);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.title != null) {
            writer.writeEscaped(this.title);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.subtitle != null) {
            writer.writeEscaped(this.subtitle);
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.dateRange != null) {
            // dateRange is written as the text returned by format().
            writer.writeEscaped(this.dateRange.format());
         }
      }

      if(more) {
         writer.writePlus();
         more = lastField > ++index;
         if(this.note != null) {
            writer.writeEscaped(this.note);
         }
      }

      // This last block updates no flag because nothing follows it. Adding a field after
      // reference14 needs a new top branch in the lastField chain and a more update here.
      if(more) {
         writer.writePlus();
         if(this.reference14 != null) {
            writer.writeEscaped(this.reference14);
         }
      }

      // writeApostrophe ends the segment after whichever field was written last.
      writer.writeApostrophe();
   }
}
