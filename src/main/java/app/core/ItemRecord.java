/*
 * Reads a name string and then an enabled flag, in that order, from a segment reader.
 */
package app.core;

public class ItemRecord extends AbstractMessageWriter {

   public String name;
   public boolean enabled;

   public ItemRecord() {
   }

   public void readFrom(SegmentReader reader) throws InvalidDataException {
      name = reader.readString();
      enabled = reader.readBoolean();
   }
}
