/*
 * Reads a contact record in a fixed order: institution, user and name fields, an optional details
 * object, and then every remaining versioned record of the segment into messages.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class SequenceRecord extends ContactBase {

   public SequenceRecord() {
      this.type = StringDecoder.___66(1483);
      this.number = 3;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      this.institution = new SimpleRecord2();
      this.institution.read(reader);
      // This string is read only to move past it.
      reader.readString();
      this.userId = reader.readString();
      this.firstName = reader.readString();
      this.lastName = reader.readString();
      if (!reader.nextIsEmpty()) {
         this.details = new ObjectField();
         this.details.read(reader);
      }

      while (!reader.isSegmentEnd()) {
         VersionedRecord record = new VersionedRecord();
         record.readFrom(reader);
         // messages is created on first use, so it stays null when the segment holds no records.
         if (this.messages == null) {
            this.messages = new Vector<>();
         }

         this.messages.addElement(record);
      }

   }
}
