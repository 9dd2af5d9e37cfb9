/*
 * Reads two mandatory strings followed by up to three optional trailing fields: two dates and a
 * note.
 */
package app.core;

public class TurnoverEntry extends AbstractMessageWriter {

   public String id;
   public String name;
   public YmdDate amount;
   public YmdDate balance;
   public String note;

   public TurnoverEntry() {
   }

   public void readFrom(SegmentReader reader) throws InvalidDataException {
      id = reader.readString();
      name = reader.readString();
      // Each optional field is read only while the segment continues, so a note can only be
      // present after both dates.
      if (!reader.isSegmentEnd()) {
         amount = reader.readDate();
      }

      if (!reader.isSegmentEnd()) {
         balance = reader.readDate();
      }

      if (!reader.isSegmentEnd()) {
         note = reader.readString();
      }

   }
}
