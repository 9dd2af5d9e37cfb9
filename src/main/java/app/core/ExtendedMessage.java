/*
 * Segment that reads and drops two integers and a string, then parses the rest into a new
 * BooleanRecord kept in payload. It reports version 1 as both its version and its maximum version.
 */
package app.core;

public class ExtendedMessage extends Segment {

   public BooleanRecord payload;


   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      reader.readInt();
      reader.readInt();
      reader.readString();
      this.payload = new BooleanRecord();
      this.payload.readFrom(reader);
   }

   @Override
   public int getVersion() {
      return 1;
   }

   @Override
   public int getMaxVersion() {
      return 1;
   }
}
