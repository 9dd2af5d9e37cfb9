package app.core;

import java.util.Vector;

public class StringListRecord2 extends AbstractMessageWriter {
   public String description;
   public Vector items;
   public String title;
   public int version;

   @Override
   public void readFrom(SegmentReader reader) throws InvalidDataException {
      this.version = reader.readInt();
      // One return message is one group (code:reference:text:parameters). The title is read only
      // when the group goes on; the description is read even if it does not.
      if (!reader.isGroupEnd()) {
         this.title = reader.readString();
      }

      this.description = reader.readString();

      while(!reader.isGroupEnd()) {
         String item = reader.readString();
         // Null items are skipped. items stays null until the first non-null string arrives.
         if (item != null) {
            if (this.items == null) {
               this.items = new Vector();
            }

            this.items.addElement(item);
         }
      }

   }
}
