/*
 * Reads a boolean-field record, then a flag, one skipped boolean and RecordEntry items until the
 * message ends.
 */
package app.core;

import java.util.Vector;

public class EntryListRecord extends BooleanField {

   public Vector items;
   public boolean flag;

   public EntryListRecord() {
   }

   @Override
   public void readFrom(SegmentReader reader) throws InvalidDataException {
      super.readFrom(reader);
      flag = reader.readBoolean();
      reader.readBoolean();

      while (!reader.isMessageEnd()) {
         // items stays null when the message holds no entries.
         if (items == null) {
            items = new Vector();
         }
         RecordEntry entry = new RecordEntry();
         entry.readFrom(reader);
         items.addElement(entry);
      }
   }
}
