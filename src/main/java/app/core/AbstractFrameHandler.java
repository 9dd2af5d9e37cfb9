/*
 * Segment base whose readFields reads and discards two values and which reports version 6 and
 * maximum version 2.
 */
package app.core;

public abstract class AbstractFrameHandler extends Segment {
   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      reader.readValue();
      reader.readValue();
   }

   @Override
   public int getVersion() {
      return 6;
   }

   @Override
   public int getMaxVersion() {
      return 2;
   }
}
